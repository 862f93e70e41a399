/*
 * Header row holder for the nearby address list; bind casts the item to NearbyAddressItem and sets
 * no views.
 */
package com.ellenia.direto.holders;

import android.view.View;

import com.ellenia.direto.adapters.NearbyAddressAdapter;

public class NearbyAddressHeaderViewHolder extends BaseViewHolder {
    public NearbyAddressHeaderViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Object data) {
        // An argument of another type throws ClassCastException here.
        final NearbyAddressAdapter.NearbyAddressItem item = (NearbyAddressAdapter.NearbyAddressItem) data;
    }
}
