/*
 * Opens the change-amount input, recomputing total and discount with true as argument and showing
 * them. It reveals and focuses the change field and sets its hint to a formatted zero. It also
 * attaches a text watcher and sends any text already typed to the presenter.
 */
package com.ellenia.direto.presenters

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.ellenia.direto.extensions.formatAmount
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.fragments.PaymentMethodsFragmentShowChangeInputClosure
import com.ellenia.direto.widgets.MoneyInput
import com.ellenia.theReefLoungeBurger.R
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

internal class PaymentMethodsPresenterOnShowChangeInputClosure(private val presenter: PaymentMethodsPresenter): (PaymentMethodsFragment) -> Unit
{
    override fun invoke(view: PaymentMethodsFragment) {
        val orderTotal = presenter.component.calculateOrderTotal(true)
        val discount = presenter.component.calculateDiscount(true)

        view.requireView().findViewById<TextView>(R.id.totalValue).text = orderTotal.formatAmount()
        view.requireView().findViewById<TextView>(R.id.discountValue).text = discount.formatAmount()
        view.requireView().findViewById<Group>(R.id.changeGroup).visibility = View.VISIBLE
        view.requireView().findViewById<MoneyInput>(R.id.change).requestFocus()

        // The default locale decides the symbol placement and separators, while the currency code
        // comes from the currency string resource, so an invalid code makes getInstance throw.
        val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            currency = Currency.getInstance(view.activity!!.getString(R.string.currency))
        }

        view.requireView().findViewById<MoneyInput>(R.id.change).hint = formatter.format(0.0)
        view.requireView().findViewById<MoneyInput>(R.id.change).addTextChangedListener(PaymentMethodsFragmentShowChangeInputClosure(view))

        // Text entered before this call does not pass through the listener just attached, so it
        // goes to setChangeAmount directly as raw text.
        if (!view.requireView().findViewById<MoneyInput>(R.id.change).text.isNullOrBlank()) {
            (view.presenter as PaymentMethodsPresenter)
                .setChangeAmount(view.requireView().findViewById<MoneyInput>(R.id.change).rawText)
        }
    }
}
