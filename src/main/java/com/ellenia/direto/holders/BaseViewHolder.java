/*
 * Base RecyclerView holder: subclasses must implement bind for their item type, while unbind does
 * nothing unless overridden.
 */
package com.ellenia.direto.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public abstract void bind(T data);

    public void unbind(){}
}
