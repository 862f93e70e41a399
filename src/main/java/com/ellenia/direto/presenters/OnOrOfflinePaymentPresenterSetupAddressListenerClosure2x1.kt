/*
 * Relabels the fragment's offline-payment button with the pay-on-takeout text. The string is read
 * from the presenter's application resources each time the closure runs, and the presenter is its
 * only state.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.widgets.RoundCornersButton
import com.ellenia.theReefLoungeBurger.R

internal class OnOrOfflinePaymentPresenterSetupAddressListenerClosure2x1(private val presenter: OnOrOfflinePaymentPresenter) :
    (OnOrOfflinePaymentFragment) -> Unit {
    override fun invoke(fragment: OnOrOfflinePaymentFragment) {
        // Each call resolves the text from the current resources.
        val string = presenter.application.getString(R.string.pay_on_takeout)
        (fragment.findCachedViewById(R.id.pay_offline_btn) as RoundCornersButton).text = string
    }
}
