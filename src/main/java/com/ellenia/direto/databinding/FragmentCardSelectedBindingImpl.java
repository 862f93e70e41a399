/*
 * Concrete binding for the selected-card screen. It maps the layout's views and two included
 * layouts into a 17-slot array and forwards the two view models to those included bindings.
 * Setters and field changes set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under a lock, sends only the models whose bits are set, and then runs the
 * included bindings' own pending work.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ellenia.theReefLoungeBurger.R;

public class FragmentCardSelectedBindingImpl extends FragmentCardSelectedBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots: the root, a content view at slot 1, two included layouts at slots 5 and
        // 6, and thirteen id-mapped views.
        sIncludes = new IncludedLayouts(17);
        // add_document_to_invoice is included directly under the root (slot 0) and lands in slot
        // 6.
        sIncludes.setIncludes(0, new String[]{"add_document_to_invoice"},
            new int[]{6},
            new int[]{R.layout.add_document_to_invoice});
        // select_installment is included inside the view at slot 1 and lands in slot 5.
        sIncludes.setIncludes(1, new String[]{"select_installment"},
            new int[]{5},
            new int[]{R.layout.select_installment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardPreview, 2);
        sViewsWithIds.put(R.id.finishOrder, 3);
        sViewsWithIds.put(R.id.billingAddress, 4);
        sViewsWithIds.put(R.id.guidelineLeft, 7);
        sViewsWithIds.put(R.id.guidelineRight, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.securityInfo, 10);
        sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.title, 11);
        sViewsWithIds.put(R.id.billingAddressTitle, 12);
        sViewsWithIds.put(R.id.billingAddressCheckbox, 13);
        sViewsWithIds.put(R.id.cardCvvWrapper, 14);
        sViewsWithIds.put(R.id.cardCvv, 15);
        sViewsWithIds.put(R.id.intallmentGroup, 16);
    }

    /**
     * Binding of the included select_installment layout. It is kept here rather than in the parent
     * class.
     */
    @Nullable
    public final SelectInstallmentBinding mboundView5;

    public FragmentCardSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCardSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.ellenia.direto.databinding.AddDocumentToInvoiceBinding) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ellenia.direto.widgets.DeliveryTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included add-document binding.
        setContainedBinding(this.addDocumentBinding);
        // Slot 5 holds the select_installment include, and it is registered as contained only when
        // the slot is filled.
        this.mboundView5 = (com.ellenia.direto.databinding.SelectInstallmentBinding) bindings[5];
        if (this.mboundView5 != null) {
            setContainedBinding(this.mboundView5);
        }
        // contentLayout is the slot 1 view, the parent of the installment include.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and invalidates both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Included bindings are invalidated together with this one, so a full rebind also reaches
        // their views.
        mboundView5.invalidateAll();
        addDocumentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this screen.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (addDocumentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 selects the document model and 2 the installment model, matching the ids
        // each setter passes to notifyPropertyChanged.
        if (1 == variableId) {
            setAddDocumentViewModel((com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel) variable);
        }
        else if (2 == variableId) {
            setSelectInstallmentViewModel((com.ellenia.direto.viewmodel.SelectInstallmentViewModel) variable);
        }
        else {
            // Unknown ids leave both models unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddDocumentViewModel(@Nullable com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel AddDocumentViewModel) {
        this.mAddDocumentViewModel = AddDocumentViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings push this model into addDocumentBinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // Only schedules the rebind; the model reaches the included layout when executeBindings
        // next runs.
        super.requestRebind();
    }
    @Override
    public void setSelectInstallmentViewModel(@Nullable com.ellenia.direto.viewmodel.SelectInstallmentViewModel SelectInstallmentViewModel) {
        this.mSelectInstallmentViewModel = SelectInstallmentViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings push this model into the installment include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included add-document binding, is handled, and other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAddDocumentBinding((com.ellenia.direto.databinding.AddDocumentToInvoiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddDocumentBinding(com.ellenia.direto.databinding.AddDocumentToInvoiceBinding AddDocumentBinding, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind. Any other field id leaves the flags alone and
            // returns false.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means that a setter running during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read into a local once, so its check and the call it guards use the same
        // value.
        com.ellenia.direto.viewmodel.SelectInstallmentViewModel selectInstallmentViewModel = mSelectInstallmentViewModel;
        com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel addDocumentViewModel = mAddDocumentViewModel;
        // 0xc is 0x4 | 0x8, so the document model is sent after its setter or on a full rebind.
        // For example, after invalidateAll the flags are 0x8, and 0x8 & 0xc = 0x8, so it is sent.
        if ((dirtyFlags & 0xcL) != 0) {
            this.addDocumentBinding.setViewModel(addDocumentViewModel);
        }
        // 0xa is 0x2 | 0x8. When only the document setter ran, the flags are 0x4, and 0x4 & 0xa =
        // 0, so the installment model is not re-sent.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView5.setViewModel(selectInstallmentViewModel);
        }
        // The included bindings apply their own pending changes right away, after their models
        // have been set, with the installment include first.
        executeBindingsOn(mboundView5);
        executeBindingsOn(addDocumentBinding);
    }

    // dirty bits: 0x1 included document binding, 0x2 installment model, 0x4 document model, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
