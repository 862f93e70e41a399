/*
 * Holds a pizza item with its available savory and sweet flavors and properties, plus the
 * customer's chosen flavors and property options, and computes the order price from those choices.
 * calculatePrice combines the selected flavors according to the pizza setting's calculation type,
 * adds the selected property totals and scales the result by the pizza amount. writeToParcel and
 * CREATOR must write and read the fields in the same order.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class Pizza(
    @SerializedName("pizza") val pizzaItem: Item? = null,
    @SerializedName("savoryFlavors") val savoryFlavors: List<Item>? = null,
    @SerializedName("sweetFlavors") val sweetFlavors: List<Item>? = null,
    @SerializedName("properties") val properties: List<Property>? = null,
    @SerializedName("selectedFlavors") var selectedItems: List<Item> = mutableListOf(),
    var selectedProperties: List<PropertyWithOptions> = emptyList()
) : Parcelable {

    /**
     * Returns true only when the savory list exists and holds at least one item whose status is
     * not "HIDDEN"; a null or empty list gives false.
     */
    fun hasNoVisibleSavoryFlavors(): Boolean {
        return savoryFlavors?.any { it.status != "HIDDEN" } == true
    }

    /**
     * Same rule as the savory check, applied to the sweet flavors.
     */
    fun hasNoVisibleSweetFlavors(): Boolean {
        return sweetFlavors?.any { it.status != "HIDDEN" } == true
    }

    fun calculatePrice(): Double {
        // With no selected flavors, the flavor part is 0 whatever the calculation type.
        val flavorsTotalPrice = if (selectedItems.isEmpty()) 0.0 else {
            // This is null only when pizzaItem or its pizzaSetting is null, which takes the null
            // branch and prices the flavors at 0.
            when (pizzaItem?.pizzaSetting?.calculationType) {
                // Divides the summed item totals by the summed amounts, with a null amount
                // counting as 1; totals 30 and 20 with amounts 1 and 1 give 25.
                PizzaSetting.CalculationType.Average -> {
                    selectedItems.sumOf { it.calculateTotal() } /
                        selectedItems.sumOf { it.amount?.toDouble() ?: 1.0 }
                }
                // Max and Min use each item's numeric_price, with a null price counting as 0, and
                // ignore amounts.
                PizzaSetting.CalculationType.Max -> selectedItems.map { it.numeric_price ?: 0.0 }.maxOrNull() ?: 0.0
                PizzaSetting.CalculationType.Min -> selectedItems.map { it.numeric_price ?: 0.0 }.minOrNull() ?: 0.0
                PizzaSetting.CalculationType.Sum -> selectedItems.sumOf { it.calculateTotal() }
                null -> 0.0
            }
        }

        val additionalFlavorsPricesSum = selectedProperties.sumOf { it.calculateTotal() }

        // A null pizza amount counts as 1; flavors of 25 plus properties of 5 with an amount of 2
        // return 60.
        val quantity = pizzaItem?.amount?.toDouble() ?: 1.0

        return (flavorsTotalPrice + additionalFlavorsPricesSum) * quantity
    }

    /**
     * Each nullable field gets a 0/1 presence flag first, while the two selected lists are never
     * null and start directly with their size. This order must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(if (pizzaItem == null) 0 else 1); pizzaItem?.writeToParcel(out, flags)
            writeInt(if (savoryFlavors == null) 0 else 1); savoryFlavors?.let { list -> writeInt(list.size); list.forEach { it.writeToParcel(out, flags) } }
            writeInt(if (sweetFlavors == null) 0 else 1); sweetFlavors?.let { list -> writeInt(list.size); list.forEach { it.writeToParcel(out, flags) } }
            writeInt(if (properties == null) 0 else 1); properties?.let { list -> writeInt(list.size); list.forEach { it.writeToParcel(out, flags) } }
            writeInt(selectedItems.size); selectedItems.forEach { it.writeToParcel(out, flags) }
            writeInt(selectedProperties.size); selectedProperties.forEach { flavor -> flavor.writeToParcel(this, flags) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Pizza> {
            // Nullable values are written as a presence flag; lists follow it with their size and items
            override fun createFromParcel(parcel: Parcel): Pizza = Pizza(
                parcel.readInt().let { exists -> if (exists == 0) null else parcelCreator<Item>().createFromParcel(parcel) },
                parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt().let { size -> ArrayList<Item>(size).apply { repeat(size) { add(parcelCreator<Item>().createFromParcel(parcel)) } } } },
                parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt().let { size -> ArrayList<Item>(size).apply { repeat(size) { add(parcelCreator<Item>().createFromParcel(parcel)) } } } },
                parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt().let { size -> ArrayList<Property>(size).apply { repeat(size) { add(parcelCreator<Property>().createFromParcel(parcel)) } } } },
                parcel.readInt().let { size -> ArrayList<Item>(size).apply { repeat(size) { add(parcelCreator<Item>().createFromParcel(parcel)) } } },
                parcel.readInt().let { size -> ArrayList<PropertyWithOptions>(size).apply { repeat(size) { add(PropertyWithOptions.CREATOR.createFromParcel(parcel)) } } }
            )

            override fun newArray(size: Int): Array<Pizza?> = arrayOfNulls(size)
        }
    }
}
