package app.listeners2

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import com.ellenia.direto.fragments.NewCardFragment
import com.ellenia.theReefLoungeBurger.R

class NewCardRunnable(val fragment: NewCardFragment, val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> (fragment.findCachedViewById(R.id.scanCard) as ImageButton?)?.visibility = View.VISIBLE

            1 -> (fragment.findCachedViewById(R.id.acceptedCards) as AppCompatButton?)?.visibility = View.VISIBLE

            2 -> (fragment.findCachedViewById(R.id.scanCard) as ImageButton?)?.visibility = View.GONE

            else -> (fragment.findCachedViewById(R.id.acceptedCards) as AppCompatButton?)?.visibility = View.GONE
        }
    }
}
