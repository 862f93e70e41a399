/*
 * Binds one profile row holding a save button. A ProfileAdapter.ProfileItems with saving enabled
 * gets an enabled button tinted with the app's configured color and a click listener built from
 * the item and the fixed code 4. A null item, or one with saving disabled, gets a disabled button
 * painted gray.
 */
package com.ellenia.direto.holders.profile;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ellenia.direto.adapters.ProfileAdapter;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.utils.AppSettings;
import com.ellenia.theReefLoungeBurger.R;

import app.callbacks2.ViewClickListener;

public final class UserSaveInfoViewHolder extends BaseViewHolder {
    public static final int NO_SAVE_INFO_MODE = 0;

    /**
     * User Save Info View Holder Constructor.
     * @param itemView A holder view item. The type is a {@link View}.
     */
    public UserSaveInfoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@Nullable Object item) {
        ProfileAdapter.ProfileItems profileItem = (ProfileAdapter.ProfileItems) item;
        // A null item passes the cast above and lands in the disabled branch; an item of any other
        // type makes the cast throw ClassCastException.
        boolean isSavingInfoEnabled = profileItem != null && profileItem.getSaveEnabled();

        if (isSavingInfoEnabled) {
            itemView.findViewById(R.id.save).setEnabled(true);
            // A fresh ColorDrawable is built on every bind from the color held by the AppSettings
            // singleton.
            itemView.findViewById(R.id.save).setBackground(new ColorDrawable(AppSettings.Companion.getInstance().getColor()));
            itemView.findViewById(R.id.save).setOnClickListener(new ViewClickListener(profileItem, 4));
        } else {
            itemView.findViewById(R.id.save).setEnabled(false);
            itemView.findViewById(R.id.save).setBackground(new ColorDrawable(ContextCompat.getColor(itemView.getContext(),
                R.color.gray50)));
        }
    }
}
