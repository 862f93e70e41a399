/*
 * Binds a search row. A boolean hasQuery LiveData on the view model drives the content layout, and
 * a full rebind applies fixed drawables and tints to the back, search and clear buttons and the
 * search icon. The bits are 0x1 for hasQuery, 0x2 for the view model and 0x4 for a full rebind.
 * The drawables use no variable, so they are set only when 0x4 is in the snapshot; hasQuery is
 * re-read and re-registered when any bit is set.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellenia.direto.viewmodel.PizzaItemSearchViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class PizzaItemSearchViewHolderBindingImpl extends PizzaItemSearchViewHolderBinding   {

    /**
     * Views without binding expressions take slots 6 to 9; slot 0 is the root frame layout and
     * slots 1 to 5 are the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoriesSpinner, 6);
        sViewsWithIds.put(R.id.categoriesGroup, 7);
        sViewsWithIds.put(R.id.searchGroup, 8);
        sViewsWithIds.put(R.id.search, 9);
    }

    public PizzaItemSearchViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PizzaItemSearchViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: hasQuery, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[3]
            );
        this.backButton.setTag(null);
        this.searchIcon.setTag(null);
        this.clearButton.setTag(null);
        this.contentLayout.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        // Sets only 0x4 in place of the all-ones field initializer, so the first pass both applies
        // the drawables and reads hasQuery.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setViewModel(PizzaItemSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((PizzaItemSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasQuery((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasQuery(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasQuery, int fieldId) {
        // Only fieldId 0, a value change of hasQuery, sets 0x1; any other id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasQuery = null;
        com.ellenia.direto.viewmodel.PizzaItemSearchViewModel viewModel = mViewModel;



        // 0x7 covers every bit, so a new model also re-reads hasQuery from it. For example, flags
        // 0x2 give 0x2 & 0x7 = 0x2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.hasQuery
                viewModelHasQuery = viewModel.hasQuery;
            }
            // Moves the slot 0 observer to the current LiveData, or clears it when the model is
            // null, so a replaced model no longer triggers this binding.
            updateLiveDataRegistration(0, viewModelHasQuery);


            if (viewModelHasQuery != null) {
                // read viewModel.hasQuery.getValue()
                viewModelHasQuery.getValue();
            }
        }
        // Only a full rebind sets these drawables and tints, since they read no variable; after
        // setViewModel alone (0x2) they stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            // View.setBackground exists from API 16, so below that level the back and search
            // buttons keep the backgrounds from their layout.
            if (getBuildSdkInt() >= 16) {
                java.lang.Object backButtonJavaLangObjectNullBackButtonAndroidInteractionAndroidDrawableIcBackButton = null;
                java.lang.Object searchButtonJavaLangObjectNullSearchButtonAndroidInteractionAndroidDrawableIcSearchButton = null;
                // AppCompatResources.getDrawable resolves the icon against the button's context
                // and also loads vector drawables on older API levels. The tinted result is cast
                // to Drawable for setBackground.
                backButtonJavaLangObjectNullBackButtonAndroidInteractionAndroidDrawableIcBackButton = com.ellenia.direto.helpers.DrawableHelper.tintWithAppColor(androidx.appcompat.content.res.AppCompatResources.getDrawable(backButton.getContext(), R.drawable.ic_arrow_back));
                this.backButton.setBackground((android.graphics.drawable.Drawable) backButtonJavaLangObjectNullBackButtonAndroidInteractionAndroidDrawableIcBackButton);
                searchButtonJavaLangObjectNullSearchButtonAndroidInteractionAndroidDrawableIcSearchButton = com.ellenia.direto.helpers.DrawableHelper.tintWithAppColor(androidx.appcompat.content.res.AppCompatResources.getDrawable(searchButton.getContext(), R.drawable.ic_search));
                this.searchButton.setBackground((android.graphics.drawable.Drawable) searchButtonJavaLangObjectNullSearchButtonAndroidInteractionAndroidDrawableIcSearchButton);
            }

            // The search icon tint and the clear button background are set on every API level; the
            // clear icon is tinted with a fixed resource colour rather than the app colour.
            com.ellenia.direto.utils.BindingAdapterKt.bindImageTint(this.searchIcon, androidx.databinding.ViewDataBinding.getColorFromResource(searchIcon, R.color.darkGray));

            this.clearButton.setBackground(com.ellenia.direto.helpers.DrawableHelper.tintDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clearButton.getContext(), R.drawable.ic_clear_circle), androidx.databinding.ViewDataBinding.getColorFromResource(clearButton, R.color.pinkishGrey)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever the read above ran, so the adapter gets the LiveData refreshed in this
            // pass, or null when there is no model.
            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanFlag(this.contentLayout, viewModelHasQuery);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasQuery
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
