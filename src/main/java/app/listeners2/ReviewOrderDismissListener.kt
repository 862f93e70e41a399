/*
 * When a dialog using this listener is dismissed, it cancels the presenter's pending subscription
 * if one is still active. It then marks the address as checked, whether or not a subscription
 * existed.
 */
package app.listeners2

import android.content.DialogInterface
import com.ellenia.direto.fragments.ReviewOrderFragment

class ReviewOrderDismissListener(

        val fragment: ReviewOrderFragment)

    : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) = fragment.run {
        val pendingSubscription = reviewPresenter.pendingSubscription
        if ( pendingSubscription != null && !pendingSubscription.isUnsubscribed ) {
            reviewPresenter.pendingSubscription!!.unsubscribe()
        }
        reviewPresenter.isAddressChecked = true
    }

}
