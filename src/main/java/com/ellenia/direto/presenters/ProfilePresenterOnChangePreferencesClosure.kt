/*
 * Subscriber for saving the user's preference selections. Success shows a confirmation toast and
 * cancels the dialog. A failed BasicResponse shows the server message in a toast and leaves the
 * dialog open. onCompleted hides loading, and onError hides loading and then offers a retry.
 */
package com.ellenia.direto.presenters

import android.content.DialogInterface
import android.widget.Toast
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.theReefLoungeBurger.R

class ProfilePresenterOnChangePreferencesClosure(private val presenter: ProfilePresenter, private val dialog: DialogInterface, private val selections: BooleanArray): OnNextSubscriber<Any>() {
    override fun onNext(data: Any?) {
        data as BasicResponse
        if (data.statusType == BaseResponseOld.Status.Success) {
            presenter.runWhenAttached {
                Toast.makeText(it.context, R.string.preferences_changed_successfully, Toast.LENGTH_SHORT).show()
            }
            dialog.cancel()
        } else {
            presenter.runWhenAttached {
                Toast.makeText(it.context, data.message, Toast.LENGTH_SHORT).show()
            }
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
            // The retry lambda calls changePreferences again with the same presenter, dialog and
            // selections, which is why selections is kept as a field.
            it.showError(error) { ProfilePresenter.changePreferences(presenter, dialog, selections) }
        }
    }
}
