/*
 * Shows a dialog with an HTML message asking the user to choose a schedule. Its OK button is wired
 * to a ConfirmDialogClickListener for the fragment, and its cancel button uses a shared dismiss
 * listener.
 */
package com.ellenia.direto.presenters

import app.listeners2.ConfirmDialogClickListener
import app.listeners2.DialogDismissListener
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R

/**
 * Lambda
 * Used to show the dialog asking the user to choose a schedule.
 */
object ReviewOrderPresenterOnAboutToGoToPaymentClosure1x1 : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        // Nothing is shown when the fragment has no context, as happens while it is not attached.
        fragment.context?.let {
            DialogBuilder(it, isHTMLMessage = true)
                .setMessageResId(R.string.choose_your_schedule)
                .setPositiveButton(
                    R.string.ok_schedule,
                    ConfirmDialogClickListener(fragment, 1)
                )
                .setNegativeButton(R.string.cancel, DialogDismissListener.dismissReviewSecond)
                .show()
        }
    }
}
