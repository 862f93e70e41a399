/*
 * Sends keyboard editor actions from several screens to the right handler. It picks the handler by
 * kind and casts target to the type that kind expects, so a mismatched target throws
 * ClassCastException. Kind 0 moves a card field on for Next or an Enter key press. The other kinds
 * react only to Done, either calling the screen's done handler or, for login, clicking the login
 * button. Returning true marks the action as consumed, and anything unmatched returns false.
 */
package app.listeners2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.direto.model.CardField
import com.ellenia.direto.widgets.RoundCornersButton
import com.ellenia.theReefLoungeBurger.R

class EditorActionHandler(val target: Any, val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                val other = target as CardField
                return when {
                    actionId == EditorInfo.IME_ACTION_NEXT -> {
                        other.onNext.invoke()
                        true
                    }
                    // A physical Enter key is matched only on key down; the key-up event falls to
                    // false.
                    event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER -> {
                        other.onNext.invoke()
                        true
                    }
                    else -> false
                }
            }
            1 -> {
                val other = target as AddressSecondStepFragment
                val companion = AddressSecondStepFragment.Companion
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    other.onEditorDone()
                    return true
                }
            }
            2 -> {
                val other = target as LoginFragment
                val unused = LoginFragment.ACTION_DEF
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Clicking the button reuses its own click handling rather than calling login
                    // separately.
                    other.requireView()
                            .findViewById<RoundCornersButton>(R.id.login_button)
                            .performClick()
                    return true
                }
            }
            3 -> {
                val other = target as MyStreetFragment
                val unused = MyStreetFragment.ACTION_DEF
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    other.onEditorDone()
                    return true
                }
            }
            else -> {
                // Any kind outside 0 to 3 is treated as the zip code screen.
                val other = target as ZipCodeFragment
                val unused = ZipCodeFragment.ACTION_DEF
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    other.onEditorDone()
                    return true
                }
            }
        }
        // Reached by every kind except 0 when the action is not Done.
        return false
    }
}
