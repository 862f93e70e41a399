/*
 * Routes sign-up screen clicks by actionId: toggling the terms and promotions checkboxes, opening
 * a birthday picker, starting the Facebook login, and requesting a password reset by email or by
 * document. Checkbox toggles fire their own checked-change listeners rather than touching the view
 * model here.
 */
package app.listeners2

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.presenters.SignUpPresenter
import com.ellenia.direto.widgets.CpfOrCnpjInput
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputEditText

class SignUpClickListener(val fragment: SignUpFragment, val actionId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> (fragment.requireView().findViewById<View>(R.id.terms_checkbox) as CheckBox).toggle()

            1 -> (fragment.requireView().findViewById<View>(R.id.receivePromotionsCheckbox) as CheckBox).toggle()

            2 -> fragment.activity?.let {
                // Opens on 1 February 1990, since DatePickerDialog months are zero-based. The
                // chosen date goes to BirthdayDateSetListener with id 0.
                DatePickerDialog(it, BirthdayDateSetListener(fragment, 0), 1990, 1, 1).show()
            }

            3 -> {
                // The event is tracked before the broadcast, which only receivers registered with
                // LocalBroadcastManager in this process get.
                fragment.trackEvent("signup_fb_login")
                LocalBroadcastManager.getInstance(fragment.requireContext())
                    .sendBroadcast(Intent("ready_to_facebook_login"))
            }

            // Exactly one reset key is filled: email here, and the document in the last branch,
            // with the other passed as an empty string.
            4 -> (fragment.presenter as SignUpPresenter)
                .resetPassword(
                    (fragment.requireView().findViewById<View>(R.id.email) as TextInputEditText).text.toString(), "")

            else -> (fragment.presenter as SignUpPresenter)
                .resetPassword("",
                    (fragment.requireView().findViewById<View>(R.id.document) as CpfOrCnpjInput).text.toString())
        }
    }
}
