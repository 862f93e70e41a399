/*
 * Opens a dialog built from the edit-address-name layout, shows it, and then wires its two buttons
 * directly. Clicks on the positive button are streamed to a ProfileAddressAction that holds the
 * presenter, the inflated view, the dialog and the address. The negative button gets an
 * AddressEditClickListener. The builder first registers NoOpClickListener values for both buttons.
 */
package com.ellenia.direto.presenters

import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R
import com.jakewharton.rxbinding.view.clicks
import app.ui.handlers.NoOpClickListener
import app.ui.handlers.ProfileAddressAction

class ProfilePresenterEditAddressClosure(private val presenter: ProfilePresenter, private val address: Address) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        // With no attached activity there is nothing to inflate from or host the dialog, so
        // nothing happens.
        if (fragment.activity == null) {
            return
        }

        // This one inflated view is passed to both button handlers, so they act on the same
        // inputs.
        val view = fragment.activity?.layoutInflater!!.inflate(R.layout.dialog_edit_address_name, null, false)

        val builder = DialogBuilder(fragment.activity!!, false).apply {
            setView(view)
            setPositiveButton(R.string.ok, NoOpClickListener.POSITIVE)
            setNegativeButton(R.string.cancel, NoOpClickListener.NEGATIVE)
        }

        val dialog = builder.create()

        dialog.show()

        // AlertDialog only creates its buttons once it is shown, so the handlers are attached
        // after show(). clicks() emits one event per tap.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .clicks()
            .subscribe(ProfileAddressAction(presenter, view, dialog, address))

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setOnClickListener(AddressEditClickListener(presenter, view, dialog))
    }
}
