/*
 * Hides the soft keyboard when a view loses focus. Mode 0 goes through the view's activity, and
 * any other mode calls KeyboardUtils directly.
 */
package app.callbacks2

import android.view.View
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.extensions.hideKeyboard
import com.rw.keyboardlistener.KeyboardUtils

class FocusChangeListener(
        private val mode: Int
) : View.OnFocusChangeListener {
    companion object {
        @JvmField
        val searchListener = FocusChangeListener(1)
        @JvmField
        val notesListener = FocusChangeListener(0)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(mode) {
            0 -> {
                if (!hasFocus)
                    // v must be non-null here. Nothing happens if no activity is found for the
                    // view.
                    v!!.findActivity()?.run {
                        hideKeyboard(v)
                    }

            }
            else -> {
                if (!hasFocus) {
                    KeyboardUtils.forceCloseKeyboard(v)
                }
            }
        }
    }
}
