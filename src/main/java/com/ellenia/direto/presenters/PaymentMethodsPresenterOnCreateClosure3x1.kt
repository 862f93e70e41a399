/*
 * Fills the total, subtotal, delivery fee and discount text views of the payment methods fragment
 * from an order details map. Each value is formatted as currency through TextHelper with the
 * fragment's context.
 */
package com.ellenia.direto.presenters

import android.widget.TextView
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.theReefLoungeBurger.R

internal class PaymentMethodsPresenterOnCreateClosure3x1(private val orderDetails: Map<String, Double>): (PaymentMethodsFragment) -> Unit
{
    override fun invoke(view: PaymentMethodsFragment) {
        // Keys are matched by exact name, so a missing key such as "total" passes null to
        // formatCurrency.
        view.requireView().findViewById<TextView>(R.id.totalValue).text = TextHelper.formatCurrency(view.context, orderDetails["total"])
        view.requireView().findViewById<TextView>(R.id.subtotalValue).text = TextHelper.formatCurrency(view.context, orderDetails["subtotal"])
        view.requireView().findViewById<TextView>(R.id.deliveryFeeValue).text = TextHelper.formatCurrency(view.context, orderDetails["deliveryFee"])
        view.requireView().findViewById<TextView>(R.id.discountValue).text = TextHelper.formatCurrency(view.context, orderDetails["discounts"])
    }
}
