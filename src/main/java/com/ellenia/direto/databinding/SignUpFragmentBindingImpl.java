/*
 * Connects a sign-up screen layout to a SignUpViewModel through the data binding library. The
 * constructor locates 29 views, clears their lookup tags and schedules a full bind. Each of
 * fifteen LiveData fields of the view model gets its own observer slot; a change arrives in
 * onFieldChange, which sets that slot's bit in mDirtyFlags. The next executeBindings pass then
 * re-reads and pushes to the views only what those bits select, through the shared bindError,
 * bindLabel and bindVisibility adapters. Setting a view model or calling invalidateAll sets a bit
 * that every mask includes, so all fields are re-read and re-registered, and the flags are changed
 * under the object's lock so updates from other threads queue up for the next pass.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellenia.direto.viewmodel.SignUpViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class SignUpFragmentBindingImpl extends SignUpFragmentBinding {

    /**
     * Maps the ids of views that carry no binding expression to fixed slots 14 to 28 of the
     * bindings array so mapBindings can place them; slots 0 to 13 hold the views the layout tags
     * for binding, which is why those are the ones given setTag(null) in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_sign_up, 14);
        sViewsWithIds.put(R.id.facebook_signin_button, 15);
        sViewsWithIds.put(R.id.name, 16);
        sViewsWithIds.put(R.id.email, 17);
        sViewsWithIds.put(R.id.telephone, 18);
        sViewsWithIds.put(R.id.document, 19);
        sViewsWithIds.put(R.id.birthday, 20);
        sViewsWithIds.put(R.id.calendar, 21);
        sViewsWithIds.put(R.id.password, 22);
        sViewsWithIds.put(R.id.repeat_password, 23);
        sViewsWithIds.put(R.id.termsWrapper, 24);
        sViewsWithIds.put(R.id.terms, 25);
        sViewsWithIds.put(R.id.receivePromotionsWrapper, 26);
        sViewsWithIds.put(R.id.receivePromotionsCheckbox, 27);
        sViewsWithIds.put(R.id.receivePromotions, 28);
    }
    // OnClickListener
    public OnClickListenerImpl mViewModelSignUpAndroidViewViewOnClickListener;

    // one bit per observed view model field (0x1 to 0x4000), 0x8000 for the view model, 0x10000 for a full rebind
    public long mDirtyFlags = -1L;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SignUpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 is the length of the bindings array, one entry for each slot 0 to 28; the null
        // argument means the layout declares no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private SignUpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of LiveData observer slots, the same ids 0 to 14 that executeBindings
        // registers and onFieldChange decodes; the view arguments must stay in the order of the
        // parent constructor's parameters, because each cast only checks the type and two views of
        // the same type could be swapped without any error.
        super(bindingComponent, root, 15
            , (com.ellenia.direto.widgets.GenericMaskedInput) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.ellenia.direto.widgets.CpfOrCnpjInput) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.ellenia.direto.widgets.DDFacebookLoginButton) bindings[15]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.ellenia.direto.widgets.DeliveryTextView) bindings[28]
            , (android.widget.CheckBox) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.ellenia.direto.widgets.RoundCornersButton) bindings[12]
            , (com.ellenia.direto.widgets.GenericMaskedInput) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.ellenia.direto.widgets.DeliveryTextView) bindings[25]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        // Each view taken from slots 0 to 13 has its lookup tag cleared once it is held, so the
        // tag no longer carries the binding marker.
        this.cpfLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.progressBar.setTag(null);
        // Slot 7 is not among the parent's arguments, so this class keeps that ConstraintLayout in
        // its own field for executeBindings to update.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView0.setTag(null);
        this.phoneLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.confirmLayout.setTag(null);
        this.signUpButton.setTag(null);
        this.cancelButton.setTag(null);
        this.scrollView.setTag(null);
        this.submitButton.setTag(null);
        this.termsLayout.setTag(null);
        this.termsCheckBox.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // Field initialisation left mDirtyFlags at -1; invalidateAll replaces that with the
        // full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that lands while views are
        // being updated sets a fresh bit and triggers another pass instead of being wiped at the
        // end of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsErrorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDuplicateEmailDialog = null;
        androidx.lifecycle.MutableLiveData viewModelEmailError = null;
        androidx.lifecycle.MutableLiveData viewModelNameError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDuplicateCpfDialog = null;
        androidx.lifecycle.MutableLiveData viewModelTermsError = null;
        androidx.lifecycle.MutableLiveData viewModelCpfError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData viewModelPhoneError = null;
        androidx.lifecycle.MutableLiveData viewModelRepeatPasswordError = null;
        androidx.lifecycle.MutableLiveData viewModelBirthdayError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCpfLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCpfVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTelephoneLabel = null;
        androidx.lifecycle.MutableLiveData viewModelPasswordError = null;
        OnClickListenerImpl viewModelSignUpAndroidViewViewOnClickListener = null;
        // Reading the view model once keeps the whole pass on one instance even if setViewModel
        // swaps it meanwhile; when it is null every LiveData local stays null and the adapters
        // below receive null.
        SignUpViewModel viewModel = this.viewModel;

        // 0x1ffff covers all 17 flag bits; each inner test pairs one field bit with 0x8000 (view
        // model) and 0x10000 (full rebind), so a new view model or invalidateAll refreshes every
        // field while a single LiveData change refreshes only its own.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Example: only the LiveData in slot 0 changed, so onFieldChange set 0x1; 0x1 &
            // 0x18001 is non-zero and this block runs, while every other block fails its test
            // because none of 0x2 to 0x4000, 0x8000 or 0x10000 is set.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.termsErrorVisibility
                    viewModelTermsErrorVisibility = viewModel.termsErrorVisibility;
                }
                // Registers the current LiveData in slot 0 so its later changes reach
                // onFieldChange with localFieldId 0; running it again after setViewModel points
                // the slot at the new view model's LiveData.
                updateLiveDataRegistration(0, viewModelTermsErrorVisibility);
                if (viewModelTermsErrorVisibility != null) {
                    // read viewModel.termsErrorVisibility.getValue()
                    java.lang.Boolean viewModelTermsErrorVisibilityGetValue = viewModelTermsErrorVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showDuplicateEmailDialog
                    viewModelShowDuplicateEmailDialog = viewModel.duplicateEmail;
                }
                updateLiveDataRegistration(1, viewModelShowDuplicateEmailDialog);
                if (viewModelShowDuplicateEmailDialog != null) {
                    // read viewModel.showDuplicateEmailDialog.getValue()
                    java.lang.Boolean viewModelShowDuplicateEmailDialogGetValue = viewModelShowDuplicateEmailDialog.getValue();
                }
            }
            // The click listener depends only on the view model, so it has no field bit of its own
            // and is rebuilt only when 0x8000 or 0x10000 is set; with a null view model the local
            // stays null.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                // read viewModel::signUp
                viewModelSignUpAndroidViewViewOnClickListener = mViewModelSignUpAndroidViewViewOnClickListener;
                // One listener instance is created on first need and kept in the field, so later
                // view models reuse it instead of allocating a new object.
                if (viewModelSignUpAndroidViewViewOnClickListener == null) {
                    viewModelSignUpAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mViewModelSignUpAndroidViewViewOnClickListener = viewModelSignUpAndroidViewViewOnClickListener;
                }
                // Pointing the reused listener at the current view model makes clicks reach the
                // model just set, not the one present when the listener was built.
                viewModelSignUpAndroidViewViewOnClickListener.value = viewModel;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.emailError;
                }
                // Slots 1 to 14 follow the same pattern, slot n always paired with bit 1 << n in
                // onFieldChange; slot 2 here pairs with 0x4.
                updateLiveDataRegistration(2, viewModelEmailError);
                if (viewModelEmailError != null) {
                    // read viewModel.emailError.getValue()
                    java.lang.CharSequence viewModelEmailErrorGetValue = (java.lang.CharSequence) viewModelEmailError.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameError
                    viewModelNameError = viewModel.nameError;
                }
                updateLiveDataRegistration(3, viewModelNameError);
                if (viewModelNameError != null) {
                    // read viewModel.nameError.getValue()
                    java.lang.String viewModelNameErrorGetValue = (java.lang.String) viewModelNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showDuplicateCpfDialog
                    viewModelShowDuplicateCpfDialog = viewModel.duplicateDocument;
                }
                updateLiveDataRegistration(4, viewModelShowDuplicateCpfDialog);
                if (viewModelShowDuplicateCpfDialog != null) {
                    // read viewModel.showDuplicateCpfDialog.getValue()
                    java.lang.Boolean viewModelShowDuplicateCpfDialogGetValue = viewModelShowDuplicateCpfDialog.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.termsError
                    viewModelTermsError = viewModel.termsError;
                }
                updateLiveDataRegistration(5, viewModelTermsError);
                if (viewModelTermsError != null) {
                    // read viewModel.termsError.getValue()
                    java.lang.String viewModelTermsErrorGetValue = (java.lang.String) viewModelTermsError.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cpfError
                    viewModelCpfError = viewModel.documentError;
                }
                updateLiveDataRegistration(6, viewModelCpfError);
                if (viewModelCpfError != null) {
                    // read viewModel.cpfError.getValue()
                    java.lang.String viewModelCpfErrorGetValue = (java.lang.String) viewModelCpfError.getValue();
                }
            }
            // Example: a loading change sets 0x80, which passes 0x18080 here and the progress-bar
            // visibility test below, leaving the other fourteen fields and the click listener
            // untouched.
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(7, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    java.lang.Boolean viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneError
                    viewModelPhoneError = viewModel.cellphoneError;
                }
                updateLiveDataRegistration(8, viewModelPhoneError);
                if (viewModelPhoneError != null) {
                    // read viewModel.phoneError.getValue()
                    java.lang.String viewModelPhoneErrorGetValue = (java.lang.String) viewModelPhoneError.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.repeatPasswordError
                    viewModelRepeatPasswordError = viewModel.repeatPasswordError;
                }
                updateLiveDataRegistration(9, viewModelRepeatPasswordError);
                if (viewModelRepeatPasswordError != null) {
                    // read viewModel.repeatPasswordError.getValue()
                    java.lang.String viewModelRepeatPasswordErrorGetValue = (java.lang.String) viewModelRepeatPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.birthdayError
                    viewModelBirthdayError = viewModel.birthdayError;
                }
                updateLiveDataRegistration(10, viewModelBirthdayError);
                if (viewModelBirthdayError != null) {
                    // read viewModel.birthdayError.getValue()
                    java.lang.String viewModelBirthdayErrorGetValue = (java.lang.String) viewModelBirthdayError.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cpfLabel
                    viewModelCpfLabel = viewModel.documentLabel;
                }
                updateLiveDataRegistration(11, viewModelCpfLabel);
                if (viewModelCpfLabel != null) {
                    // read viewModel.cpfLabel.getValue()
                    java.lang.String viewModelCpfLabelGetValue = viewModelCpfLabel.getValue();
                }
            }
            // 0x19000 is bit 0x1000 for slot 12 plus the view-model and rebind bits; this one
            // LiveData drives the visibility of two views below.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cpfVisible
                    viewModelCpfVisible = viewModel.documentVisible;
                }
                updateLiveDataRegistration(12, viewModelCpfVisible);
                if (viewModelCpfVisible != null) {
                    // read viewModel.cpfVisible.getValue()
                    java.lang.Boolean viewModelCpfVisibleGetValue = viewModelCpfVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.telephoneLabel
                    viewModelTelephoneLabel = viewModel.birthdayLabel;
                }
                updateLiveDataRegistration(13, viewModelTelephoneLabel);
                if (viewModelTelephoneLabel != null) {
                    // read viewModel.telephoneLabel.getValue()
                    java.lang.String viewModelTelephoneLabelGetValue = viewModelTelephoneLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError = viewModel.passwordError;
                }
                updateLiveDataRegistration(14, viewModelPasswordError);
                if (viewModelPasswordError != null) {
                    // read viewModel.passwordError.getValue()
                    java.lang.String viewModelPasswordErrorGetValue = (java.lang.String) viewModelPasswordError.getValue();
                }
            }
        }
        // Each adapter call repeats the mask of the block that fetched its LiveData, so a view is
        // touched only when that LiveData was re-read; the adapters receive the LiveData objects
        // themselves.
        if ((dirtyFlags & 0x18400L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindError(this.cpfLayout, viewModelBirthdayError);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindLabel(this.cpfLayout, viewModelTelephoneLabel);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindError(this.emailLayout, viewModelCpfError);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindLabel(this.emailLayout, viewModelCpfLabel);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindVisibility(this.emailLayout, viewModelCpfVisible);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindError(this.passwordLayout, viewModelEmailError);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindVisibility(this.progressBar, viewModelLoading);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindVisibility(this.mboundView0, viewModelCpfVisible);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindError(this.phoneLayout, viewModelNameError);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindError(this.nameLayout, viewModelPasswordError);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindError(this.confirmLayout, viewModelRepeatPasswordError);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindVisibility(this.signUpButton, viewModelShowDuplicateCpfDialog);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindVisibility(this.cancelButton, viewModelShowDuplicateEmailDialog);
        }
        // Runs on a view-model change or a full rebind; with a null view model the local listener
        // is null, so the button ends up with no click listener.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.submitButton.setOnClickListener(viewModelSignUpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindError(this.termsLayout, viewModelPhoneError);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindError(this.termsCheckBox, viewModelTermsError);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the -1 or 0x10000 present before the first
        // pass.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10000 appears in every mask, so any field bits it
            // overwrites are refreshed by the next pass anyway.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            // A value of any other type throws ClassCastException here; null casts fine and is
            // stored as no view model.
            setViewModel((SignUpViewModel) variable);
            return true;
        }
        // false tells the caller this binding has no variable with that id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the observer slot, 0 to 14, given to updateLiveDataRegistration in
        // executeBindings; each case ORs in bit 1 << localFieldId, for example slot 5 gives 0x20.
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 is treated as a change; any other id returns false without
                // marking anything.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    // Returning true tells the caller a rebind is needed; the bit is set first,
                    // under the lock, so that pass will see it.
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            // Ids outside 0 to 14 match no slot registered here, so they are ignored.
            default :
                return false;
        }
    }

    @Override
    public void setViewModel(SignUpViewModel ViewModel) {
        // The field is stored before the flag so a pass triggered by this call reads the new view
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is in every field mask and in the listener mask, so the next pass re-reads
            // all fifteen LiveData fields from the new model and re-registers each slot.
            mDirtyFlags |= 0x8000L;
        }
        // Reports the change under id 4, the same id setVariable accepts for the view model.
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it inline.
        super.requestRebind();
    }

    /**
     * Holds the view model a click goes to; executeBindings sets value before the listener is
     * attached, and a null view model leads to no listener being attached, so while attached it
     * has a non-null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public SignUpViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            // A click runs onSignUp on whichever view model the last binding pass stored.
            this.value.onSignUp();
        }
    }
}
