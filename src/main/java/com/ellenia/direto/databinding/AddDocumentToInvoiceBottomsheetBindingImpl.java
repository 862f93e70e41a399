/*
 * Binds an AddDocumentToInvoiceBottomsheetViewModel to the bottom sheet. errorMessage feeds the
 * input layout, documentMissing feeds the checkbox, and the save button gets a tinted background
 * and a click handler. The click handler checks the entered document as CPF or CNPJ and then
 * either saves the invoice through the view model or sends the document to the web service with
 * the stored token. Setters and LiveData callbacks set bits in mDirtyFlags, and executeBindings
 * applies only the groups whose bits are set.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.helpers.DrawableHelper;
import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.utils.ValidationUtil;
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceBottomsheetViewModel;
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceBottomsheetViewModelOnSaveClosure;
import com.ellenia.direto.widgets.CpfOrCnpjInput;
import com.ellenia.theReefLoungeBurger.R;
import com.google.android.material.textfield.TextInputLayout;

import com.ellenia.direto.base.DefaultSchedulers;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class AddDocumentToInvoiceBottomsheetBindingImpl extends AddDocumentToInvoiceBottomsheetBinding {

    /**
     * Views with ids but no expression: the title goes to slot 4 and the CpfOrCnpjInput to slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.addDocumentTitle, 4);
        sViewsWithIds.put(R.id.add_document, 5);
    }
    // variables
    public OnClickListenerImpl mViewModelOnSaveClickListener;
    // dirty flags: 0x1 viewModel.errorMessage, 0x2 viewModel.documentMissing, 0x4 viewModel, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public AddDocumentToInvoiceBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AddDocumentToInvoiceBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root layout, 1 input layout, 2 checkbox, 3 save button; two LiveData
        // slots are observed, errorMessage and documentMissing.
        super(bindingComponent, root, 2
        , (CpfOrCnpjInput) bindings[5]
        , (TextView) bindings[4]
        , (TextInputLayout) bindings[1]
        , (Button) bindings[3]
        , (CheckBox) bindings[2]
        );
        this.inputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.saveButton.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // Starts with a full bind, which is also the only time the button background is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask tested in executeBindings, so a full invalidation
                // rebinds all views.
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
    public void setViewModel(AddDocumentToInvoiceBottomsheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xc and 0xe, so a new view model rebinds the error text,
            // click listener and checkbox but does not rebuild the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((AddDocumentToInvoiceBottomsheetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is errorMessage and slot 1 is documentMissing, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDocumentMissing((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentMissing(MutableLiveData<Boolean> ViewModelDocumentMissing, int fieldId) {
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
            // Taking and clearing the flags inside the lock means changes posted during the
            // binding pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddDocumentToInvoiceBottomsheetViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelErrorMessage = null;
        MutableLiveData<Boolean> viewModelDocumentMissing = null;
        OnClickListenerImpl viewModelOnSaveClickListener;

        if ((dirtyFlags & 0xfL) != 0) {
            // The listener instance is reused across passes; a null view model yields a null
            // listener, so the button's click handler is removed.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelOnSaveClickListener = mViewModelOnSaveClickListener;
                if (viewModelOnSaveClickListener == null) {
                    viewModelOnSaveClickListener = new OnClickListenerImpl();
                    mViewModelOnSaveClickListener = viewModelOnSaveClickListener;
                }
                viewModelOnSaveClickListener.value = viewModel;
            } else {
                viewModelOnSaveClickListener = null;
            }
            // 0xd covers errorMessage, view model and full invalidation; re-registering slot 0
            // makes later changes return through onFieldChange as bit 0x1.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateLiveDataRegistration(0, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    viewModelErrorMessage.getValue();
                }
            }
            // Example: after only documentMissing changes, dirtyFlags is 0x2, so the 0xc and 0xd
            // tests fail and only this block and the checkbox binding run.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.documentMissing
                    viewModelDocumentMissing = viewModel.documentMissing;
                }
                updateLiveDataRegistration(1, viewModelDocumentMissing);

                if (viewModelDocumentMissing != null) {
                    viewModelDocumentMissing.getValue();
                }
            }
        } else {
            viewModelOnSaveClickListener = null;
        }
        // With a null view model the adapter receives null.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterKt.bindTextValue(this.inputLayout, viewModelErrorMessage);
        }
        // Only a full invalidation rebuilds the background: the rounded ripple drawable is tinted
        // with the app colour through DrawableHelper.
        if ((dirtyFlags & 0x8L) != 0) {
            Button saveButton = this.saveButton;
            saveButton.setBackground(DrawableHelper.tintWithAppColor(AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.rounded_corners_with_ripple)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.saveButton.setOnClickListener(viewModelOnSaveClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapterKt.bindBooleanValue(this.checkBox, viewModelDocumentMissing);
        }
    }

        /**
         * Save click handler; value is the view model assigned in executeBindings, which attaches
         * the listener only when that view model is non-null.
         */
        public static class OnClickListenerImpl implements View.OnClickListener {
            public AddDocumentToInvoiceBottomsheetViewModel value;

            @Override
            public void onClick(View arg0) {
                AddDocumentToInvoiceBottomsheetViewModel value = this.value;
                AppSettings.Companion companion = AppSettings.Companion;
                // Without a store value from AppSettings the click does nothing: no check, no
                // error message and no save.
                String userToken = companion.getInstance().getStore();
                if (userToken != null) {
                    String document = value.documentNumber.getValue();
                    // A null document becomes an empty string so the validators never receive
                    // null.
                    if (document == null) {
                        document = "";
                    }
                    boolean validDocument = false;
                    // Passing either check goes straight to the success branch and clears the
                    // error.
                    if (!ValidationUtil.isValidCpf(document) && !ValidationUtil.isValidCnpj(document)) {
                        // an empty document is accepted, anything else must be a valid CPF or CNPJ
                        CharSequence currentDocument = value.documentNumber.getValue();
                        if (currentDocument != null && currentDocument.length() != 0) {
                            // Any other text that fails both checks shows the localized error and
                            // leaves validDocument false, so nothing is saved or sent.
                            value.errorMessage.setValue(value.getApp().getString(R.string.please_use_a_valid_document));
                        } else {
                            value.errorMessage.setValue("");
                            validDocument = true;
                        }
                    } else {
                        value.errorMessage.setValue("");
                        validDocument = true;
                    }
                    if (validDocument) {
                        // When hasLoaded is false the invoice is saved through the view model and
                        // saved is set to TRUE.
                        if (!value.hasLoaded) {
                            value.saveInvoice();
                            value.saved.setValue(Boolean.TRUE);
                        } else {
                            // Otherwise the raw document value, which may be null, becomes the
                            // single "document" entry of the user info request for the current
                            // brand and token; the request goes through DefaultSchedulers before
                            // the closure subscribes to it.
                            Object savedDocument = value.documentNumber.getValue();
                            Map map = MapsKt.mapOf(new Pair<>("document", savedDocument));
                            value.getApp().getWebservices().saveUserInfo(companion.getInstance().getBrand(), userToken, map).compose(new DefaultSchedulers<>())
                                    .subscribe(new AddDocumentToInvoiceBottomsheetViewModelOnSaveClosure(value));
                        }
                    }
                }
            }
        }
}
