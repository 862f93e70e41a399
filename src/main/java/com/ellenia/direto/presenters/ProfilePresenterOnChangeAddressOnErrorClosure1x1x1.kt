/*
 * Shows the captured error through showError, with a callback that calls
 * ProfilePresenter.changeAddress again. The callback reuses the presenter, view, dialog and
 * address captured at construction, so the repeated call is identical.
 */
package com.ellenia.direto.presenters

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address

class ProfilePresenterOnChangeAddressOnErrorClosure1x1x1(private val error: Throwable, private val presenter: ProfilePresenter, private val view: View, private val dialog: AlertDialog, private val address: Address) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        fragment.showError(error) { ProfilePresenter.changeAddress(presenter, view, dialog, address) }
    }
}
