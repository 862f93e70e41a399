/*
 * Runs one of three login-screen actions chosen by kind, all working through the LoginFragment it
 * holds. Kind 0 submits the login form. Kind 1 logs an event and sends a local broadcast. Any
 * other kind logs an event and opens a password-recovery dialog, copying the e-mail already typed
 * on the form into it.
 */
package app.listeners2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputEditText

/**
 * The fragment must be attached when onClick runs, because requireContext and requireView throw
 * otherwise.
 */
class LoginClickListener(val fragment: LoginFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.login()
            }
            1 -> {
                fragment.logEvent("signin_fb_login")
                val localIntent = Intent("ready_to_facebook_login")
                // Only receivers registered with LocalBroadcastManager in this process get the
                // "ready_to_facebook_login" action.
                LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(localIntent)
            }
            else -> {
                fragment.logEvent("pw_recover")
                // The layout is inflated with no parent and not attached, so setView below becomes
                // its only owner.
                val viewInflated = LayoutInflater.from(fragment.context).inflate(R.layout.dialog_reset_password, null, false)
                val dialogEmail = viewInflated.findViewById<EditText>(R.id.email)
                // Prefill the recovery dialog with the e-mail typed on the login form
                dialogEmail.setText(
                        if ((fragment.requireView().findViewById<View>(R.id.email) as TextInputEditText).text.toString().isNotEmpty()) (fragment.requireView().findViewById<View>(R.id.email) as TextInputEditText).text.toString()
                        else ""
                )
                with(DialogBuilder(fragment.requireContext(), false)) {
                    setTitle(R.string.recover_password_title)
                    setView(viewInflated)
                    // The positive button gets dialogEmail itself, so it reads whatever the user
                    // has edited at tap time, not the prefilled text.
                    setPositiveButton(R.string.recover_password, DialogButtonClickListener(fragment, dialogEmail, 0))
                            .setNegativeButton(R.string.cancel, DialogDismissListener.dismissLoginFirst).show()
                }
            }
        }
    }
}
