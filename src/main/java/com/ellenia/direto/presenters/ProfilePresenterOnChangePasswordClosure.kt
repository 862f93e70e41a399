/*
 * Subscriber for a password change request. A successful BasicResponse shows a confirmation toast
 * and cancels the dialog. A failed one writes the server message into the dialog's error_message
 * view and makes it visible. onCompleted and onError both hide the loading indicator, and onError
 * shows only a generic error toast, not the error's detail.
 */
package com.ellenia.direto.presenters

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.theReefLoungeBurger.R

class ProfilePresenterOnChangePasswordClosure(private val presenter: ProfilePresenter, private val view: View, private val dialog: AlertDialog): OnNextSubscriber<Any>() {
    override fun onNext(data: Any?) {
        data as BasicResponse
        if (data.statusType == BaseResponseOld.Status.Success) {
            presenter.runWhenAttached {
                Toast.makeText(it.context, R.string.password_changed_successfully, Toast.LENGTH_SHORT).show()
            }
            // The dialog is cancelled directly rather than inside the runWhenAttached block.
            dialog.cancel()
        } else {
            view.findViewById<TextView>(R.id.error_message).text = data.message
            view.findViewById<TextView>(R.id.error_message).visibility = View.VISIBLE
        }
    }

    override fun onCompleted() {
        presenter.runWhenAttached {
            it.hideLoading()
        }
    }

    override fun onError(error: Throwable) {
        presenter.runWhenAttached {
            it.hideLoading()
            Toast.makeText(it.context, R.string.generic_error, Toast.LENGTH_SHORT).show()
        }
    }
}
