/*
 * Shows one saved address as a tappable row and, on tap, sends that address to the web service's
 * setAddress for the current brand. bind stores the row's address and fills title and subtitle,
 * and onClick reads that stored value, so a click only acts after a bind. The request's
 * subscription is kept on the presenter, so a newer tap can cancel an older one still running. The
 * result goes to a closure built from the presenter and the chosen address.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.DefaultSchedulers
import android.view.View
import com.ellenia.direto.adapters.MyAddressAdapter
import com.ellenia.direto.fragments.MyAddressesFragment
import com.ellenia.direto.presenters.MyAddressesPresenter
import com.ellenia.direto.presenters.MyAddressesPresenterSetAddressClosure
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.theReefLoungeBurger.R

class MyAddressViewHolder(itemView: View, val fragment: MyAddressesFragment) :
    BaseViewHolder<Any?>(itemView), View.OnClickListener {

    var address: MyAddressAdapter.MyAddress? = null

    /**
     * Does nothing when no address is bound or the bound entry has no inner address.
     */
    override fun onClick(v: View) {
        address?.address?.let {
            fragment.trackEvent("saved_select_address")
            val presenter = fragment.presenter as MyAddressesPresenter
            // Cancelling an unfinished earlier request means its result no longer reaches its
            // closure once a newer tap starts a request.
            presenter.subscription?.let { subscription ->
                if (!subscription.isUnsubscribed) subscription.unsubscribe()
            }
            // The second argument is the string "1" when the presenter's ignoreDeliveryArea flag
            // is set and "0" otherwise.
            presenter.subscription = DeliveryApplication.instance.webservices
                    .setAddress(
                        AppSettings.getInstance().brand,
                        if (presenter.ignoreDeliveryArea) "1" else "0",
                        false,
                        it.toMap("address"),
                    ).compose(DefaultSchedulers())
            .subscribe(MyAddressesPresenterSetAddressClosure(presenter, it))
            fragment.trackEvent("done")
        }
    }

    override fun bind(item: Any?) {
        item as MyAddressAdapter.MyAddress
        address = item
        itemView.findViewById<DeliveryTextView>(R.id.title)?.text = item.title

        // A recycled row may have had its subtitle hidden, so the non-empty branch must set
        // VISIBLE again as well as the text.
        if (item.subtitle.isEmpty()) {
            itemView.findViewById<DeliveryTextView>(com.ellenia.theReefLoungeBurger.R.id.subtitle)?.visibility = View.GONE
        } else {
            itemView.findViewById<DeliveryTextView>(com.ellenia.theReefLoungeBurger.R.id.subtitle)?.visibility = View.VISIBLE
            itemView.findViewById<DeliveryTextView>(com.ellenia.theReefLoungeBurger.R.id.subtitle)?.text = item.subtitle
        }

        // The holder is its own listener, so a tap uses whatever address the latest bind stored.
        itemView.setOnClickListener(this)
    }
}
