/*
 * Binds the pizza options screen and drives a nested actions wrapper binding. The toolbar shows
 * the view model's itemName LiveData, and the wrapper receives the same view model. A colour view
 * gets the accent colour from the AppSettings singleton, and the shimmer image gets a fixed tint.
 * invalidateAll, hasPendingBindings and executeBindings each also act on the wrapper, so the two
 * rebind together. The bits are 0x1 for the wrapper, 0x2 for itemName, 0x4 for the model and 0x8
 * for a full rebind.
 */
package com.ellenia.direto.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellenia.direto.viewmodel.PizzaOptionsViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class PizzaOptionsFragmentBindingImpl extends PizzaOptionsFragmentBinding   {

    /**
     * Declares one included layout, actions_wrapper, in slot 4 under the root in slot 0, in a
     * table sized for the 9 mapped slots; mapBindings creates the included binding in that slot.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"actions_wrapper"},
            new int[] {4},
            new int[] {R.layout.actions_wrapper});
        // Views with ids but no binding expression take slots 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.flavorsTab, 6);
        sViewsWithIds.put(R.id.extrasTab, 7);
        sViewsWithIds.put(R.id.pizzaOptionsRecyclerView, 8);
    }

    public PizzaOptionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PizzaOptionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the included wrapper binding as id 0 and the itemName
        // LiveData as id 1.
        super(bindingComponent, root, 2
            , (com.ellenia.direto.databinding.ActionsWrapperBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Makes this binding the wrapper's container, so rebind requests from the wrapper go
        // through this binding.
        setContainedBinding(this.actionsWrapper);
        this.shimmerImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.colorView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8 in place of the all-ones start value, and also invalidates the
                // wrapper so that both bindings redo a full pass.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the wrapper counts as pending for this binding, because executeBindings
        // runs the wrapper too.
        if (actionsWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PizzaOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-runs the itemName read and the wrapper's setViewModel, both of which
            // depend on the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((PizzaOptionsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionsWrapper((com.ellenia.direto.databinding.ActionsWrapperBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItemName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionsWrapper(com.ellenia.direto.databinding.ActionsWrapperBinding ActionsWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemName, int fieldId) {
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
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAccentColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The PizzaOptionsViewModel field is used through its OptionsViewModel type, which is the
        // type the wrapper binding takes.
        com.ellenia.direto.viewmodel.OptionsViewModel viewModel = mViewModel;



        // 0xe is 0x8 | 0x4 | 0x2: a full rebind, a new model or an itemName change re-reads
        // itemName and moves the slot 1 observer. A wrapper change (0x1) alone skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemName
                    viewModelItemName = viewModel.itemName;
                }
                updateLiveDataRegistration(1, viewModelItemName);


                if (viewModelItemName != null) {
                    // read viewModel.itemName.getValue()
                    viewModelItemName.getValue();
                }
        }
        // The accent colour comes from the AppSettings singleton rather than the model, and only
        // on a full rebind, so a later colour change reaches the view only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                // read com.ellenia.direto.utils.AppSettings.getInstance()
                com.ellenia.direto.utils.AppSettings com_ellenia_direto_utils_AppSettings_getInstance = com.ellenia.direto.utils.AppSettings.getInstance();


                // read com.ellenia.direto.utils.AppSettings.getInstance().accentColor
                androidxDatabindingViewDataBindingSafeUnboxViewModelAccentColor = com_ellenia_direto_utils_AppSettings_getInstance.getColor();
        }
        // 0xc passes the model to the wrapper on a full rebind or a new model; this includes null
        // when no model is set.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionsWrapper.setViewModel((com.ellenia.direto.viewmodel.OptionsViewModel) viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindImageTint(this.shimmerImage, androidx.databinding.ViewDataBinding.getColorFromResource(shimmerImage, R.color.shimmer_color));
            // The colour int is wrapped in a new ColorDrawable that becomes the colour view's
            // background.
            this.colorView.setBackground(new ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelAccentColor));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindStringSetting(this.toolbar, viewModelItemName);
        }
        // Runs the wrapper's pending bindings after its view model is set above, so it binds with
        // the current model in this same pass.
        executeBindingsOn(actionsWrapper);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionsWrapper
        flag 1 (0x2L): viewModel.itemName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
