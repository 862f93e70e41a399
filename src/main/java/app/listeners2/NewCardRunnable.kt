/*
 * Shows or hides the scan-card and accepted-cards buttons: ids 0 and 1 show them, and id 2 and
 * others hide them. A missing button is skipped through the nullable cast, but requireView throws
 * if the fragment has no view.
 */
package app.listeners2

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import com.ellenia.direto.fragments.NewCardFragment
import com.ellenia.theReefLoungeBurger.R

class NewCardRunnable(val fragment: NewCardFragment, val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> (fragment.requireView().findViewById<View>(R.id.scanCard) as ImageButton?)?.visibility = View.VISIBLE

            1 -> (fragment.requireView().findViewById<View>(R.id.acceptedCards) as AppCompatButton?)?.visibility = View.VISIBLE

            2 -> (fragment.requireView().findViewById<View>(R.id.scanCard) as ImageButton?)?.visibility = View.GONE

            else -> (fragment.requireView().findViewById<View>(R.id.acceptedCards) as AppCompatButton?)?.visibility = View.GONE
        }
    }
}
