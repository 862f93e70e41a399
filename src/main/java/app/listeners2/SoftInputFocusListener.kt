/*
 * Makes the dialog's keyboard always visible once the watched view gains focus; losing focus
 * leaves the mode unchanged.
 */
package app.listeners2

import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog

class SoftInputFocusListener(val dialog: AlertDialog) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }
}
