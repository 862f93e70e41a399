/*
 * Routes clicks from ProfilePresenter's dialogs back into the presenter, reading [value] as an
 * Address or a BooleanArray depending on [type]. If [value] does not match what [type] expects,
 * the cast throws ClassCastException. Edit and removal are handed to runWhenAttached as closures,
 * while save, confirmed removal and preference changes call the presenter directly.
 */
package com.ellenia.direto.presenters

import android.content.DialogInterface
import com.ellenia.direto.model.entity.Address

// Dialog listener for ProfilePresenter; [type] 0 is the address options menu,
// 1 the removal confirmation, anything else the opt-out preferences dialog.
class AddressDialogClickListener(val presenter: ProfilePresenter, val value: Any, val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                val address = value as Address
                // The index of the tapped option maps 0 to save, 1 to edit and 2 to remove; any
                // other index is ignored.
                when (which) {
                    0 -> {
                        presenter.saveAddress(address)
                    }
                    1 -> {
                        presenter.runWhenAttached(ProfilePresenterEditAddressClosure(presenter, address))
                    }
                    2 -> {
                        presenter.runWhenAttached(ProfilePresenterRemoveAddressClosure(presenter, address))
                    }
                }
            }
            1 -> {
                val address = value as Address
                ProfilePresenter.removeAddress(presenter, address)
            }
            else -> {
                // One Boolean per option in the preferences dialog, passed on together with the
                // dialog itself.
                val preferences = value as BooleanArray
                ProfilePresenter.changePreferences(presenter, dialog, preferences)
            }
        }
    }
}
