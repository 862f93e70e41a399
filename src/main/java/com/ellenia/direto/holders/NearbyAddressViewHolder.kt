/*
 * Shows one nearby address in the location screen with its formatted text, a secondary line and a
 * not-available notice, and passes a tap to the presenter's selectAddress. A click listener is
 * attached only when isAvailable() returns true. bind sets mItem, and onClick reads it.
 */
package com.ellenia.direto.holders

import android.view.View
import com.ellenia.direto.adapters.NearbyAddressAdapter
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.presenters.MyLocationPresenter
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.theReefLoungeBurger.R

class NearbyAddressViewHolder(itemView: View, val mFragment: MyLocationFragment) :
    BaseViewHolder<Any?>(itemView), View.OnClickListener {

    var mItem: NearbyAddressAdapter.NearbyAddress? = null

    override fun onClick(v: View) {
        // Reached only through the listener that bind attaches, by which point mItem holds the
        // bound address.
        val address = mItem!!.address
        mFragment.trackEvent("modal_gps_select_address")
        (mFragment.presenter as MyLocationPresenter).selectAddress(address)
    }

    override fun bind(item: Any?) {
        item as NearbyAddressAdapter.NearbyAddress
        mItem = item
        itemView.findViewById<DeliveryTextView>(R.id.title).text = item.address.formattedAddress
        itemView.findViewById<DeliveryTextView>(com.ellenia.theReefLoungeBurger.R.id.subtitle).text = item.address.formatAddress(true)
        // A null result counts as unavailable just like false: the notice shows and the listener
        // below is cleared, so a recycled row loses any earlier listener.
        itemView.findViewById<DeliveryTextView>(com.ellenia.theReefLoungeBurger.R.id.notAvailableTextView).visibility = if (item.address.isAvailable() == true) View.GONE else View.VISIBLE
        itemView.setOnClickListener(if (item.address.isAvailable() == true) this else null)
    }
}
