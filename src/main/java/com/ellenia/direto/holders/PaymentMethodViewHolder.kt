package com.ellenia.direto.holders

import android.view.View
import android.widget.TextView
import app.callbacks2.PaymentMethodCheckedListener
import com.ellenia.direto.adapters.PaymentMethodAdapter.PaymentMethodItem
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.model.PaymentMethod
import com.ellenia.direto.widgets.ToggleableRadioButton
import com.ellenia.theReefLoungeBurger.R

class PaymentMethodViewHolder(view: View, val fragment: PaymentMethodsFragment, val totalAmount: Double) : BaseViewHolder<PaymentMethodItem>(view) {
    private var item: PaymentMethodItem.PaymentItem? = null

    fun getPaymentItem(): PaymentMethod = item!!.method!!

    override fun bind(data: PaymentMethodItem) {
        val paymentItem = data as PaymentMethodItem.PaymentItem
        item = paymentItem
        itemView.findViewById<TextView>(R.id.title).text = paymentItem.title
        val radioButton = itemView.findViewById<ToggleableRadioButton>(R.id.radio_button)
        radioButton.setOnCheckedChangeListener(null)
        radioButton.isChecked = paymentItem.isSelected
        radioButton.setOnCheckedChangeListener(PaymentMethodCheckedListener(this))
    }
}
