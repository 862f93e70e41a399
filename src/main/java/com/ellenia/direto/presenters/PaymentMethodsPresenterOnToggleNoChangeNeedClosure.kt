/*
 * Disables the change-amount input when no change is needed and enables it otherwise. In both
 * branches it reassigns the no-change checkbox's own ConstraintLayout params to the checkbox. When
 * the input is enabled again, it also moves focus into it.
 */
package com.ellenia.direto.presenters

import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.widgets.MoneyInput
import com.ellenia.theReefLoungeBurger.R

internal class PaymentMethodsPresenterOnToggleNoChangeNeedClosure(private val noChangeNeeded: Boolean): (PaymentMethodsFragment) -> Unit
{
    override fun invoke(view: PaymentMethodsFragment) {
        // The casts assume the checkbox sits in a ConstraintLayout, and any other params type
        // throws ClassCastException.
        if (noChangeNeeded) {
            view.requireView()
                .findViewById<MoneyInput>(R.id.change)
                .isEnabled = false

            // Re-applies the checkbox layout params so it is laid out again
            val params = view.requireView().findViewById<CheckBox>(R.id.noChangeCheckbox)
                .layoutParams as ConstraintLayout.LayoutParams

            view.requireView().findViewById<CheckBox>(R.id.noChangeCheckbox)
                .layoutParams = params
        } else {
            view.requireView()
                .findViewById<MoneyInput>(R.id.change)
                .isEnabled = true

            val params = view.requireView().findViewById<CheckBox>(R.id.noChangeCheckbox)
                .layoutParams as ConstraintLayout.LayoutParams

            view.requireView().findViewById<CheckBox>(R.id.noChangeCheckbox)
                .layoutParams = params

            // Only the enabling branch moves focus into the input, while disabling leaves focus
            // where it was.
            view.requireView()
                .findViewById<MoneyInput>(R.id.change)
                .requestFocus()
        }

    }
}
