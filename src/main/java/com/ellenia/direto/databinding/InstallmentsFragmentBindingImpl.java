/*
 * Drives the installments screen from an InstallmentsViewModel and from the app-wide AppSettings
 * colour LiveData. loading, emptyState and installmentsVisible go to the progress bar, container
 * and list, title goes to the toolbar, and the colour tints the progress bar. Observed LiveData
 * and setViewModel set bits in mDirtyFlags, and executeBindings takes and clears them,
 * re-registers only the affected LiveData slots and calls a BindingAdapterKt helper for each
 * affected view. The colour slot depends only on its own bit and a full invalidation, not on the
 * view model, so switching models leaves its observer in place.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.InstallmentsViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class InstallmentsFragmentBindingImpl extends InstallmentsFragmentBinding  {

    /**
     * Maps the empty-state background and text view ids to slots 5 and 6 of the mapped array, so
     * mapBindings locates those views by their resource id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyBackground, 5);
        sViewsWithIds.put(R.id.emptyViewText, 6);
    }

    public InstallmentsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots in all: 0 is the root layout, 1 to 4 are the bound views and 5 and 6 are the
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private InstallmentsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, ids 0 to 4: title, colour, loading, installmentsVisible and
        // emptyState.
        super(bindingComponent, root, 5
            , (View) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[6]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.container.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40 and schedules the first pass, which reads
        // every LiveData, including the AppSettings colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public void setViewModel(InstallmentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags of 0x20 make 0x20 & 0x7d nonzero, so the four view-model LiveData are
            // read again, but 0x20 & 0x42 is zero, so the AppSettings colour observer is kept as
            // it is.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((InstallmentsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 belongs to the shared AppSettings colour LiveData, not to the view model; the
        // other slots match the view-model fields registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeAppSettingsColorLiveData((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInstallmentsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsColorLiveData(MutableLiveData<Integer> AppSettingsColorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is tested only by the colour read and the progress bar colour step.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstallmentsVisible(MutableLiveData<Boolean> ViewModelInstallmentsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(MutableLiveData<Boolean> ViewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so bits set by callbacks during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstallmentsViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelTitle = null;
        MutableLiveData<Integer> appSettingsColorLiveData = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        MutableLiveData<Boolean> viewModelInstallmentsVisible = null;
        MutableLiveData<Boolean> viewModelEmptyState = null;

        // 0x42 is the colour bit plus the full-invalidation bit. The colour is read from the
        // AppSettings singleton even when no view model is set.
        if ((dirtyFlags & 0x42L) != 0) {
            // read AppSettings.getInstance().colorLiveData
            appSettingsColorLiveData = AppSettings.getInstance().colorLiveData;
            updateLiveDataRegistration(1, appSettingsColorLiveData);
            if (appSettingsColorLiveData != null) {
                appSettingsColorLiveData.getValue();
            }
        }

        // 0x7d is every bit except 0x2, so a colour change on its own skips all view-model reads.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // With a null view model this passes null, which removes the observer from the
                // previous model's title.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoading.getValue();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.installmentsVisible
                    viewModelInstallmentsVisible = viewModel.installmentsVisible;
                }
                updateLiveDataRegistration(3, viewModelInstallmentsVisible);
                if (viewModelInstallmentsVisible != null) {
                    viewModelInstallmentsVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                }
                updateLiveDataRegistration(4, viewModelEmptyState);
                if (viewModelEmptyState != null) {
                    viewModelEmptyState.getValue();
                }
            }
        }
        // Each view is updated only when its own LiveData bit, the view-model bit or the
        // full-invalidation bit is set, and the helper is given the LiveData even when it is null.
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapterKt.bindBooleanValue(this.container, viewModelEmptyState);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapterKt.bindBooleanValue(this.progressBar, viewModelLoading);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapterKt.bindProgressColor(this.progressBar, appSettingsColorLiveData);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapterKt.bindBooleanValue(this.recyclerView, viewModelInstallmentsVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapterKt.bindStringSetting(this.toolbar, viewModelTitle);
        }
    }
    /**
     * Bits 0 to 4 mirror the observable slots, bit 5 the view model and bit 6 a full invalidation.
     * The all-ones start value is overwritten in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): AppSettings.getInstance().colorLiveData
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.installmentsVisible
        flag 4 (0x10L): viewModel.emptyState
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
