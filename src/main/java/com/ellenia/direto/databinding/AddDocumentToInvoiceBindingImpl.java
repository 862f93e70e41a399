/*
 * Binds an AddDocumentToInvoiceViewModel to a row layout. The view model's invoiceText LiveData
 * feeds the name, amount, date and icon views, and its isVisible LiveData drives the inner layout.
 * A click on rootLayout either asks the view model to open the add-document flow or passes null to
 * the invoice repository. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits under the lock and touches only the
 * views whose bits are set. The app colour from AppSettings is applied only on a full
 * invalidation.
 */
package com.ellenia.direto.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.repositories.InvoiceRepository;
import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class AddDocumentToInvoiceBindingImpl extends AddDocumentToInvoiceBinding {

    /**
     * Maps view ids that have no binding expression to their slot in the array built by
     * mapBindings; the title goes to slot 6, which the constructor passes on to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add_document_to_invoice_title, 6);
    }
    // variables
    public OnClickListenerImpl mViewModelClickListener;
    // dirty flags: 0x1 viewModel.invoiceText, 0x2 viewModel.visible, 0x4 viewModel, 0x8 invalidate all
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout2;
    public final TextView nameText;
    public final TextView amountText;
    public final ImageView mboundView4;
    public final TextView dateText;

    /**
     * Seven slots are allocated: 0 to 5 for the bound views and 6 for the title registered in
     * sViewsWithIds.
     */
    public AddDocumentToInvoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AddDocumentToInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, 0 for invoiceText and 1 for isVisible,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[6]
        );
        this.rootLayout.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to bind every view, since a fresh binding has no view
        // model change recorded yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough because every mask tested in
                // executeBindings (0xd, 0xc, 0xe and 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AddDocumentToInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the invoiceText, visible and click-listener masks (0xd, 0xe,
            // 0xc), so swapping the view model rebinds all three groups but not the colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            // A value of another type for id 4 fails the cast; any other id is reported as not
            // handled by returning false.
            setViewModel((AddDocumentToInvoiceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoiceText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceText(MutableLiveData<String> ViewModelInvoiceText, int fieldId) {
        // Only field id 0, the LiveData value itself, marks invoiceText dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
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
        // Copying and resetting the flags inside the lock means a change that arrives during the
        // binding pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddDocumentToInvoiceViewModel viewModel = mViewModel;
        // Only a full invalidation reads the app colour; with any other flags the colour stays 0
        // and the colour block at the end is skipped.
        long colorFlag = dirtyFlags & 0x8L;
        int appSettingsGetInstance2Color;
        if (colorFlag != 0) {
            appSettingsGetInstance2Color = AppSettings.getInstance().getColor();
        } else {
            appSettingsGetInstance2Color = 0;
        }
        MutableLiveData<Boolean> viewModelVisible = null;
        OnClickListenerImpl viewModelClickListener = null;
        MutableLiveData<String> viewModelInvoiceText;

        // Example: if only isVisible changed, dirtyFlags is 0x2, so the 0xd and 0xc tests fail,
        // invoiceText and the listener stay null and are not applied, and only the visibility
        // binding runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.invoiceText
                    viewModelInvoiceText = viewModel.invoiceText;
                } else {
                    viewModelInvoiceText = null;
                }
                // Re-registering points the slot-0 observer at the current view model's LiveData,
                // or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelInvoiceText);

                if (viewModelInvoiceText != null) {
                    viewModelInvoiceText.getValue();
                }
            } else {
                viewModelInvoiceText = null;
            }
            // The listener object is created once and reused with only its view model reference
            // updated; a null view model yields a null listener, which clears the click handler on
            // rootLayout.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelClickListener = mViewModelClickListener;
                if (viewModelClickListener == null) {
                    viewModelClickListener = new OnClickListenerImpl();
                    mViewModelClickListener = viewModelClickListener;
                }
                viewModelClickListener.value = viewModel;
            } else {
                viewModelClickListener = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.isVisible;
                }
                // Same re-registration for slot 1, so later visibility changes come back through
                // onFieldChange as bit 0x2.
                updateLiveDataRegistration(1, viewModelVisible);

                if (viewModelVisible != null) {
                    viewModelVisible.getValue();
                }
            }
        } else {
            viewModelVisible = null;
            viewModelInvoiceText = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapterKt.bindBooleanValue(this.rootLayout2, viewModelVisible);
        }
        // The same invoiceText LiveData is handed to five adapter calls across four views; each
        // adapter decides how it uses the text.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterKt.bindStringSecondary(this.nameText, viewModelInvoiceText);
            BindingAdapterKt.bindStringAttribute(this.nameText, viewModelInvoiceText);
            BindingAdapterKt.bindStringPrimary(this.amountText, viewModelInvoiceText);
            BindingAdapterKt.bindStringPrimary(this.mboundView4, viewModelInvoiceText);
            BindingAdapterKt.bindStringSecondary(this.dateText, viewModelInvoiceText);
        }
        if (colorFlag != 0) {
            this.amountText.setTextColor(appSettingsGetInstance2Color);
            // setImageTintList exists only from API 21, so older builds leave the icon untinted
            // while the amount text still gets the colour.
            if (getBuildSdkInt() >= 21) this.mboundView4.setImageTintList(ColorStateList.valueOf(appSettingsGetInstance2Color));
        }
    }

        /**
         * Click handler for rootLayout; executeBindings attaches it only after setting value to a
         * non-null view model.
         */
        public static class OnClickListenerImpl implements View.OnClickListener {
            public AddDocumentToInvoiceViewModel value;

            @Override
            public void onClick(View arg0) {
                AddDocumentToInvoiceViewModel value = this.value;
                CharSequence document = value.invoiceText.getValue();
                // A null or empty invoice text opens the add-document flow; any other text leads
                // to null being passed to updateDocument.
                if (document == null || document.length() == 0) {
                    value.openAddDocument.setValue(Boolean.TRUE);
                } else {
                    // mask 1: the document argument takes its default value
                    value.getInvoiceRepository().updateDocument(null);
                }
            }
        }
}
