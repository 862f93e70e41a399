/*
 * Sealed rows for an item's options screen, covering a header, properties with their options,
 * notes and dividers, so a when over rows can cover every case.
 */
package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

sealed class OptionsData {
    data class Header(val item: ItemWithProperties) : OptionsData()

    data class Property(
        val property: com.ellenia.direto.model.entity.Property,
        var selected: Int = 0,
        val showSort: Boolean = false,
        var error: Boolean = false,
    ) : OptionsData()

    /**
     * The propertyId field links an option back to its property row.
     */
    data class Option(
        val option: com.ellenia.direto.model.entity.Option,
        val propertyId: String,
        val type: PropertiesType,
    ) : OptionsData()

    data class Notes(var notes: String?) : OptionsData()

    object Divider : OptionsData()

    enum class PropertiesType {
        Radio, Checkbox, Multiple
    }
}
