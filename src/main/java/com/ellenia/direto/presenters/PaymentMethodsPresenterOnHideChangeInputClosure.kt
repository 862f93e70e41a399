/*
 * Closes the change-amount input. It recomputes the order total and discount through the
 * presenter's component, passing false to both, and writes them formatted into their text views.
 * It then hides the change group and dismisses the soft keyboard when some view holds focus.
 */
package com.ellenia.direto.presenters

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.ellenia.direto.extensions.formatAmount
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.theReefLoungeBurger.R

internal class PaymentMethodsPresenterOnHideChangeInputClosure(private val presenter: PaymentMethodsPresenter): (PaymentMethodsFragment) -> Unit
{
    override fun invoke(view: PaymentMethodsFragment) {
        val orderTotal = presenter.component.calculateOrderTotal(false)
        val discount = presenter.component.calculateDiscount(false)

        view.requireView().findViewById<TextView>(R.id.totalValue).text = orderTotal.formatAmount()
        view.requireView().findViewById<TextView>(R.id.discountValue).text = discount.formatAmount()
        view.requireView().findViewById<Group>(R.id.changeGroup).visibility = View.GONE

        // The keyboard is hidden through the focused view's window token, so the call is skipped
        // when nothing has focus, because there is then no token to pass.
        val currentFocus = view.requireActivity().currentFocus
        if (currentFocus != null) {
            val inputMethodManager = view.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }


}
