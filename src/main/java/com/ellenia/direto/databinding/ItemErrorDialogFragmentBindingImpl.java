/*
 * Styles an item error dialog with the app colour: the action button gets a tinted rounded
 * background, the title text takes the colour and the icon gets it as an image tint. No LiveData
 * is observed, so the styling is applied only on passes that find the single 0x2 bit set by
 * invalidateAll.
 */
package com.ellenia.direto.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.helpers.DrawableHelper;
import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel;

import com.ellenia.theReefLoungeBurger.R;

public class ItemErrorDialogFragmentBindingImpl extends ItemErrorDialogFragmentBinding  {

    /**
     * title, description, availability and cancelButton are located by resource id into slots 4 to
     * 7; slot 0 is the root, slot 1 the icon, slot 2 the action button and slot 3 the title text.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.description, 5);
        sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.availability, 6);
        sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.cancelButton, 7);
    }
    /**
     * Held here, from slot 1, for the tint applied in executeBindings.
     */
    public final ImageView icon;

    public ItemErrorDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemErrorDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleText.setTag(null);
        root.setTag(com.ellenia.theReefLoungeBurger.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(ItemErrorDialogViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((ItemErrorDialogViewModel) variable);
            return true;
        }
        return false;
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

        // The colour is read once per pass from AppSettings and shared by the title text and the
        // icon tint.
        if ((dirtyFlags & 0x2L) != 0) {
                // read AppSettings.getInstance().color
                appSettingsColor = AppSettings.getInstance().getColor();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            Button actionButton = this.actionButton;
            // The background drawable is loaded with the button's own context and tinted through
            // DrawableHelper before it is set.
            actionButton.setBackground(DrawableHelper.tintWithAppColor(AppCompatResources.getDrawable(actionButton.getContext(),
                    com.ellenia.theReefLoungeBurger.R.drawable.rounded_corners_with_ripple)));
            this.titleText.setTextColor(appSettingsColor);
            // image tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(ColorStateList.valueOf(appSettingsColor));
            }
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
