/*
 * Binds an item-options screen layout to an ItemOptionsViewModel. The constructor maps the
 * inflated views into a slot array, hands them to the base class and marks everything dirty.
 * Setting the view model, or a change in its hasItemName LiveData, sets bits in mDirtyFlags and
 * schedules a rebind. executeBindings then reads and clears those bits, re-registers the LiveData
 * observer, passes the view model to the included actions wrapper binding and pushes hasItemName
 * into the close icon and overlay. The included wrapper keeps its own dirty state, which
 * invalidateAll and hasPendingBindings also consult.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import com.ellenia.theReefLoungeBurger.R;

public class ItemOptionsFragmentBindingImpl extends ItemOptionsFragmentBinding {

    /**
     * Slot 0, the root, contains one included layout, actions_wrapper, whose binding is placed in
     * slot 4. The 12 is the total slot count, and the same value is passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"actions_wrapper"},
            new int[] {4},
            new int[] {R.layout.actions_wrapper});
        // Views that have an id but no binding expression, keyed by resource id to their index in
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.itemRecyclerView, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.emptyBackground, 9);
        sViewsWithIds.put(R.id.imageEmptyView, 10);
        sViewsWithIds.put(R.id.emptyViewText, 11);
    }

    public ItemOptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 12-element array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.ellenia.direto.databinding.ActionsWrapperBinding) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[2]
            , (com.ellenia.direto.widgets.DeliveryRecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Links the included actions wrapper binding to this binding as its container.
        setContainedBinding(this.actionsWrapper);
        // Clears the layout tags on the views that carry expressions. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.coordinator.setTag(null);
        this.closeIcon.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It replaces the flags rather than OR-ing into
                // them, because every mask in executeBindings already includes it.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding as well, so its views refresh in the same pass.
        actionsWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The wrapper's own pending state counts too, so this returns true even when mDirtyFlags
        // is 0.
        if (actionsWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than 4 returns false, which signals that this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.ellenia.direto.viewmodel.ItemOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ellenia.direto.viewmodel.ItemOptionsViewModel ViewModel) {
        // A null view model is accepted. executeBindings then unregisters the old LiveData and
        // passes null on. Bit 0x4 marks the model as replaced, and requestRebind schedules
        // executeBindings rather than binding at once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered through updateLiveDataRegistration changes, with
        // localFieldId equal to its registration slot. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasItemName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludedActionsView((com.ellenia.direto.databinding.ActionsWrapperBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasItemName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasItemName, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedActionsView(com.ellenia.direto.databinding.ActionsWrapperBinding IncludedActionsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is set when the included actions wrapper reports a full change.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means changes that arrive during the bind
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasItemName = null;
        com.ellenia.direto.viewmodel.ItemOptionsViewModel viewModel = mViewModel;

        // 0xd = 0x1 | 0x4 | 0x8, meaning hasItemName changed, the view model was replaced, or
        // everything was invalidated. Example: after setViewModel alone the flags are 0x4, so both
        // this block and the 0xc block run.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasItemName
                    viewModelHasItemName = viewModel.hasItemName;
                }
                // Registering a null LiveData removes the observer from a previous model's
                // LiveData in slot 0, so a replaced view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelHasItemName);

                if (viewModelHasItemName != null) {
                    // read viewModel.hasItemName.getValue()
                    java.lang.Boolean viewModelHasItemNameGetValue = viewModelHasItemName.getValue();
                }
        }
        // 0xc = 0x4 | 0x8. Only a new view model or invalidate-all reaches the actions wrapper; a
        // hasItemName change alone (0x1) does not.
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionsWrapper.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The LiveData itself, possibly null, is handed to the adapter rather than its current
            // value.
            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.closeIcon, viewModelHasItemName);
            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.overlay, viewModelHasItemName);
        }
        // Runs the included binding's pending work after this binding's, so the view model set
        // above is applied in the same pass.
        executeBindingsOn(actionsWrapper);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8. The
     * bits are 0x1 hasItemName, 0x2 actions view, 0x4 view model and 0x8 invalidate all.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
