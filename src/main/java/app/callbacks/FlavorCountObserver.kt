/*
 * Reacts to a changing flavor count for a pizza by posting to its view model the selection state,
 * a count-over-maximum label and a freshly calculated price.
 */
package app.callbacks

import androidx.lifecycle.Observer
import com.ellenia.direto.model.entity.Pizza
import com.ellenia.direto.viewmodel.PizzaItemsViewModel
import com.ellenia.theReefLoungeBurger.R

class FlavorCountObserver(private val viewModel: PizzaItemsViewModel, private val maxFlavors: Int,
                          private val pizza: Pizza): Observer<Any?> {

    override fun onChanged(item: Any?) {
        (item as Int?)?.let { count ->
            viewModel.state.postValue(if (count > 0) PizzaItemsViewModel.State.Success else null)
            viewModel.minMaxText.postValue(viewModel.applicationInstance.getString(R.string.x_slash_y, count, maxFlavors))
            viewModel.totalPrice.postValue(pizza.calculatePrice())
        }
    }
}
