package com.ellenia.direto.model.entity

import android.os.Parcelable
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Random

@Parcelize
data class Property(
        var uid: Long? = null,
        @SerializedName("id")
        var id: String = "",
        @SerializedName("name")
        var name: String? = null,
        // SUM, AVERAGE, HIGHER or SMALLER, as in PizzaSetting
        @SerializedName("price_calculation_type")
        var priceCalculationType: String? = null,
        @SerializedName("description")
        var description: String? = null,
        // radio, checkbox or multiple
        @SerializedName("choice_type")
        var choiceType: String? = null,
        @SerializedName("combo_max_choices")
        @set:JvmName("setComboMaxChoices")
        var comboMaxChoicesText: String? = null,
        @SerializedName("combo_min_choices")
        @set:JvmName("setComboMinChoices")
        var comboMinChoicesText: String? = null,
        var itemsId: Long? = null,
        @SerializedName("view_order")
        var viewOrder: Long? = null,
        var orderId: Long? = null,
        @SerializedName("options")
        var options: List<Option>? = null
) : Parcelable {

    val comboMaxChoices: Int
        get() = comboMaxChoicesText?.toIntOrNull() ?: 0

    val comboMinChoices: Int
        get() = comboMinChoicesText?.toIntOrNull() ?: 0

    fun isRadio(): Boolean = choiceType.equals("radio", ignoreCase = true)

    fun isCheckbox(): Boolean = choiceType.equals("checkbox", ignoreCase = true)

    fun isMultiple(): Boolean = choiceType.equals("multiple", ignoreCase = true)

    fun calculatePrice(): Double {
        val selected = options.orEmpty().filter { it.amountOrZero > 0 }
        if (selected.isEmpty()) return 0.0
        return when (priceCalculationType) {
            "AVERAGE" -> selected.sumOf { it.totalPrice } / selected.sumOf { it.amountOrZero }
            "HIGHER" -> selected.maxOf { it.priceOrZero }
            "SMALLER" -> selected.minOf { it.priceOrZero }
            else -> selected.sumOf { it.totalPrice }
        }
    }

    /** A copy of this property (and its options) belonging to the cart item [itemUid]. */
    fun toCartProperty(itemUid: Long): PropertyWithOptions {
        val property = copy(uid = Random().nextLong(), itemsId = itemUid)
        return PropertyWithOptions(property, options?.map { it.copyForProperties(property.uid) }?.toMutableList())
    }

    /** The cart line of this property: its name and the chosen options, or null when none is chosen. */
    fun getCartString(): String? {
        val selected = options.orEmpty().filter { it.amountOrZero > 0 }
        if (selected.isEmpty()) return null
        return " • ${name.orEmpty()}: ${selected.joinToString(", ") { it.quantityLabel }}"
    }
}
