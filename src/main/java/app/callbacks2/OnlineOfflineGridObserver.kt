package app.callbacks2

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.ellenia.direto.holders.AboutUsPaymentsViewHolder
import com.ellenia.theReefLoungeBurger.R

class OnlineOfflineGridObserver(
    val holder: AboutUsPaymentsViewHolder,
    val phaseIndex: Int
) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (phaseIndex) {
            0 -> holder.populateGrid(
                value as List<*>,
                holder.itemView.findViewById<LinearLayout>(R.id.onlineGrid),
            )

            else -> holder.populateGrid(
                value as List<*>,
                holder.itemView.findViewById<LinearLayout>(R.id.offlineGrid),
            )
        }
    }
}
