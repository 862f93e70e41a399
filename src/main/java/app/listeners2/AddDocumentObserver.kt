/*
 * Mirrors an observed value into the document input in mode 0. In any other mode it dismisses the
 * bottom sheet as a dialog and ignores the value.
 */
package app.listeners2

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.AddDocumentToInvoiceBottomsheetFragment
import com.ellenia.direto.widgets.CpfOrCnpjInput
import com.ellenia.theReefLoungeBurger.R

class AddDocumentObserver(val fragment: AddDocumentToInvoiceBottomsheetFragment, val mode: Int) : Observer<Any> {
    override fun onChanged(t: Any?) {
        when (mode) {
            // Comparing first avoids rewriting the input with equal text. A null value differs
            // from any text, so it reaches setText.
            0 -> if (t as String? != (fragment.requireView().findViewById<View>(R.id.add_document) as CpfOrCnpjInput).text.toString()) {
                (fragment.requireView().findViewById<View>(R.id.add_document) as CpfOrCnpjInput).setText(t)
            }
            else -> (fragment as DialogFragment).dismiss()
        }
    }
}
