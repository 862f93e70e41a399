/*
 * Watches the cart and drives the menu's free-delivery banner. It first flags whether the cart's
 * address can be delivered to, then compares the cart subtotal with the free-delivery minimum.
 * Once the minimum is reached, it shows the attained message on a green badge with white text,
 * turns loading off and schedules RemoveObserverRunnable to detach the view model's
 * minOrderObserver three seconds later. Otherwise it shows either the minimum or the remaining
 * amount on a white badge with black text, and sets loading on.
 */
package app.callbacks

import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.toCharSequence
import com.ellenia.direto.extensions.toPrice
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.viewmodel.MenuViewModel
import com.ellenia.theReefLoungeBurger.R

class FreeDeliveryObserver(
    private val menuViewModel: MenuViewModel,
    private val freeDeliveryMinimum: Double
) : Observer<Any?> {
    override fun onChanged(item: Any?) {

        val cart = item as Cart?
        val address = cart?.address

        // A null cart, a missing address or an address that is not deliverable all mark delivery
        // as unavailable.
        val deliverable = cart != null && address != null && address.isDeliverable
        menuViewModel.isDeliveryUnavailable.setValue(!deliverable)

        val subtotal = cart?.subtotalPrice ?: 0.0

        // Free delivery counts as reached only for a non-zero subtotal at or above the minimum.
        // For example, with a 50.0 minimum, 50.0 qualifies, 49.9 does not, and a null cart,
        // treated as 0.0, never does.
        if (subtotal != 0.0 && !((subtotal - freeDeliveryMinimum) < 0.0)) {

            menuViewModel.countBackgroundColor.postValue(
                ContextCompat.getColor(menuViewModel.applicationInstance, R.color.light_green)
            )

            menuViewModel.cartCountTextColor.postValue(
                ContextCompat.getColor(menuViewModel.applicationInstance, R.color.white)
            )

            menuViewModel.title.postValue(
                menuViewModel.applicationInstance.getString(R.string
                    .free_delivery_attained)
                    .toCharSequence()
            )

            // Stop tracking the cart once the free delivery message has been shown for a while
            Handler(Looper.getMainLooper()).postDelayed(RemoveObserverRunnable(menuViewModel), 3000)

            menuViewModel.isLoading.postValue(false)


        } else {

            // A zero subtotal shows the full minimum. Otherwise the shortfall is shown, for
            // example 50.0 - 32.5 = 17.5.
            val title = if (subtotal == 0.00) {
                menuViewModel.applicationInstance.getString(
                    R.string.free_delivery_minimum_order,
                    freeDeliveryMinimum.toPrice()
                )
            } else {
                menuViewModel.applicationInstance.getString(
                    R.string.free_delivery_remaining_value,
                    (freeDeliveryMinimum - subtotal).toPrice()
                )
            }.toCharSequence()



            menuViewModel.countBackgroundColor.postValue(
                ContextCompat.getColor(menuViewModel.applicationInstance, R.color.white)
            )

            menuViewModel.cartCountTextColor.postValue(
                ContextCompat.getColor(menuViewModel.applicationInstance, R.color.black)
            )

            menuViewModel.title.postValue(title)
            menuViewModel.isLoading.postValue(true)

        }
    }
}
