/*
 * Renders an OrderFooterViewModel into the footer row: ten LiveData fields, String and Boolean,
 * feed text views and two groups through BindingAdapterKt. Each LiveData has its own observer slot
 * 0 to 9 whose handler sets one matching dirty bit, setViewModel sets bit 10 and invalidateAll
 * sets bit 11. executeBindings snapshots the bits, re-reads and re-registers only the LiveData
 * fields whose mask has a set bit, then calls only the adapters whose mask matched. Every mask
 * contains 0xc00, so a new view model or a full rebind refreshes the whole row.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.holders.viewmodel.OrderFooterViewModel;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.theReefLoungeBurger.R;

public class OrderFooterViewHolderBindingImpl extends OrderFooterViewHolderBinding  {

    /**
     * IDs of views without binding expressions, that is the guidelines, labels, divider and prize
     * title, placed in slots 11 to 18 after the bound views at 0 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineBottom, 11);
        sViewsWithIds.put(R.id.guidelineLeft, 12);
        sViewsWithIds.put(R.id.guidelineRight, 13);
        sViewsWithIds.put(R.id.subtotalLabel, 14);
        sViewsWithIds.put(R.id.discountLabel, 15);
        sViewsWithIds.put(R.id.totalLabel, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.prizeTitle, 18);
    }

    public OrderFooterViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private OrderFooterViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the observer slot count, one per LiveData case in onFieldChange; each cast takes
        // the view mapBindings put in that slot, e.g. slot 9 is the discount group and slot 15 the
        // discount label.
        super(bindingComponent, root, 10
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Group) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (View) bindings[17]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (TextView) bindings[7]
            , (Group) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tags the layout used to locate bound views, now that mapBindings has found
        // them.
        this.container.setTag(null);
        this.subtotalText.setTag(null);
        this.discountText.setTag(null);
        this.discountGroup.setTag(null);
        this.totalText.setTag(null);
        this.prizeText.setTag(null);
        this.prizeGroup.setTag(null);
        this.totalValueText.setTag(null);
        this.subtotalValueText.setTag(null);
        this.deliveryText.setTag(null);
        this.taxText.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass runs every block; until a view
        // model is set, every LiveData read is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is bit 11, and on its own it passes every mask tested in executeBindings.
                mDirtyFlags = 0x800L;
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
    public void setViewModel(@Nullable OrderFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 marks the view model itself; every field mask includes it, so the next pass
            // reads all ten LiveData fields from the new model.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((OrderFooterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each case casts to the
        // LiveData type registered there, and slot n sets bit 1<<n, e.g. slot 5 (isPaid) sets
        // 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceFee((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNote((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDeliveryFee((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFree((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPaid((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHasNote((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelHasDiscount((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSubtotal((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelObservation((MutableLiveData<String>) object, fieldId);
        }
        // An unknown slot sets no bit and causes no rebind.
        return false;
    }
    // in the handlers below, field id 0 means the whole object changed
    private boolean onChangeViewModelDiscountText(MutableLiveData<String> ViewModelDiscountText, int fieldId) {
        // Slot 0 (discountText) sets 0x1, which only the 0xc01 blocks test; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (serviceFee) sets 0x2, picked up by the 0xc02 blocks.
     */
    private boolean onChangeViewModelServiceFee(MutableLiveData<String> ViewModelServiceFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (note) sets 0x4, picked up by the 0xc04 blocks.
     */
    private boolean onChangeViewModelNote(MutableLiveData<String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (deliveryFee) sets 0x8, picked up by the 0xc08 blocks.
     */
    private boolean onChangeViewModelDeliveryFee(MutableLiveData<String> ViewModelDeliveryFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (isFree) sets 0x10; its 0xc10 binding block updates two text views at once.
     */
    private boolean onChangeViewModelIsFree(MutableLiveData<Boolean> ViewModelIsFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (isPaid) sets 0x20, picked up by the 0xc20 blocks.
     */
    private boolean onChangeViewModelIsPaid(MutableLiveData<Boolean> ViewModelIsPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (hasNote) sets 0x40, picked up by the 0xc40 blocks.
     */
    private boolean onChangeViewModelHasNote(MutableLiveData<Boolean> ViewModelHasNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (hasDiscount) sets 0x80, picked up by the 0xc80 blocks.
     */
    private boolean onChangeViewModelHasDiscount(MutableLiveData<Boolean> ViewModelHasDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (subtotal) sets 0x100, picked up by the 0xd00 blocks, which are 0x100 plus 0xc00.
     */
    private boolean onChangeViewModelSubtotal(MutableLiveData<String> ViewModelSubtotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 (observation) sets 0x200, picked up by the 0xe00 blocks, which are 0x200 plus 0xc00.
     */
    private boolean onChangeViewModelObservation(MutableLiveData<String> ViewModelObservation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a LiveData change during this
            // pass sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelDiscountText = null;
        MutableLiveData<String> viewModelServiceFee = null;
        MutableLiveData<String> viewModelNote = null;
        String viewModelDiscountTextGetValue = null;
        MutableLiveData<Boolean> viewModelIsFree = null;
        Boolean viewModelIsFreeGetValue = null;
        String viewModelServiceFeeGetValue = null;
        MutableLiveData<String> viewModelDeliveryFee = null;
        MutableLiveData<Boolean> viewModelIsPaid = null;
        String viewModelNoteGetValue = null;
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        OrderFooterViewModel viewModel = mViewModel;
        Boolean viewModelHasNoteGetValue = null;
        String viewModelDeliveryFeeGetValue = null;
        String viewModelSubtotalGetValue = null;
        MutableLiveData<Boolean> viewModelHasNote = null;
        MutableLiveData<Boolean> viewModelHasDiscount = null;
        Boolean viewModelIsPaidGetValue = null;
        MutableLiveData<String> viewModelObservation = null;
        Boolean viewModelHasDiscountGetValue = null;
        MutableLiveData<String> viewModelSubtotal = null;
        String viewModelObservationGetValue = null;

        // 0xfff covers all twelve bits, so this outer test passes whenever anything is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each inner mask is one field bit plus 0xc00: a discountText update sets 0x1, and 0x1
            // & 0xc01 is nonzero while 0x1 & 0xc02 is zero, so only discountText is read again.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountText
                        viewModelDiscountText = viewModel.discountText;
                    }
                    // Points slot 0 at the current LiveData and drops any earlier one; with a null
                    // view model this passes null and the slot is cleared.
                    updateLiveDataRegistration(0, viewModelDiscountText);

                    if (viewModelDiscountText != null) {
                        // read viewModel.discountText.getValue()
                        viewModelDiscountTextGetValue = viewModelDiscountText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceFee
                        viewModelServiceFee = viewModel.serviceFee;
                    }
                    updateLiveDataRegistration(1, viewModelServiceFee);

                    if (viewModelServiceFee != null) {
                        // read viewModel.serviceFee.getValue()
                        viewModelServiceFeeGetValue = viewModelServiceFee.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.note;
                    }
                    updateLiveDataRegistration(2, viewModelNote);

                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryFee
                        viewModelDeliveryFee = viewModel.deliveryFee;
                    }
                    updateLiveDataRegistration(3, viewModelDeliveryFee);

                    if (viewModelDeliveryFee != null) {
                        // read viewModel.deliveryFee.getValue()
                        viewModelDeliveryFeeGetValue = viewModelDeliveryFee.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFree
                        viewModelIsFree = viewModel.isFree;
                    }
                    updateLiveDataRegistration(4, viewModelIsFree);

                    if (viewModelIsFree != null) {
                        // read viewModel.isFree.getValue()
                        viewModelIsFreeGetValue = viewModelIsFree.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPaid
                        viewModelIsPaid = viewModel.isPaid;
                    }
                    updateLiveDataRegistration(5, viewModelIsPaid);

                    if (viewModelIsPaid != null) {
                        // read viewModel.isPaid.getValue()
                        viewModelIsPaidGetValue = viewModelIsPaid.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNote
                        viewModelHasNote = viewModel.hasNote;
                    }
                    updateLiveDataRegistration(6, viewModelHasNote);

                    if (viewModelHasNote != null) {
                        // read viewModel.hasNote.getValue()
                        viewModelHasNoteGetValue = viewModelHasNote.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDiscount
                        viewModelHasDiscount = viewModel.hasDiscount;
                    }
                    updateLiveDataRegistration(7, viewModelHasDiscount);

                    if (viewModelHasDiscount != null) {
                        // read viewModel.hasDiscount.getValue()
                        viewModelHasDiscountGetValue = viewModelHasDiscount.getValue();
                    }
            }
            // 0xd00 is bit 8 (subtotal) together with the view-model and full-rebind bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtotal
                        viewModelSubtotal = viewModel.subtotal;
                    }
                    updateLiveDataRegistration(8, viewModelSubtotal);

                    if (viewModelSubtotal != null) {
                        // read viewModel.subtotal.getValue()
                        viewModelSubtotalGetValue = viewModelSubtotal.getValue();
                    }
            }
            // 0xe00 is bit 9 (observation) together with the view-model and full-rebind bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observation
                        viewModelObservation = viewModel.observation;
                    }
                    updateLiveDataRegistration(9, viewModelObservation);

                    if (viewModelObservation != null) {
                        // read viewModel.observation.getValue()
                        viewModelObservationGetValue = viewModelObservation.getValue();
                    }
            }
        }
        // The adapters receive LiveData objects, not the values read above, and a view is touched
        // only when its own mask matches, so a change to one field leaves the others alone.
        if ((dirtyFlags & 0xc10L) != 0) {

            // Both views share the isFree mask, so one isFree change updates both.
            BindingAdapterKt.bindBooleanValue(this.subtotalText, viewModelIsFree);
            BindingAdapterKt.bindBooleanValue(this.discountText, viewModelIsFree);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            BindingAdapterKt.bindStringAttribute(this.discountText, viewModelDeliveryFee);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The two groups take Boolean LiveData through bindBooleanValue, the same adapter the
            // isFree and isPaid text views use.
            BindingAdapterKt.bindBooleanValue(this.discountGroup, viewModelHasDiscount);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            BindingAdapterKt.bindStringAttribute(this.totalText, viewModelDiscountText);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // prizeText alone goes through bindStringProperty rather than bindStringAttribute.
            BindingAdapterKt.bindStringProperty(this.prizeText, viewModelObservation);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            BindingAdapterKt.bindBooleanValue(this.prizeGroup, viewModelHasNote);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            BindingAdapterKt.bindStringAttribute(this.totalValueText, viewModelNote);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            BindingAdapterKt.bindStringAttribute(this.subtotalValueText, viewModelServiceFee);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            BindingAdapterKt.bindStringAttribute(this.deliveryText, viewModelSubtotal);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            BindingAdapterKt.bindBooleanValue(this.taxText, viewModelIsPaid);
        }
    }
    /* dirty flag bits
        bit 0 (0x1L): viewModel.discountText
        bit 1 (0x2L): viewModel.serviceFee
        bit 2 (0x4L): viewModel.note
        bit 3 (0x8L): viewModel.deliveryFee
        bit 4 (0x10L): viewModel.isFree
        bit 5 (0x20L): viewModel.isPaid
        bit 6 (0x40L): viewModel.hasNote
        bit 7 (0x80L): viewModel.hasDiscount
        bit 8 (0x100L): viewModel.subtotal
        bit 9 (0x200L): viewModel.observation
        bit 10 (0x400L): viewModel
        bit 11 (0x800L): full rebind
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
