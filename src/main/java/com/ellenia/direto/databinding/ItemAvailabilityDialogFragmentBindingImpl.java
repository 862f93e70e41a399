/*
 * Colours the title text of an item-availability dialog with the app colour from the AppSettings
 * singleton. It has no observable slots and no view model, so its only flag bit is the one
 * invalidateAll sets, and each pass reads the colour once and applies it.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.utils.AppSettings;

import com.ellenia.theReefLoungeBurger.R;

public class ItemAvailabilityDialogFragmentBindingImpl extends ItemAvailabilityDialogFragmentBinding  {

    /**
     * Views located by resource id: title goes to slot 2 and availabilityTable to slot 3, while
     * the root is slot 0 and the coloured text is slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.availabilityTable, 3);
    }

    public ItemAvailabilityDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemAvailabilityDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing here registers a LiveData.
        super(bindingComponent, root, 0
            , (TableLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id.
        root.setTag(com.ellenia.theReefLoungeBurger.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int appSettingsColor = 0;

        // The colour is read as a plain int through getColor, not observed, so a later change in
        // AppSettings reaches the view only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                // read AppSettings.getInstance().color
                appSettingsColor = AppSettings.getInstance().getColor();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.titleText.setTextColor(appSettingsColor);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
