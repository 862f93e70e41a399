/*
 * Drives one option row: the constructor copies the option's name, description or an unavailable
 * label, price, amount and selection type into LiveData. toggleOption asks the parent
 * OptionsViewModel's repository to add the option to the item. On success it refreshes the
 * parent's invalid indexes and price and reads the row's quantity back. On refusal it flags the
 * owning property entry in the parent's list with an error.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.formatPrice
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.viewmodel.data.OptionsData
import com.ellenia.theReefLoungeBurger.R

class OptionViewModel(val option: OptionsData.Option, val optionsViewModel: OptionsViewModel?) : BaseViewModel() {

    @JvmField
    var titleText = MutableLiveData<String>()

    @JvmField
    var statusText = MutableLiveData<String?>()

    @JvmField
    var priceText = MutableLiveData<String>()

    var activeState = MutableLiveData<Boolean>()

    var countState = MutableLiveData<Pair<Boolean, Boolean>>()

    @JvmField
    var quantityText = MutableLiveData<String>()

    @JvmField
    var isRadio = MutableLiveData<Boolean>()

    @JvmField
    var isCheckbox = MutableLiveData<Boolean>()

    @JvmField
    var isMultiple = MutableLiveData<Boolean>()

    init {
        // Only the Active status counts as available; any other status shows the unavailable
        // string and marks the row inactive.
        val isActive = (option.option.statusEnum == Option.Status.Active)
        val status = if (isActive) option.option.description else applicationInstance.getString(R.string.unavailable)

        titleText.value = option.option.name
        statusText.value = status
        priceText.value = "+ ${option.option.price.formatPrice()}"
        activeState.value = isActive
        // A null amount counts as 0, so the row starts as (false, true) with quantity text "0";
        // the second element is true only here, since toggleOption sets it to false.
        countState.value = ((option.option.amount ?: 0) > 0) to true
        quantityText.value = (option.option.amount ?: 0).toString()
        isRadio.value = option.type == OptionsData.PropertiesType.Radio
        isCheckbox.value = option.type == OptionsData.PropertiesType.Checkbox
        isMultiple.value = option.type == OptionsData.PropertiesType.Multiple
    }

    // Adds this option to the item; when that is not allowed, the property is flagged as invalid.
    fun toggleOption() {
        if (option.option.statusEnum == Option.Status.Active) {
            var optionQuantity: Int? = null
            optionsViewModel?.let { vm ->
                option.propertyId.let { propertyId ->
                    option.option.id.let { optionId ->
                        vm.itemWithProperties?.let {
                            // The property and option are looked up in a freshly built item; if
                            // either is missing, nothing is added and the quantity stays null.
                            val property = it.buildItem()?.properties?.firstOrNull { it.id == propertyId }
                            val optionItem = property?.options?.firstOrNull { it.id == optionId }
                            if (property != null && optionItem != null) {
                                vm.trackItemEvent("add_option")
                                val items = vm.itemWithPropertiesRepository.addOption(it, property, optionItem)
                                if (items) {
                                    vm.invalidIndexes.value = vm.getChangedIndexes(it, property, optionItem)
                                    vm.updatePrice(it.buildItem()?.calculateTotal() ?: .0)
                                    // The quantity is read back after the add, defaulting to 0
                                    // when the option is no longer found.
                                    optionQuantity = it.properties?.firstOrNull { it.property?.id == propertyId }?.options?.firstOrNull { it.id == optionId }?.amount ?: 0
                                } else {
                                    val options = vm.optionsData.value
                                    // The matching Property entry is flagged and the same list is
                                    // set again so observers redraw it; if no entry matches,
                                    // indexOfFirst gives -1 and that becomes the invalid index.
                                    val propertyData = options?.firstOrNull { it is OptionsData.Property && it.property.id == property.id } as? OptionsData.Property
                                    propertyData?.error = true
                                    vm.optionsData.value = options
                                    val indexes = if (options != null) { listOf(options.indexOfFirst { it is OptionsData.Property && it.property.id == property.id }) } else { emptyList() }
                                    vm.invalidIndexes.value = indexes
                                    (vm.firstInvalidIndex as MutableLiveData<Int?>).value = indexes.firstOrNull()
                                }
                            }
                        }
                    }
                }
            }
            // Null means no add took place; setting the current value again still notifies
            // observers.
            if (optionQuantity == null) {
                countState.value = countState.value
            } else {
                countState.value = ((optionQuantity ?: 0) > 0) to false
                quantityText.value = optionQuantity.toString()
            }
        } else {
            // An inactive option reports (false, false) and never reaches the repository.
            countState.value = false to false
        }
    }
}
