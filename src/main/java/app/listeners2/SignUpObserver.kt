/*
 * Id 0 ignores its Int value and re-tints the sign-up button with the app color on each change,
 * while other ids pass the value, cast to a nullable Credential, to onSignUpComplete.
 */
package app.listeners2

import android.view.View
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.setTintColor
import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.widgets.RoundCornersButton
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.auth.api.credentials.Credential

class SignUpObserver(val fragment: SignUpFragment, val actionId: Int) : Observer<Any> {

    override fun onChanged(t: Any?) {
        when (actionId) {
            0 -> (t as Int?).apply {
                (fragment.requireView().findViewById<View>(R.id.sign_up_button) as RoundCornersButton)
                    .setTintColor(AppSettings.getInstance().color)
            }

            else -> fragment.onSignUpComplete(t as Credential?)
        }
    }
}
