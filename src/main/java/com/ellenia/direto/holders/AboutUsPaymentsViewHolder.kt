/*
 * Binds a payments view model to a list row. While an activity can be found for the row, it also
 * watches the card and cash payment lists through observers that receive this holder and an index
 * (0 for card, 1 for cash). showPaymentMethods fills a given container with rows that hold up to
 * two payment brands each.
 */
package com.ellenia.direto.holders

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.callbacks2.OnlineOfflineGridObserver
import com.ellenia.direto.databinding.AboutUsPaymentsViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.AboutUsPaymentsViewModel
import com.ellenia.direto.viewmodel.data.PaymentData
import com.ellenia.theReefLoungeBurger.R

class AboutUsPaymentsViewHolder(val binding: AboutUsPaymentsViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {
    override fun bind(viewModel: Any?) {
        viewModel as AboutUsPaymentsViewModel?
        binding.viewModel = viewModel

        // If no activity is found, only the binding is set and nothing is observed. Each bind adds
        // new observers and does not remove earlier ones.
        findActivity(itemView)?.let { activity ->
            viewModel?.cardPayments?.observe(activity, OnlineOfflineGridObserver(this, 0))
            viewModel?.cashPayments?.observe(activity, OnlineOfflineGridObserver(this, 1))
        }
    }

    fun showPaymentMethods(payments: List<PaymentData>, paymentLayout: LinearLayout) {
        // Clearing first makes each call replace the rows instead of appending to them.
        paymentLayout.removeAllViews()

        val amount = payments.size

        // Steps by two so each inflated row shows payments i and i+1. For 5 payments, i takes 0, 2
        // and 4, which gives three rows.
        for (i in 0 until amount step 2) {
            val rowView = LayoutInflater.from(itemView.context).inflate(R.layout.payment_methods_view, null, false)

            val j = i + 1

            var payment = payments[i]

            rowView.findViewById<TextView>(R.id.brand1).text = payment.name
            rowView.findViewById<ImageView>(R.id.brandIcon1).setImageResource(payment.icon)

            // With an odd count, the last row has only one brand, so its second slot's group is
            // hidden.
            if (j < amount) {
                payment = payments[j]
                rowView.findViewById<TextView>(R.id.brand2).text = payment.name
                rowView.findViewById<ImageView>(R.id.brandIcon2).setImageResource(payment.icon)
                rowView.findViewById<Group>(R.id.secondBrand).visibility = View.VISIBLE
            } else {
                rowView.findViewById<Group>(R.id.secondBrand).visibility = View.GONE
            }

            paymentLayout.addView(rowView)
        }
    }

    companion object
}
