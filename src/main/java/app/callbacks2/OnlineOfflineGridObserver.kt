/*
 * Observes a list of payment data and passes it to the holder's showPaymentMethods, which renders
 * into the online grid for phase 0 and the offline grid for any other phase.
 */
package app.callbacks2

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.ellenia.direto.holders.AboutUsPaymentsViewHolder
import com.ellenia.direto.viewmodel.data.PaymentData
import com.ellenia.theReefLoungeBurger.R

class OnlineOfflineGridObserver(
    val holder: AboutUsPaymentsViewHolder,
    val phaseIndex: Int
) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (phaseIndex) {
            // The cast checks only that the value is a List, and a non-list value throws here.
            0 -> holder.showPaymentMethods(
                value as List<PaymentData>,
                holder.itemView.findViewById<LinearLayout>(R.id.onlineGrid),
            )

            else -> holder.showPaymentMethods(
                value as List<PaymentData>,
                holder.itemView.findViewById<LinearLayout>(R.id.offlineGrid),
            )
        }
    }
}
