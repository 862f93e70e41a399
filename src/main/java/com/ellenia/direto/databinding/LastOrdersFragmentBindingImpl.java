/*
 * Binds the last-orders screen to a LastOrdersViewModel and to a shared color setting. Four
 * visibility LiveData values from the view model (progress, footer, empty, recycler) and the color
 * LiveData from the AppSettings singleton each get an observer slot 0–4 and a dirty bit 0x1–0x10.
 * Bit 0x20 marks a new view model and 0x40 marks invalidate all. executeBindings clears the flags
 * under the lock, re-reads and re-registers only the LiveData whose masks match, then passes each
 * one to an adapter on a group or on the progress bar.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import com.ellenia.theReefLoungeBurger.R;

public class LastOrdersFragmentBindingImpl extends LastOrdersFragmentBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views in slots 5–11, none of which are touched by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onMoreOrdersLoadingView, 5);
        sViewsWithIds.put(R.id.onMoreOrdersLoading, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.lastOrdersRecyclerView, 8);
        sViewsWithIds.put(R.id.iconImageView, 9);
        sViewsWithIds.put(R.id.emptyViewText, 10);
        sViewsWithIds.put(R.id.menuButton, 11);
    }
    /**
     * Kept only on this class, not on the base binding type, and assigned from slot 3 in the
     * constructor.
     */
    public final androidx.constraintlayout.widget.Group footerGroup;

    public LastOrdersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 is the coordinator; 1–4 are the progress bar, empty group, footer group and
        // recycler group; 5–11 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LastOrdersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: the four view-model LiveData plus the color LiveData.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.emptyGroup.setTag(null);
        this.recyclerGroup.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Assigned after super because the base constructor has no parameter for it.
        this.footerGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.footerGroup.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, including the color mask 0x44.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.ellenia.direto.viewmodel.LastOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ellenia.direto.viewmodel.LastOrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in each view-model mask (0x61, 0x62, 0x68, 0x70) but not in the color mask
            // 0x44, so replacing the view model leaves the color binding alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 3 and 4 are view-model visibilities; slot 2 is the AppSettings color.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFooterVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAppSettingsGetColorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRecyclerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibility, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFooterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsGetColorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> AppSettingsGetColorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x4, which only the 0x44 masks test, so a color change rebinds just the
                    // progress bar's color.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRecyclerVisibility, int fieldId) {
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
            // Copy-and-clear under the lock, so changes made during the bind are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFooterVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> appSettingsGetColorLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRecyclerVisibility = null;
        com.ellenia.direto.viewmodel.LastOrdersViewModel viewModel = mViewModel;

        // 0x44 = color change | invalidate all. The color is read from the AppSettings singleton
        // whether or not a view model is set.
        if ((dirtyFlags & 0x44L) != 0) {
                // read AppSettings.getInstance().colorLiveData
                appSettingsGetColorLiveData = com.ellenia.direto.utils.AppSettings.getInstance().colorLiveData;
                updateLiveDataRegistration(2, appSettingsGetColorLiveData);

                if (appSettingsGetColorLiveData != null) {
                    // read AppSettings.getInstance().colorLiveData.getValue()
                    java.lang.Integer appSettingsGetColorLiveDataGetValue = appSettingsGetColorLiveData.getValue();
                }
        }
        // 0x7b is every bit except 0x4, so a color-only change skips all view-model reads.
        if ((dirtyFlags & 0x7bL) != 0) {

            // 0x61 = progress 0x1 | view model 0x20 | all 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.progressVisibility;
                    }
                    // Re-registering slot 0 moves the observer to the current model's LiveData, or
                    // drops it when that LiveData is null.
                    updateLiveDataRegistration(0, viewModelProgressVisibility);

                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.getValue()
                        java.lang.Integer viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                    }
            }
            // 0x62 covers footer 0x2 plus the view-model and all bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footerVisibility
                        viewModelFooterVisibility = viewModel.footerVisibility;
                    }
                    updateLiveDataRegistration(1, viewModelFooterVisibility);

                    if (viewModelFooterVisibility != null) {
                        // read viewModel.footerVisibility.getValue()
                        java.lang.Integer viewModelFooterVisibilityGetValue = viewModelFooterVisibility.getValue();
                    }
            }
            // 0x68 covers empty 0x8 plus the view-model and all bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    updateLiveDataRegistration(3, viewModelEmptyVisibility);

                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.getValue()
                        java.lang.Integer viewModelEmptyVisibilityGetValue = viewModelEmptyVisibility.getValue();
                    }
            }
            // 0x70 covers recycler 0x10 plus the view-model and all bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recyclerVisibility
                        viewModelRecyclerVisibility = viewModel.recyclerVisibility;
                    }
                    updateLiveDataRegistration(4, viewModelRecyclerVisibility);

                    if (viewModelRecyclerVisibility != null) {
                        // read viewModel.recyclerVisibility.getValue()
                        java.lang.Integer viewModelRecyclerVisibilityGetValue = viewModelRecyclerVisibility.getValue();
                    }
            }
        }
        // Example: emptyVisibility changes alone, giving flags 0x8. Only the outer 0x7b and the
        // 0x68 masks match, so only the empty group is rebound.
        if ((dirtyFlags & 0x68L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindIntSetting(this.emptyGroup, viewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindIntSetting(this.recyclerGroup, viewModelRecyclerVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindIntSetting(this.footerGroup, viewModelFooterVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindIntSetting(this.progressBar, viewModelProgressVisibility);
        }
        // When both masks match, the progress bar is updated twice in one pass: visibility first,
        // then color.
        if ((dirtyFlags & 0x44L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindProgressColor(this.progressBar, appSettingsGetColorLiveData);
        }
    }

    /**
     * All-ones until the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
