/*
 * Routes a dialog button press to one of three fragments by mode, with extra as that mode's
 * payload. Mode 0 reads an EditText's text and asks the login presenter to reset the password.
 * Mode 1 launches the missing-fields screen for a list of MissingField. Any other mode passes an
 * EditText to the review order fragment's hideKeyboardAndDismiss. The fragment and extra casts are
 * unchecked, so callers must pair mode, fragment type and extra type.
 */
package app.listeners2

import android.content.DialogInterface
import android.widget.EditText
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.presenters.LoginPresenter

class DialogButtonClickListener(
        val fragment: BasePresenterFragment,
        val extra: Any?,
        val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            MODE_LOGIN -> (fragment as LoginFragment).run {
                (extra as EditText).run {
                    (presenter as LoginPresenter).onResetPassword(text.toString())
                }
            }
            MODE_CASH -> (fragment as PaymentMethodsFragment).run {
                (extra as List<MissingField>).let {
                    // Request code 7 is the value the fragment's onActivityResult receives when
                    // the missing-fields screen returns.
                    startActivityForResult(IntentsFactory.createMissingFieldsIntent(appCompatActivity, it),
                            7)
                }
            }
            else -> (fragment as ReviewOrderFragment).run {
                (extra as EditText).run { hideKeyboardAndDismiss(this, dialog) }
            }
        }

    }

    companion object {
        private const val MODE_LOGIN = 0
        private const val MODE_CASH = 1
    }
}
