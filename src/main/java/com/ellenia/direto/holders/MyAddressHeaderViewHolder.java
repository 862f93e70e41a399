/*
 * Header row holder for the address list; bind casts the item to MyAddressItem and sets no views.
 */
package com.ellenia.direto.holders;

import android.view.View;

import com.ellenia.direto.adapters.MyAddressAdapter;

public class MyAddressHeaderViewHolder extends BaseViewHolder {
    public MyAddressHeaderViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Object data) {
        // An argument of another type throws ClassCastException here.
        final MyAddressAdapter.MyAddressItem item = (MyAddressAdapter.MyAddressItem) data;
    }
}
