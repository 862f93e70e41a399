/*
 * Adapts an Rx Action1 event to ProfilePresenter.changeAddress. It ignores the emitted value and
 * passes the presenter, dialog view, dialog and address captured at construction.
 */
package app.ui.handlers

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.ProfilePresenter
import rx.functions.Action1

class ProfileAddressAction(val presenter: ProfilePresenter, val dialogView: View, val alertDialog: AlertDialog, val address: Address) : Action1<Any> {

    override fun call(obj: Any?) {

        ProfilePresenter.changeAddress(presenter, dialogView, alertDialog, address)

    }
}
