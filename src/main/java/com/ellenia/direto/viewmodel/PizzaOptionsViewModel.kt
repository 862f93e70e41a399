/*
 * Fills the shared options screen from the pizza passed in arguments, merging its selected flavors
 * and properties into one ItemWithProperties. With no pizza it falls back to the loading state.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle

import com.ellenia.direto.model.entity.Pizza
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

import kotlin.random.Random

class PizzaOptionsViewModel : OptionsViewModel() {

    override fun attachObservers(activity: Activity?, arguments: Bundle?) {
        super.attachObservers(activity, arguments)

        val pizza: Pizza? = arguments?.getParcelable("param_pizza")
        val item: ItemWithProperties? = arguments?.getParcelable("param_edit_item")

        // Error is raised first and cleared only after the item has been shown.
        showError.postValue(true)
        if (pizza != null) {
            // Keeps the pizza item but takes amount, comments and uid from the edited cart item
            // when present; a new item gets amount 1 and a random uid.
            val newItemInstance = pizza.pizzaItem?.copy(
                amount = item?.item?.amount ?: 1,
                comments = item?.item?.comments,
                uid = item?.item?.uid ?: Random.nextLong()
            )

            showItem(
                ItemWithProperties(
                    newItemInstance,
                    pizza.selectedItems,
                    pizza.pizzaItem?.itemsAvailability,
                    pizza.properties?.map { property -> property.toCartProperty(pizza.pizzaItem?.uid ?: 0L) }?.onEach { entityWrapper ->
                        entityWrapper.options?.forEach { option ->
                            option.amount = item?.properties?.find { it?.property?.id == entityWrapper.property?.id }?.options?.find { it.id == option.id }?.amount
                                ?: 0
                        }
                    } ?: listOf()
                )
            )

            showProgress.postValue(false)
            showContent.postValue(true)
            showError.postValue(false)
        } else {

            showLoadingState()
        }

    }
}
