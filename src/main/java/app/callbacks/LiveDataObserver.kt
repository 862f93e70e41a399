/*
 * Passes each Invoice value from the observed LiveData, null included, to callback, whatever the
 * mode.
 */
package app.callbacks

import androidx.lifecycle.Observer
import com.ellenia.direto.model.entity.Invoice

class LiveDataObserver(val callback: (Invoice?) -> Unit, val mode: Int) : Observer<Invoice> {

    override fun onChanged(t: Invoice?) {
        when (mode) {
            0 -> callback(t)
            else -> callback(t)
        }
    }

}
