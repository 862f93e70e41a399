/*
 * Turns one option property into display state: name, limit line, a selected/max counter and a
 * status. All values are computed once in the constructor. The data may already carry an error
 * flag set by OptionViewModel.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.OptionsData
import com.ellenia.theReefLoungeBurger.R
import java.util.Locale

class OptionsPropertyViewModel(val data: OptionsData.Property, val optionsViewModel: OptionsViewModel?)
    : BaseViewModel() {

    val nameText = MutableLiveData<String>()

    val descriptionText = MutableLiveData<String>()

    val limitText = MutableLiveData<String>()

    val countText = MutableLiveData<String>()

    val hasSelectableOptions = MutableLiveData<Boolean>()

    val statusState = MutableLiveData<PropertyStatus>()

    val propertiesType = MutableLiveData<Boolean>()

    init {
        // With comboMinChoices 0 and nothing selected this is false, and 1 selected against a
        // minimum of 2 is also false.
        val status = data.selected >= data.property.comboMinChoices && data.selected > 0

        propertiesType.value = data.showSort
        nameText.value = data.property.name

        if (optionsViewModel is PizzaOptionsViewModel) {
            descriptionText.value = data.property.description
            val name = data.property.name.orEmpty().lowercase(Locale.getDefault())
            val options = data.property

            // Min 2 and max 2 give the exact-count plural, min 0 and max 3 the up-to plural, and
            // min 1 and max 3 the range string.
            limitText.value = if (options.comboMinChoices == options.comboMaxChoices) {
                applicationInstance.resources.getQuantityString(R.plurals.choose_x_options, options.comboMinChoices, options.comboMinChoices, name)
            } else if (options.comboMinChoices == 0) {
                applicationInstance.resources.getQuantityString(R.plurals.chose_up_to_x_options, options.comboMaxChoices, options.comboMaxChoices, name)
            } else {
                applicationInstance.resources.getString(R.string.choose_x_to_y_options, options.comboMinChoices, options.comboMaxChoices, name)
            }
        } else {
            limitText.value = data.property.description
        }

        // With 1 selected and a maximum of 3, the string gets 1 and 3.
        countText.value = applicationInstance.resources.getString(R.string.x_slash_y, data.selected, data.property.comboMaxChoices)

        // True only when at least one choice is required.
        hasSelectableOptions.value = data.property.comboMinChoices > 0

        // The error flag wins over a satisfied selection count.
        if (data.error) {
            statusState.value = PropertyStatus.Error
        } else if (status) {
            statusState.value = PropertyStatus.Success
        } else {
            statusState.value = PropertyStatus.Regular
        }
    }

    enum class PropertyStatus {
        Success, Error, Regular
    }
}
