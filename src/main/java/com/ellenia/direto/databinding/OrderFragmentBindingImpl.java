/*
 * Binds an OrderViewModel to the order screen: six Integer LiveData fields of the view model go
 * through bindIntSetting and bindIntAttribute to the buttons, groups, progress bar and recycler
 * view, a shared AppSettings colour LiveData goes to the progress bar, and clicks on the second
 * button call viewModel.repeatOrder(). Observer slots 0 to 6 map one-to-one to dirty bits 0x1 to
 * 0x40, setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings snapshots the bits
 * and re-reads, re-registers and rebinds only the pieces whose masks match. The colour depends
 * only on the settings singleton, so its mask 0x110 leaves out the view-model bit.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.OrderViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class OrderFragmentBindingImpl extends OrderFragmentBinding {

    /**
     * IDs of the toolbar and the empty-view icon and text, in slots 7 to 9; the bound views take 0
     * to 6, with the root at 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.emptyViewIcon, 8);
        sViewsWithIds.put(R.id.emptyViewText, 9);
    }
    /**
     * Kept across passes so that one listener object is reused; executeBindings only swaps in the
     * current view model.
     */
    public OnClickListenerImpl mViewModelRepeatOrderAndroidViewViewOnClickListener;

    public OrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private OrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the observer slot count, one per LiveData case in onFieldChange, including the
        // AppSettings colour in slot 4.
        super(bindingComponent, root, 7
            , (Button) bindings[1]
            , (Group) bindings[5]
            , (Group) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[4]
            , (Button) bindings[2]
            , (Toolbar) bindings[7]
            );
        this.firstButton.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Leaves only 0x100 set, so the first pass reads everything, the settings colour included,
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask (0x181, 0x182, 0x184, 0x188, 0x1a0, 0x180, 0x1c0) includes
            // 0x80 but the colour mask 0x110 does not, so a new model rebinds everything except
            // the colour.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((OrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n: slot 4, the settings colour, sets 0x10 and slot 6,
        // retryVisibility, sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomPadding((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisibility((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRepeatButtonVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBackButtonVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeSettingsColorLiveData((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelRetryVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        // An unknown slot sets no bit and causes no rebind.
        return false;
    }
    // in the handlers below, field id 0 means the whole object changed
    private boolean onChangeViewModelBottomPadding(MutableLiveData<Integer> ViewModelBottomPadding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class to schedule a rebind; the bit just set decides which views
            // that rebind touches.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(MutableLiveData<Integer> ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatButtonVisibility(MutableLiveData<Integer> ViewModelRepeatButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackButtonVisibility(MutableLiveData<Integer> ViewModelBackButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 is tested only by 0x110, so a colour change reads just the settings LiveData and
     * reapplies bindProgressColor.
     */
    private boolean onChangeSettingsColorLiveData(MutableLiveData<Integer> SettingsColorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(MutableLiveData<Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryVisibility(MutableLiveData<Integer> ViewModelRetryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps changes that arrive during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> viewModelBottomPadding = null;
        MutableLiveData<Integer> viewModelContentVisibility = null;
        Integer viewModelBottomPaddingGetValue = null;
        MutableLiveData<Integer> settingsColorLiveData = null;
        Integer viewModelContentVisibilityGetValue = null;
        MutableLiveData<Integer> viewModelRepeatButtonVisibility = null;
        Integer viewModelRepeatButtonVisibilityGetValue = null;
        MutableLiveData<Integer> viewModelBackButtonVisibility = null;
        OrderViewModel viewModel = mViewModel;
        Integer viewModelBackButtonVisibilityGetValue = null;
        Integer viewModelLoadingVisibilityGetValue = null;
        Integer settingsColorLiveDataGetValue = null;
        MutableLiveData<Integer> viewModelLoadingVisibility = null;
        OnClickListenerImpl viewModelRepeatOrderAndroidViewViewOnClickListener = null;
        Integer viewModelRetryVisibilityGetValue = null;
        MutableLiveData<Integer> viewModelRetryVisibility = null;

        // 0x110 is the colour bit plus full rebind; AppSettings.getInstance() is read here whether
        // or not a view model is set.
        if ((dirtyFlags & 0x110L) != 0) {

                // read AppSettings.getInstance().colorLiveData
                settingsColorLiveData = AppSettings.getInstance().colorLiveData;

                // Re-registers slot 4 on every matching pass, so if the settings object hands out
                // a different LiveData, the binding follows the new one.
                updateLiveDataRegistration(4, settingsColorLiveData);

                if (settingsColorLiveData != null) {
                    // read AppSettings.getInstance().colorLiveData.getValue()
                    settingsColorLiveDataGetValue = settingsColorLiveData.getValue();
                }
        }
        // 0x1ef is every bit except 0x10: a colour-only change gives 0x10 & 0x1ef = 0 and skips
        // all view-model reads.
        if ((dirtyFlags & 0x1efL) != 0) {

            // A bottomPadding update sets 0x1; 0x1 & 0x181 is nonzero but 0x1 & 0x182 is zero, so
            // only this field is read again.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomPadding
                        viewModelBottomPadding = viewModel.bottomPadding;
                    }
                    // With a null view model this passes null and clears slot 0.
                    updateLiveDataRegistration(0, viewModelBottomPadding);

                    if (viewModelBottomPadding != null) {
                        // read viewModel.bottomPadding.getValue()
                        viewModelBottomPaddingGetValue = viewModelBottomPadding.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.contentVisibility;
                    }
                    updateLiveDataRegistration(1, viewModelContentVisibility);

                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.getValue()
                        viewModelContentVisibilityGetValue = viewModelContentVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repeatButtonVisibility
                        viewModelRepeatButtonVisibility = viewModel.repeatButtonVisibility;
                    }
                    updateLiveDataRegistration(2, viewModelRepeatButtonVisibility);

                    if (viewModelRepeatButtonVisibility != null) {
                        // read viewModel.repeatButtonVisibility.getValue()
                        viewModelRepeatButtonVisibilityGetValue = viewModelRepeatButtonVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backButtonVisibility
                        viewModelBackButtonVisibility = viewModel.backButtonVisibility;
                    }
                    updateLiveDataRegistration(3, viewModelBackButtonVisibility);

                    if (viewModelBackButtonVisibility != null) {
                        // read viewModel.backButtonVisibility.getValue()
                        viewModelBackButtonVisibilityGetValue = viewModelBackButtonVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.loadingVisibility;
                    }
                    updateLiveDataRegistration(5, viewModelLoadingVisibility);

                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                    }
            }
            // Runs only for a new view model or a full rebind, and only when viewModel is
            // non-null; otherwise the local listener stays null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {

                    // reuse one listener that forwards clicks to viewModel.repeatOrder()
                    if (mViewModelRepeatOrderAndroidViewViewOnClickListener == null) {
                        mViewModelRepeatOrderAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelRepeatOrderAndroidViewViewOnClickListener = mViewModelRepeatOrderAndroidViewViewOnClickListener;
                    // Pointing the shared listener at this pass's model means clicks go to the
                    // view model most recently bound.
                    viewModelRepeatOrderAndroidViewViewOnClickListener.value = viewModel;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retryVisibility
                        viewModelRetryVisibility = viewModel.retryVisibility;
                    }
                    updateLiveDataRegistration(6, viewModelRetryVisibility);

                    if (viewModelRetryVisibility != null) {
                        // read viewModel.retryVisibility.getValue()
                        viewModelRetryVisibilityGetValue = viewModelRetryVisibility.getValue();
                    }
            }
        }
        // The adapters receive the LiveData objects themselves rather than the values read above.
        if ((dirtyFlags & 0x188L) != 0) {

            BindingAdapterKt.bindIntSetting(this.firstButton, viewModelBackButtonVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            BindingAdapterKt.bindIntSetting(this.firstGroup, viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            BindingAdapterKt.bindIntSetting(this.secondGroup, viewModelRetryVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingAdapterKt.bindIntSetting(this.progressBar, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // The progress bar gets two bindings with separate masks, so a colour change does not
            // touch its loading binding and the reverse also holds.
            BindingAdapterKt.bindProgressColor(this.progressBar, settingsColorLiveData);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            BindingAdapterKt.bindIntAttribute(this.recyclerView, viewModelBottomPadding);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            BindingAdapterKt.bindIntSetting(this.secondButton, viewModelRepeatButtonVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // When viewModel was null the listener here is null, so the second button gets no
            // click handler.
            this.secondButton.setOnClickListener(viewModelRepeatOrderAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click to value.repeatOrder(); executeBindings assigns value before the
     * listener is attached to the button.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public OrderViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.repeatOrder();
        }
    }
    /* dirty flag bits
        bit 0 (0x1L): viewModel.bottomPadding
        bit 1 (0x2L): viewModel.contentVisibility
        bit 2 (0x4L): viewModel.repeatButtonVisibility
        bit 3 (0x8L): viewModel.backButtonVisibility
        bit 4 (0x10L): AppSettings.getInstance().colorLiveData
        bit 5 (0x20L): viewModel.loadingVisibility
        bit 6 (0x40L): viewModel.retryVisibility
        bit 7 (0x80L): viewModel
        bit 8 (0x100L): full rebind
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
