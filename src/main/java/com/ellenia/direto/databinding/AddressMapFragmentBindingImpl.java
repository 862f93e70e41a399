/*
 * Binds an AddressMapViewModel and the app colour LiveData to the address map screen. The view
 * model's visibility LiveData drives both the progress bar and the marker view, its confirm
 * listener goes on the action button, and the app colour tints the progress bar. Both LiveData
 * values are observed through slots 0 and 1, and their changes set bits in mDirtyFlags.
 * executeBindings then updates only the groups whose bits are set.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.AddressMapViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class AddressMapFragmentBindingImpl extends AddressMapFragmentBinding {

    /**
     * Toolbar, map and pin have ids but no bindings; they take slots 4 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.pin, 6);
    }
    // dirty flags: 0x1 AppSettings color, 0x2 viewModel.visibility, 0x4 viewModel, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public AddressMapFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AddressMapFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root RelativeLayout, 1 action button, 2 marker view, 3 progress bar.
        super(bindingComponent, root, 2
        , (AppCompatButton) bindings[1]
        , (ProgressBar) bindings[3]
        , (View) bindings[2]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[6]
        , (Toolbar) bindings[4]
        );
        this.actionButton.setTag(null);
        this.progressBar.setTag(null);
        this.markerView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the colour mask 0x9 and of the view-model masks 0xe and 0xc, so
                // it rebinds everything.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(AddressMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reaches the visibility and listener groups but not the colour, which does not
            // depend on the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((AddressMapViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the AppSettings colour LiveData and slot 1 is the view model's visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeAppSettingsColorLiveData((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppSettingsColorLiveData(MutableLiveData<Integer> AppSettingsColorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(MutableLiveData<Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        AddressMapViewModel viewModel = mViewModel;
        View.OnClickListener viewModelConfirmClickListener = null;
        // Example: a colour change alone gives dirtyFlags 0x1, so 0x9 matches and only the
        // progress colour is rebound, while the 0xe and 0xc tests fail.
        long colorFlags = dirtyFlags & 0x9L;
        MutableLiveData<Integer> appSettingsGetInstance2ColorLiveData;

        if (colorFlags != 0) {
            // read AppSettings.getInstance2().colorLiveData
            appSettingsGetInstance2ColorLiveData = AppSettings.getInstance().colorLiveData;
            // Registering on slot 0 makes later colour changes return through onFieldChange and
            // set bit 0x1.
            updateLiveDataRegistration(0, appSettingsGetInstance2ColorLiveData);

            if (appSettingsGetInstance2ColorLiveData != null) {
                appSettingsGetInstance2ColorLiveData.getValue();
            }
        } else {
            appSettingsGetInstance2ColorLiveData = null;
        }
        // 0xe covers visibility (0x2), view model (0x4) and full invalidation (0x8).
        long visibilityFlags = dirtyFlags & 0xeL;
        MutableLiveData<Integer> viewModelVisibility;
        if (visibilityFlags != 0) {
            if (viewModel != null) {
                // read viewModel.visibility
                viewModelVisibility = viewModel.visibility;
            } else {
                viewModelVisibility = null;
            }
            // A null view model clears slot 1, and the adapters below then receive null.
            updateLiveDataRegistration(1, viewModelVisibility);

            if (viewModelVisibility != null) {
                viewModelVisibility.getValue();
            }
            // Reading the listener only inside the visibility branch is enough because 0xc is a
            // subset of 0xe, so this branch has always run whenever the listener needs rebinding.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.confirmClickListener
                viewModelConfirmClickListener = viewModel.confirmClickListener;
            }
        } else {
            viewModelVisibility = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model leaves the listener null and clears the button's click handler.
            this.actionButton.setOnClickListener(viewModelConfirmClickListener);
        }
        if (visibilityFlags != 0) {
            // The same integer LiveData is applied to both the progress bar and the marker view,
            // so they change together.
            BindingAdapterKt.bindIntSetting(this.progressBar, viewModelVisibility);
            BindingAdapterKt.bindIntSetting(this.markerView, viewModelVisibility);
        }
        if (colorFlags != 0) {
            BindingAdapterKt.bindProgressColor(this.progressBar, appSettingsGetInstance2ColorLiveData);
        }
    }
}
