/*
 * Asks the fragment to hide the soft keyboard, passing the address_name_text field found in the
 * given view and the dialog that hosts it.
 */
package com.ellenia.direto.presenters

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputEditText

class ProfilePresenterEditAddressClosure1x2x1(private val view: View, private val dialog: AlertDialog) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        fragment.hideKeyboard(view.findViewById<TextInputEditText>(R.id.address_name_text), dialog)
    }
}
