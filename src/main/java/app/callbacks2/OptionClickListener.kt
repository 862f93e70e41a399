/*
 * Handles taps on an option row. Actions 0 to 2, attached to the radio button, checkbox and row,
 * all toggle the option through the row's view model. Any other action, attached to the subtract
 * button, takes one unit off the option's selected amount. It then refreshes the invalid indexes,
 * the price and the row's count display.
 */
package app.callbacks2

import android.view.View
import com.ellenia.direto.holders.OptionViewHolder
import com.ellenia.direto.model.entity.Option

class OptionClickListener(
        private val holder: OptionViewHolder,
        private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> holder.binding.viewModel?.toggleOption()
            1 -> holder.binding.viewModel?.toggleOption()
            2 -> holder.binding.viewModel?.toggleOption()

            else -> {
                val viewModel = holder.binding.viewModel
                if (viewModel != null) {
                    // An inactive option skips the removal, and the row is reset to unchecked with
                    // a quantity of 0.
                    if(viewModel.option.option.statusEnum == Option.Status.Active) {
                        val parent = viewModel.optionsViewModel
                        if(parent != null) {
                            val propId = viewModel.option.propertyId
                            val optionId = viewModel.option.option.id
                            var newAmount: Int? = null
                            parent.itemWithProperties?.run {
                                // The property and option are looked up in a freshly built item.
                                // An id missing there leaves newAmount null, so the row stays
                                // untouched.
                                val property = buildItem()
                                        ?.properties
                                        ?.firstOrNull { it.id == propId }
                                val option = property
                                        ?.options
                                        ?.firstOrNull { it.id == optionId }
                                if(property != null && option != null) {
                                    parent.trackItemEvent("remove_option")
                                    // Take one unit off the already selected option, if any is selected
                                    val selected = properties
                                            ?.firstOrNull { it.property?.id == property.id }
                                            ?.options
                                            ?.firstOrNull { it.id == option.id }
                                    var removed = false
                                    // A null amount counts as zero, so an unselected or
                                    // zero-amount option loses nothing and the price is not
                                    // recalculated.
                                    if (selected != null && (selected.amount ?: 0) != 0) {
                                        selected.amount = selected.amount?.minus(1)
                                        removed = true
                                    }
                                    if (removed) {
                                        // Indexes and price are both derived after the decrement,
                                        // so they see the new amount. A null build gives a price
                                        // of 0.0.
                                        parent.invalidIndexes.setValue(parent.getChangedIndexes(this, property, option))
                                        parent.updatePrice(buildItem()?.calculateTotal() ?: 0.0)
                                        newAmount = properties
                                                ?.firstOrNull { it.property?.id == propId }
                                                ?.options
                                                ?.firstOrNull { it.id == optionId }
                                                ?.amount ?: 0
                                    }
                                }
                            }
                            // An amount of 2 goes to 1, giving a count state of (true, false) and
                            // the text "1". From 1 it goes to 0, giving (false, false) and "0".
                            newAmount?.let { amount ->
                                viewModel.countState.setValue(Pair(amount > 0, false))
                                viewModel.quantityText.setValue(amount.toString())
                            }
                        }
                    } else {
                        viewModel.countState.setValue(false to false)
                        viewModel.quantityText.setValue("0")
                    }
                }

            }
        }
    }
}
