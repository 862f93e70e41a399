/*
 * Shows the app's confirmation dialogs through DialogBuilder and wires their buttons to caller
 * callbacks. Positive buttons either dismiss the dialog and run the supplied function or hand off
 * to a nearby-store redirect listener, while negative buttons either cancel with no listener or
 * run a second callback. Analytics is also exposed from here through a lazily read application
 * value.
 */
package com.ellenia.direto.helpers

import android.content.Context
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.Analytics
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R
import app.listeners3.DismissAndInvokeListener
import app.listeners3.NearbyRedirectListener

class DialogHelper {
    companion object {
        /**
         * Read on first access, not when the class loads; the !! throws if the application's
         * analytics is still null at that moment, and the value is kept afterwards.
         */
        private val analytics: Lazy<Analytics> = lazy { DeliveryApplication.analytics!! }

        fun getAnalytics(): Analytics {
            return analytics.value
        }

        fun showBillingAddressDialog(context: Context, function: () -> Unit) {
            DialogBuilder(context, false)
                .setMessageResId(R.string.we_need_your_billing_address)
                .setPositiveButton(R.string.choose_billing_address, DismissAndInvokeListener(function, 3))
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        /**
         * The message is shown as given, and the apply button runs the callback after the dialog
         * is dismissed.
         */
        fun showDeliveryFeeChangedDialog(context: Context, message: CharSequence, function: () -> Unit) {
            val alert = DialogBuilder(context, true)
            alert.setTitle(R.string.delivery_fee_has_changed)
            alert.setMessageText(message)
                .setPositiveButton(R.string.apply_fee, DismissAndInvokeListener(function, 0))
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        fun showDeliveryMethodDialog(context: Context, isStoreSupportTakeout: Boolean, isShippingClicked: Boolean, delivery: () -> Unit, takeout: () -> Unit) {
            val titleRes: Int
            val messageRes: Int
            val negativeButtonTitleRes: Int?
            if (isStoreSupportTakeout) {
                titleRes = R.string.delivery_method
                // The wording depends on whether the user tapped shipping.
                messageRes = if (isShippingClicked) R.string.delivery_method_preference else R.string.to_proceed_we_need_to_know_your_delivery_method
                negativeButtonTitleRes = R.string.takeout
            } else {
                titleRes = R.string.we_need_your_address
                messageRes = R.string.to_proceed_we_need_to_know_your_address
                negativeButtonTitleRes = null
            }
            val alert = DialogBuilder(context, true)
            alert.setTitle(titleRes)
            alert.setMessageResId(messageRes)
            alert.setPositiveButton(R.string.delivery, DismissAndInvokeListener(delivery, 1))
            if (negativeButtonTitleRes != null) {
                alert.setNegativeButton(negativeButtonTitleRes, DismissAndInvokeListener(takeout, 2))
            }
            alert.show()
        }

        /**
         * Apart from the message text, every argument goes straight to the redirect listener.
         */
        fun showStoreUnavailableDialog(context: Context, imageUrl: String?, nearbyStoreName: String?, storeId: Long, color: String?, address: Address?, from: String) {
            val alert = DialogBuilder(context, true)
            alert.setTitle(R.string.store_unavailable_now)
            // The nearby store's name fills the placeholder in the message string.
            alert.setMessageText(context.getString(R.string.other_store_can_deliver, nearbyStoreName))
                .setPositiveButton(R.string.redirect, NearbyRedirectListener(from, imageUrl, context, storeId, color, address))
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }
}
