/*
 * Holder for a loading row; bind ignores the item, leaving the inflated layout as it is.
 */
package com.ellenia.direto.holders;

import android.view.View;

public class GenericLoadingViewHolder<T> extends BaseViewHolder<T> {
    public GenericLoadingViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(T data) {
    }
}
