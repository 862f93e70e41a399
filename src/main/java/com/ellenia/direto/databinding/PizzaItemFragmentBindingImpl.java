/*
 * Binds the pizza item list screen to six LiveData fields of its view model: a title, a subtitle,
 * the toolbar text, and three booleans for the content layout, content group and empty group. Each
 * LiveData has a local field id from 0 to 5 and a dirty bit from 0x1 to 0x20; the model has bit
 * 0x40 and a full rebind uses 0x80. Setters and LiveData callbacks only set bits and request a
 * rebind. executeBindings takes and clears the bits, then re-reads only the LiveData whose bit is
 * set, or all of them when the model or full bit is set, and calls the shared adapters.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellenia.direto.viewmodel.PizzaItemsViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class PizzaItemFragmentBindingImpl extends PizzaItemFragmentBinding   {

    /**
     * Ids of views with no binding expression, mapped to slots 8 to 16; slot 0 holds the root and
     * slots 1 to 7 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.flavorsTab, 9);
        sViewsWithIds.put(R.id.extrasTab, 10);
        sViewsWithIds.put(R.id.tabIndicator, 11);
        sViewsWithIds.put(R.id.nextStepButton, 12);
        sViewsWithIds.put(R.id.emptyBackground, 13);
        sViewsWithIds.put(R.id.imageEmptyView, 14);
        sViewsWithIds.put(R.id.emptyViewText, 15);
        sViewsWithIds.put(R.id.pizzaItemRecyclerView, 16);
    }

    public PizzaItemFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 17 views into the array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private PizzaItemFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are observed, one per LiveData read in executeBindings. The argument
        // order must match the base constructor's parameters; for example, bindings[6] is the
        // empty group and bindings[1] is the toolbar.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears each bound view's tag once the views are mapped; setRootTag then records this
        // binding on the root.
        this.emptyGroup.setTag(null);
        this.titleText.setTag(null);
        this.contentGroup.setTag(null);
        this.contentLayout.setTag(null);
        this.shimmerImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the full rebind bit so that the first executeBindings fills every view, including
        // the shimmer tint, which only that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone triggers a full pass, since every mask tested in executeBindings
                // contains 0x80.
                mDirtyFlags = 0x80L;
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
    public void setViewModel(PizzaItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes every LiveData block re-run, because each LiveData is read from the
            // model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((PizzaItemsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData callback by the slot given to updateLiveDataRegistration: 0
        // showComplete, 1 pizzaName, 2 minMaxText, 3 showContent, 4 showError and 5 message.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSetting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasResults((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSetting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasSetting, int fieldId) {
        // Each handler reacts only to fieldId 0, a value change, and sets its own bit. This one
        // sets 0x1, which feeds the content layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasResults(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasSetting = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeaderTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasResults = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeaderSubtitle = null;
        com.ellenia.direto.viewmodel.PizzaItemsViewModel viewModel = mViewModel;

        // With no bit set the pass does nothing, since every mask below is a subset of 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: a full rebind, a new model or a showComplete change. For
            // example, a showError change alone (0x10) skips this block and leaves the content
            // layout untouched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSetting
                        viewModelHasSetting = viewModel.showComplete;
                    }
                    // Registers slot 0 on the current showComplete LiveData in place of any
                    // earlier one; with a null model the slot is cleared.
                    updateLiveDataRegistration(0, viewModelHasSetting);


                    if (viewModelHasSetting != null) {
                        // read viewModel.hasSetting.getValue()
                        viewModelHasSetting.getValue();
                    }
            }
            // 0xc2 adds 0x2 for pizzaName, which is shown as the title.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerTitle
                        viewModelHeaderTitle = viewModel.pizzaName;
                    }
                    updateLiveDataRegistration(1, viewModelHeaderTitle);


                    if (viewModelHeaderTitle != null) {
                        // read viewModel.headerTitle.getValue()
                        viewModelHeaderTitle.getValue();
                    }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10 for showError, which later drives contentGroup.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorLoading
                        viewModelErrorLoading = viewModel.showError;
                    }
                    updateLiveDataRegistration(4, viewModelErrorLoading);


                    if (viewModelErrorLoading != null) {
                        // read viewModel.errorLoading.getValue()
                        viewModelErrorLoading.getValue();
                    }
            }
            // 0xe0 adds 0x20 for message, the toolbar's text.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.message;
                    }
                    updateLiveDataRegistration(5, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonText.getValue();
                    }
            }
            // 0xc8 adds 0x8 for showContent, which drives emptyGroup.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasResults
                        viewModelHasResults = viewModel.showContent;
                    }
                    updateLiveDataRegistration(3, viewModelHasResults);


                    if (viewModelHasResults != null) {
                        // read viewModel.hasResults.getValue()
                        viewModelHasResults.getValue();
                    }
            }
            // 0xc4 adds 0x4 for minMaxText, which is shown as the subtitle.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerSubtitle
                        viewModelHeaderSubtitle = viewModel.minMaxText;
                    }
                    updateLiveDataRegistration(2, viewModelHeaderSubtitle);


                    if (viewModelHeaderSubtitle != null) {
                        // read viewModel.headerSubtitle.getValue()
                        viewModelHeaderSubtitle.getValue();
                    }
            }
        }
        // Each view update uses the same mask as its read above, so a view is touched only when
        // its LiveData local was refreshed in this pass. Otherwise that local stays null and must
        // not reach the adapter.
        if ((dirtyFlags & 0xc8L) != 0) {

            // The adapters receive the LiveData rather than its value, and they get null when no
            // model is set.
            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.emptyGroup, viewModelHasResults);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindStringAttribute(this.titleText, viewModelHeaderTitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.contentGroup, viewModelErrorLoading);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.contentLayout, viewModelHasSetting);
        }
        // The shimmer tint depends on no variable, so only a full rebind applies it, with the
        // colour resource resolved through the view.
        if ((dirtyFlags & 0x80L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindImageTint(this.shimmerImage, androidx.databinding.ViewDataBinding.getColorFromResource(shimmerImage, R.color.shimmer_color));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindStringAttribute(this.subtitleText, viewModelHeaderSubtitle);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindStringSetting(this.toolbar, viewModelButtonText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSetting
        flag 1 (0x2L): viewModel.headerTitle
        flag 2 (0x4L): viewModel.headerSubtitle
        flag 3 (0x8L): viewModel.hasResults
        flag 4 (0x10L): viewModel.errorLoading
        flag 5 (0x20L): viewModel.buttonText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
