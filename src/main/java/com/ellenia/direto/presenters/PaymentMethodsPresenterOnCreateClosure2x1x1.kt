/*
 * Applies one color string to the payment methods screen. It stores the string on the fragment,
 * then parses it with ColorUtil for the status bar, toolbar background, finish button and chevron
 * tint. It also passes the color to the adapter and to each of its payment items, then refreshes
 * the list.
 */
package com.ellenia.direto.presenters

import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.ellenia.direto.adapters.PaymentMethodAdapter
import com.ellenia.direto.extensions.applyTint
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.utils.ColorUtil
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.theReefLoungeBurger.R

internal class PaymentMethodsPresenterOnCreateClosure2x1x1(private val color: String): (PaymentMethodsFragment) -> Unit
{
    override fun invoke(view: PaymentMethodsFragment) {
        view.mToolbarColor = color

        StatusBarColor.instance.setStatusBarColor2(view.requireActivity(), ColorUtil.parseColor(color), true)
        view.requireView().findViewById<Toolbar>(R.id.toolbar)
                .setBackgroundColor(ColorUtil.parseColor(color))

        // The button and icon lookups are null-safe, so a layout without them is skipped, while a
        // missing toolbar would fail.
        view.requireView().findViewById<Button>(R.id.finishOrderBtn)?.applyTint(ColorUtil.parseColor(color))

        view.requireView().findViewById<ImageView?>(R.id.chevronIcon)?.applyTint(ColorUtil.parseColor(color))

        view.paymentMethodAdapter?.run {
            // Inside run, color names the adapter's property, so the qualified this is needed to
            // read this class's string field.
            color = ColorUtil.parseColor(this@PaymentMethodsPresenterOnCreateClosure2x1x1.color)

            items.forEach {
                if (it is PaymentMethodAdapter.PaymentMethodItem.PaymentItem) {
                    it.color = color
                }
            }

            notifyDataSetChanged()
        }
    }
}
