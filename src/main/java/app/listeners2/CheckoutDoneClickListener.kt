/*
 * Handles the click that ends checkout on an OrderCheckoutDoneFragment. Every kind value, 0 or
 * otherwise, calls finishCheckout.
 */
package app.listeners2

import android.view.View
import com.ellenia.direto.fragments.OrderCheckoutDoneFragment

class CheckoutDoneClickListener(val fragment: OrderCheckoutDoneFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(viewItem: View?) {
        with(fragment) {
            when(kind) {
                0 -> finishCheckout()
                else -> finishCheckout()
            }
        }
    }
}
