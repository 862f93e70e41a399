/*
 * Validates a change-password dialog and sends the change request when the inputs pass. Nothing
 * happens when no store is saved in AppSettings. Otherwise old error marks are cleared and the
 * three fields are read. The checks then run in order, so only the first failure is shown: current
 * password length, then new password length, then whether the confirmation matches. A passing
 * request goes through DefaultSchedulers, and its result is handled by
 * ProfilePresenterOnChangePasswordClosure, which gets the presenter, dialog view and dialog.
 */
package app.ui.handlers

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.presenters.ProfilePresenter
import com.ellenia.direto.presenters.ProfilePresenterOnChangePasswordClosure
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.direto.widgets.GenericMaskedInput
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputLayout
import rx.functions.Action1

class PasswordChangeAction(val presenter: ProfilePresenter, val dialogView: View, val alertDialog: AlertDialog) : Action1<Any> {

    override fun call(obj: Any?) {

        val store = AppSettings.instance.store

        if (store != null) {

            // Errors are cleared before validation so that a field fixed since the last attempt no
            // longer shows its old message.
            dialogView.findViewById<TextView>(R.id.error_message).visibility = View.GONE

            dialogView.findViewById<TextInputLayout>(R.id.current_password_text_input).error = null

            dialogView.findViewById<TextInputLayout>(R.id.new_password_text_input).error = null

            dialogView.findViewById<TextInputLayout>(R.id.confirm_password_text_input).error = null

            val oldPassword = dialogView.findViewById<GenericMaskedInput>(R.id.current_password_text).text.toString()

            val newPassword = dialogView.findViewById<GenericMaskedInput>(R.id.new_password_text).text.toString()

            val confirmNewPassword = dialogView.findViewById<GenericMaskedInput>(R.id.confirm_password_text).text.toString()

            //validate passwords
            if (!ValidationUtil.hasMinimumLength(oldPassword)) {

                // For the current password, only its length is checked here, using the same
                // minimum rule as the new one.
                dialogView.findViewById<TextInputLayout>(R.id.current_password_text_input).error = presenter.application.getString(R.string.short_password)

            } else if (!ValidationUtil.hasMinimumLength(newPassword)) {

                dialogView.findViewById<TextInputLayout>(R.id.new_password_text_input).error = presenter.application.getString(R.string.short_password)

            } else if (newPassword != confirmNewPassword) {

                // This is reached only when both lengths pass. The comparison is exact, so any
                // difference, including whitespace, shows the repeat-password error.
                dialogView.findViewById<TextInputLayout>(R.id.confirm_password_text_input).error = presenter.application.getString(R.string.invalid_repeat_password)

            } else

                presenter.webservices.changePassword(AppSettings.instance.brand, store, mapOf(Pair("current_password", oldPassword), Pair("new_password", newPassword), Pair("re_new_password", confirmNewPassword))).compose(DefaultSchedulers()).subscribe(ProfilePresenterOnChangePasswordClosure(presenter, dialogView, alertDialog))

        }

    }
}
