/*
 * Reacts to a payment-method radio button changing state. A check passes the row item's id, name
 * and change flag to the fragment's presenter. An uncheck sets the row's radio_button back to
 * checked.
 */
package app.callbacks2

import android.widget.CompoundButton
import com.ellenia.direto.holders.PaymentMethodViewHolder
import com.ellenia.direto.presenters.PaymentMethodsPresenter
import com.ellenia.direto.widgets.ToggleableRadioButton
import com.ellenia.theReefLoungeBurger.R

class PaymentMethodCheckedListener(val holder: PaymentMethodViewHolder) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        if (isChecked) {

            val fragment = holder.fragment

            val presenter: PaymentMethodsPresenter = fragment.presenter as PaymentMethodsPresenter

            val id: Long? = holder.getPaymentItem().id?.toLong()

            val name: String? = holder.getPaymentItem().name

            // A null name is sent as an empty string, and askForChange counts only when it is
            // exactly true, so null means false.
            presenter.onSelectPaymentMethod(id, name ?: "", holder.getPaymentItem().askForChange == true)

        } else {

            holder.itemView.findViewById<ToggleableRadioButton>(R.id.radio_button).isChecked = true

        }

        // This runs in both branches, so the item is marked selected even after an uncheck.
        holder.getPaymentItem().isSelected = true

    }

}
