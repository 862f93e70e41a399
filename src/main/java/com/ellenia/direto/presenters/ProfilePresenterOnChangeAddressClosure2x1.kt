/*
 * Function object applied to the ProfileFragment after an address change succeeds: it redraws the
 * given address in the profile list, then hides the keyboard for the name field together with the
 * dialog.
 */
package com.ellenia.direto.presenters

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputEditText

internal class ProfilePresenterOnChangeAddressClosure2x1(
        private val address: Address, private val dialogView: View, private val dialog: AlertDialog
) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        fragment.profileAdapter?.refreshAddress(address)
        fragment.hideKeyboard(dialogView.findViewById<TextInputEditText>(R.id.address_name_text), dialog)
    }
}
