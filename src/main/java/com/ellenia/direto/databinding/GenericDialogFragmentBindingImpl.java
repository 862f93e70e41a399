/*
 * Connects a dialog layout's button and three text views to a GenericDialogViewModel, whose five
 * LiveData fields supply the text and icon shown. setViewModel or a change in an observed LiveData
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, re-observes only the LiveData whose own bit, the view-model bit or the full-invalidation
 * bit is set, and passes each one to a BindingAdapterKt helper for its view. The bit layout is
 * listed in the flag mapping under mDirtyFlags, and every read or write of that field holds the
 * object's lock.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.helpers.DrawableHelper;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.GenericDialogViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class GenericDialogFragmentBindingImpl extends GenericDialogFragmentBinding  {

    public GenericDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers five views from the inflated tree into an array: slot 0 is the root
        // ConstraintLayout and slots 1 to 4 are the bound views passed to the superclass below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private GenericDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one for each LiveData that executeBindings
        // registers under ids 0 to 4.
        super(bindingComponent, root, 5
            , (Button) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.footerText.setTag(null);
        // setRootTag records this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by the single 0x40 bit and the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, and every mask in executeBindings includes it. A full
                // invalidation therefore re-reads every LiveData and reapplies every view,
                // including the button background, which only this bit triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one for a LiveData whose value did not change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(GenericDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five LiveData masks, so a new view model makes each of its
            // LiveData fields be read and registered again, replacing the observers on the old
            // model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Announces a change of variable id 4 to listeners on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            // An object of another type under id 4 fails this cast with ClassCastException; any
            // other id returns false, telling the caller the variable does not belong to this
            // layout.
            setViewModel((GenericDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // title, 1 message, 2 negativeText, 3 positiveText, 4 iconRes. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNegativeText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPositiveText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIconRes((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value as a whole, sets the title bit;
        // returning true tells the base binding that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNegativeText(MutableLiveData<String> ViewModelNegativeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveText(MutableLiveData<String> ViewModelPositiveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconRes(MutableLiveData<Integer> ViewModelIconRes, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps every read in this pass on the same model.
        GenericDialogViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelTitle = null;
        MutableLiveData<String> viewModelMessage = null;
        MutableLiveData<String> viewModelNegativeText = null;
        MutableLiveData<String> viewModelPositiveText = null;
        MutableLiveData<Integer> viewModelIconRes = null;

        // 0x7f covers all seven bits. When none is set nothing is read, and every adapter call
        // below is skipped too, because each of their masks is a subset of this one.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: after only the title LiveData changes, the flags are 0x1. 0x1 & 0x61 is
            // nonzero, so title is read again, while 0x1 & 0x62 is zero, so message keeps its
            // current observer and view value.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // With a null view model this registers null for slot 0, which removes any
                // observer left on a previous model's title.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                updateLiveDataRegistration(1, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessage.getValue();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.negativeText
                    viewModelNegativeText = viewModel.negativeText;
                }
                updateLiveDataRegistration(2, viewModelNegativeText);
                if (viewModelNegativeText != null) {
                    viewModelNegativeText.getValue();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.positiveText
                    viewModelPositiveText = viewModel.positiveText;
                }
                updateLiveDataRegistration(3, viewModelPositiveText);
                if (viewModelPositiveText != null) {
                    viewModelPositiveText.getValue();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.iconRes;
                }
                updateLiveDataRegistration(4, viewModelIconRes);
                if (viewModelIconRes != null) {
                    viewModelIconRes.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapterKt.bindStringProperty(this.confirmButton, viewModelPositiveText);
        }
        // Bit 6 is set only by invalidateAll, so the tinted rounded background is built on the
        // first pass and after later full invalidations, never on an ordinary LiveData change.
        if ((dirtyFlags & 0x40L) != 0) {
            Button confirmButton = this.confirmButton;
            confirmButton.setBackground(DrawableHelper.tintWithAppColor(AppCompatResources.getDrawable(confirmButton.getContext(),
                    R.drawable.rounded_corners_with_ripple)));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapterKt.bindStringProperty(this.titleText, viewModelNegativeText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapterKt.bindIntProperty(this.titleText, viewModelIconRes);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapterKt.bindStringAttribute(this.messageText, viewModelMessage);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapterKt.bindStringAttribute(this.footerText, viewModelTitle);
        }
    }
    /**
     * This starts with all bits set but is overwritten with 0x40 by invalidateAll in the
     * constructor. Bits 0 to 4 follow the LiveData slots, bit 5 the view model and bit 6 a full
     * invalidation.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.negativeText
        flag 3 (0x8L): viewModel.positiveText
        flag 4 (0x10L): viewModel.iconRes
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
