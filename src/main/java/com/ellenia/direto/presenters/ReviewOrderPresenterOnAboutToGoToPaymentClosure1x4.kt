/*
 * Shows a bottom-sheet dialog telling the user their voucher was not applied. It fills
 * GenericDialogData with the texts and the "UnusedPromotion" request type and puts it in a Bundle.
 * It then creates GenericDialogFragment through the activity's fragment factory, stores it on the
 * fragment and shows it in the fragment's child manager.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import com.ellenia.direto.fragments.GenericDialogFragment
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.viewmodel.data.GenericDialogData
import com.ellenia.theReefLoungeBurger.R

/**
 * Lambda, used to show a generic dialog explaining why a voucher wasn't used.
 */
object ReviewOrderPresenterOnAboutToGoToPaymentClosure1x4 : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        val fragmentManager = fragment.appCompatActivity.supportFragmentManager

        // The check passes both when no bottom sheet exists and when one exists but is not added,
        // so a new dialog is built only while none is showing.
        if (fragment.bottomSheet?.isAdded != true) {
            val genericDialogData = GenericDialogData.ViewModel(
                false,
                title = fragment.getString(R.string.hey_your_voucher_was_not_applied),
                description = fragment.getString(R.string.to_use_the_voucher_check_for_the_expiration_date_and_all_other_conditions),
                actionText = fragment.getString(R.string.continue_without_voucher),
                cancelText = fragment.getString(R.string.ok_got_it),
                requestType = "UnusedPromotion",
                requestData = null
            )

            val bundle = Bundle().apply { putParcelable("param_generic_dialog_data", genericDialogData) }

            // Creates the dialog through the fragment factory and hands it the arguments.
            val dialog = (fragmentManager.fragmentFactory.instantiate(
                GenericDialogFragment::class.java.classLoader,
                GenericDialogFragment::class.java.name
            ) as GenericDialogFragment).apply { arguments = bundle }
            // The dialog is stored first, so later calls see it in the check above.
            fragment.bottomSheet = dialog
            dialog.show(
                fragment.childFragmentManager,
                fragment.bottomSheet?.tag
            )
        }
    }
}
