/*
 * Hides the offline-payment button, the divider and the "or" label on the given fragment. It is a
 * stateless singleton function object, so one shared instance serves every call.
 */
package com.ellenia.direto.presenters

import android.view.View
import android.widget.TextView
import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.widgets.RoundCornersButton
import com.ellenia.theReefLoungeBurger.R

internal object OnOrOfflinePaymentPresenterSetupAddressListenerClosure : (OnOrOfflinePaymentFragment) -> Unit {
    override fun invoke(fragment: OnOrOfflinePaymentFragment) {
        // GONE also frees the layout space of the views. Each cast throws if its lookup returns
        // null or a view of another type.
        with(fragment) {
            (findCachedViewById(R.id.pay_offline_btn) as RoundCornersButton).visibility =
                View.GONE
            (findCachedViewById(R.id.divider) as View).visibility = View.GONE
            (findCachedViewById(R.id.or) as TextView).visibility = View.GONE
        }
    }
}
