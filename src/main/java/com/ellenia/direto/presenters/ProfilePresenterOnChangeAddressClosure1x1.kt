/*
 * Handles the server reply to renaming an address from the profile dialog. A successful
 * BasicResponse redraws that address in the fragment's adapter and hides the keyboard along with
 * the dialog. A failed one puts the server message on the name field and leaves the dialog open.
 * Errors go to a separate closure that gets the same context.
 */
package com.ellenia.direto.presenters

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ProfilePresenterOnChangeAddressClosure1x1(private val presenter: ProfilePresenter, private val view: View, private val dialog: AlertDialog, private val address: Address): OnNextSubscriber<Any>() {
    override fun onNext(data: Any?) {
        // The cast smart-casts data for the rest of the method, and a null or non-BasicResponse
        // value throws here.
        data as BasicResponse
        if (data.statusType == BaseResponseOld.Status.Success) {
            presenter.runWhenAttached {
                it.profileAdapter?.refreshAddress(address)
                it.hideKeyboard(view.findViewById<TextInputEditText>(R.id.address_name_text), dialog)
            }
        } else {
            view.findViewById<TextInputLayout>(R.id.address_name_text_input).error = data.message
        }
    }

    override fun onError(error: Throwable) {
        presenter.runWhenAttached(ProfilePresenterOnChangeAddressOnErrorClosure1x1x1(error, presenter, view, dialog, address))
    }
}
