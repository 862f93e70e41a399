/*
 * Shows a zero-price placeholder hint in a focused EditText and clears it on focus loss.
 */
package app.listeners2

import android.view.View
import android.widget.EditText
import com.ellenia.direto.extensions.formatPrice

object EditTextFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        (view as EditText).hint = if (hasFocus) formatPrice(0.0) else ""
    }


}
