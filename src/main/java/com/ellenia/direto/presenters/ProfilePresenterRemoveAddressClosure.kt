/*
 * Asks the user to confirm removing an address in a dialog built on the fragment's activity.
 * Confirming hands the presenter and the address to OptOutSaveListener, and cancelling uses a
 * no-op listener, so nothing changes.
 */
package com.ellenia.direto.presenters

import app.ui.handlers.NoOpClickListener
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R

internal class ProfilePresenterRemoveAddressClosure(val presenter: ProfilePresenter,
                                                    val address: Address) : (ProfileFragment) -> Unit {

    override fun invoke(view: ProfileFragment) {
        // If the fragment is not attached to an activity, the call is skipped and no dialog
        // appears.
        view.activity?.run {
            val builder = DialogBuilder(this, false)
            builder.setTitle(R.string.are_you_sure_you_want_to_remove_your_address)
            builder.setPositiveButton(R.string.ok, OptOutSaveListener(presenter, address, 1))
                    .setNegativeButton(R.string.cancel, NoOpClickListener.instance)
                    .create().show()
        }
    }

}
