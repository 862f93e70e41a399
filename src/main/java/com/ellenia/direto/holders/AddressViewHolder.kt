/*
 * Shows one Address as a tappable row. The title gets the formatted address, the subtitle is
 * hidden and the pin icon is tinted with the app color. Taps go to DispatchCallback along with
 * this holder, the address and code 0.
 */
package com.ellenia.direto.holders

import android.view.View
import android.widget.ImageView
import app.callbacks2.DispatchCallback
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.widgets.DeliveryTextView
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView
import com.ellenia.theReefLoungeBurger.R

class AddressViewHolder(view: View, val mFragment: MyStreetFragment) : BaseViewHolder<Any?>(view) {

    override fun bind(item: Any?) {
        // The cast is non-null, so a null item or an item of another type throws here.
        item as Address

        itemView.findViewById<DeliveryTextView>(R.id.title).text = item.formattedAddress
        itemView.findViewById<DeliveryTextView>(com.ellenia.theReefLoungeBurger.R.id.subtitle).visibility=View.GONE
        itemView.findViewById<ImageView>(com.ellenia.theReefLoungeBurger.R.id.pin_icon).setColorFilter(AppSettings.getInstance().color)

        // Each bind creates a new click subscription, and that subscription is not kept.
        RxView.clicks(itemView).map(VoidToUnit).subscribe(DispatchCallback(this, item, 0))
    }

    companion object {
        /**
         * View type 0 for adapters that use this holder.
         */
        const val VIEW_TYPE = 0
    }
}
