/*
 * Closes a dialog when its button is pressed, and in the age-warning case also records that the
 * warning was dismissed. The companion object creates one shared instance per mode, and callers
 * use these instead of building their own. Modes 0 through 9 only dismiss. Every other value,
 * including MODE_AGE_WARNING (10), reaches the else branch.
 */
package app.listeners2

import android.content.DialogInterface
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.utils.AppSettings

class DialogDismissListener(
        val mode: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {

            MODE_ITEM_PRICE -> dialog.dismiss()
            MODE_CAMERA_FRAGMENT -> dialog.dismiss()
            MODE_LOGIN_1 -> dialog.dismiss()
            MODE_LOGIN_2 -> dialog.dismiss()
            MODE_ITEM_PRICE_2 -> dialog.dismiss()
            MODE_CASH_PAYMENT_1 -> dialog.dismiss()
            MODE_CASH_PAYMENT_2 -> dialog.dismiss()
            MODE_REVIEW_ORDER_1 -> dialog.dismiss()
            MODE_REVIEW_ORDER_2 -> dialog.dismiss()
            MODE_SIGN_UP -> dialog.dismiss()
            else -> {
                dialog.dismiss()

                // Marks the age warning as dismissed and remembers when, per store
                AppSettings.instance.ageWarningDismissed = true
                // The timestamp is stored under a key that includes the current store id. With
                // storeId 42 the key becomes dismissed_age_warning_42, so each store keeps its own
                // dismissal time.
                val timeStamp = System.currentTimeMillis()
                val key = "dismissed_age_warning_${AppSettings.instance.storeId}"
                AppPreferences.getInstance().putLong(key, timeStamp)
            }

        }

    }

    companion object {
        /**
         * The mode values are private, so outside code can choose behaviour only through the
         * shared instances below.
         */
        private const val MODE_ITEM_PRICE = 0
        private const val MODE_CAMERA_FRAGMENT = 1
        private const val MODE_LOGIN_1 = 2
        private const val MODE_LOGIN_2 = 3
        private const val MODE_ITEM_PRICE_2 = 4
        private const val MODE_CASH_PAYMENT_1 = 5
        private const val MODE_CASH_PAYMENT_2 = 6
        private const val MODE_REVIEW_ORDER_1 = 7
        private const val MODE_REVIEW_ORDER_2 = 8
        private const val MODE_SIGN_UP = 9
        private const val MODE_AGE_WARNING = 10

        /**
         * These listeners hold no fragment reference, so one instance can be reused across dialogs
         * without tying it to a screen.
         */
        val dismissPlain = DialogDismissListener(MODE_ITEM_PRICE)
        val dismissCamera = DialogDismissListener(MODE_CAMERA_FRAGMENT)
        val dismissLoginFirst = DialogDismissListener(MODE_LOGIN_1)
        val dismissLoginSecond = DialogDismissListener(MODE_LOGIN_2)
        val dismissPlainSecond = DialogDismissListener(MODE_ITEM_PRICE_2)
        val dismissPaymentFirst = DialogDismissListener(MODE_CASH_PAYMENT_1)
        val dismissPaymentSecond = DialogDismissListener(MODE_CASH_PAYMENT_2)
        val dismissReviewFirst = DialogDismissListener(MODE_REVIEW_ORDER_1)
        val dismissReviewSecond = DialogDismissListener(MODE_REVIEW_ORDER_2)
        val dismissSignUp = DialogDismissListener(MODE_SIGN_UP)
        val dismissAgeWarning = DialogDismissListener(MODE_AGE_WARNING)
    }

}
