/*
 * Header holder for profile sections that shows the item's title in its title view.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import com.ellenia.direto.adapters.ProfileAdapter;
import com.ellenia.theReefLoungeBurger.R;

public final class ProfileSectionHeaderViewHolder extends BaseViewHolder {
    /**
     * @param view The {@link View} being hosted in this ViewHolder
     */
    public ProfileSectionHeaderViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Object data) {
        final ProfileAdapter.ProfileItems item = (ProfileAdapter.ProfileItems) data;

        // The text view is looked up again on every bind rather than being kept in a field.
        final TextView textView = itemView.findViewById(R.id.title_view);

        // A null item clears the text instead of throwing.
        textView.setText(item == null ? null : item.getTitle());
    }
}
