/*
 * Forwards a click to ProfilePresenter as a closure that carries the captured view and
 * AlertDialog.
 */
package com.ellenia.direto.presenters

import android.view.View
import androidx.appcompat.app.AlertDialog

class AddressEditClickListener(val presenter: ProfilePresenter, val view: View, val alertDialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.runWhenAttached(ProfilePresenterEditAddressClosure1x2x1(view, alertDialog))
    }
}
