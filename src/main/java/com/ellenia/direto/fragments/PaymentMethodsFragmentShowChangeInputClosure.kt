package com.ellenia.direto.fragments

import android.text.Editable
import android.text.TextWatcher
import com.ellenia.direto.presenters.PaymentMethodsPresenter
import com.ellenia.direto.widgets.MoneyInput
import com.ellenia.theReefLoungeBurger.R

// Passes the typed change amount to the presenter.
class PaymentMethodsFragmentShowChangeInputClosure(private val fragment: PaymentMethodsFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        (fragment.presenter as PaymentMethodsPresenter)
                .setChangeAmount(fragment.requireView().findViewById<MoneyInput>(R.id.change).rawText)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
