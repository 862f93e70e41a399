/*
 * Switches the payment fragment to its empty payment state: it hides the loading view, inflates
 * the empty payment view if needed, shows it and hides the card picker, the card preview and the
 * insert card button.
 */
package com.ellenia.direto.presenters

import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.widgets.RoundCornersButton
import com.ellenia.theReefLoungeBurger.R

internal object OnOrOfflinePaymentPresenterOnCreateClosure1x1 : (OnOrOfflinePaymentFragment) -> Unit {
    override fun invoke(fragment: OnOrOfflinePaymentFragment) {
        fragment.hideLoading()
        // After the first inflate the stub is gone from the hierarchy, so later calls skip
        // inflation; the cast below needs emptyPaymentView to exist by then.
        fragment.view?.findViewById<ViewStub>(R.id.emptyPaymentViewStub)?.inflate()
        (fragment.findCachedViewById(R.id.emptyPaymentView) as ConstraintLayout)
            .visibility = View.VISIBLE
        (fragment.findCachedViewById(R.id.select_card_group) as Group).visibility = View.GONE
        fragment.findCachedViewById(R.id.cardPreview).visibility = View.GONE
        (fragment.findCachedViewById(R.id.insert_card_details_btn) as RoundCornersButton).visibility = View.GONE
    }
}
