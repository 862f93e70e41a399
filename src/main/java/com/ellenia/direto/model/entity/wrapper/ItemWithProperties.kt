/*
 * Groups one Item with its sub-items, availability hours and property wrappers, carries all four
 * across a Parcel and turns them into a plain map. buildItem writes those lists onto the wrapped
 * Item itself and returns that same instance, so callers see the change on the shared object.
 * buildProperties copies each wrapper's options onto its Property in the same way. toMap reads the
 * raw wrapper lists for properties and items, and gets the total from buildItem, so calling it
 * also changes the Item.
 */
package com.ellenia.direto.model.entity.wrapper

import com.ellenia.direto.model.entity.parcelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.collection.ArrayMap
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.ItemAvailabilityHour
import com.ellenia.direto.model.entity.Property

class ItemWithProperties(
        var item: Item? = null,
        var items: List<Item>? = null,
        var availabilityHours: List<ItemAvailabilityHour>? = null,
    var properties: List<PropertyWithOptions>? = null
) : Parcelable {
    // Each value is preceded by a presence flag; lists also carry their size
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else parcelCreator<Item>().createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt().let { size ->
            ArrayList<Item>(size).apply {
                // Sub-items follow the item, matching the write order.
                repeat(size) { add(parcelCreator<Item>().createFromParcel(source)) }
            }
        },
        if (source.readInt() == 0) null else source.readInt().let { size ->
            ArrayList<ItemAvailabilityHour>(size).apply {
                // Availability hours come third, after the sub-items.
                repeat(size) { add(parcelCreator<ItemAvailabilityHour>().createFromParcel(source)) }
            }
        },
        if (source.readInt() == 0) null else source.readInt().let { size ->
            ArrayList<PropertyWithOptions>(size).apply {
                // Property wrappers are read last, as writeToParcel writes them last.
                repeat(size) { add(PropertyWithOptions.CREATOR.createFromParcel(source)) }
            }
        }
    )


    override fun describeContents() = 0

    /**
     * Field order is item, items, availabilityHours, properties; the constructor relies on it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val item = item
        if (item == null) {
            writeInt(0)
        } else {
            writeInt(1)
            item.writeToParcel(this, flags)
        }
        val items = items
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
        }
        val availabilityHours = availabilityHours
        if (availabilityHours == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(availabilityHours.size)
            availabilityHours.forEach { it.writeToParcel(this, flags) }
        }
        val properties = properties
        if (properties == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(properties.size)
            properties.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemWithProperties> = object : Parcelable.Creator<ItemWithProperties> {
            override fun createFromParcel(source: Parcel): ItemWithProperties = ItemWithProperties(source)
            override fun newArray(size: Int): Array<ItemWithProperties?> = arrayOfNulls(size)
        }
    }

    /**
     * Skips wrappers with no property, attaches their options to the Property in place and
     * reverses the order, so [P1, P2] gives [P2, P1].
     */
    fun buildProperties(): List<Property>? = properties?.mapNotNull {
        it.property?.apply { options = it.options }
    }?.reversed()

    /**
     * Properties are then sorted by viewOrder; the sort is stable, so ties keep the reversed
     * order. Null lists become empty, and a null item gives null with nothing changed.
     */
    fun buildItem(): Item? = item?.apply {
        properties = buildProperties()?.sortedBy { it.viewOrder }.orEmpty()
    }?.apply {
        items = this@ItemWithProperties.items.orEmpty()
    }?.apply {
        itemsAvailability = this@ItemWithProperties.availabilityHours.orEmpty()
    }

    /**
     * Missing values fall back to id 0, amount 1 and empty strings, while "price", "total",
     * "pizzasetting", "properties" and "items" may be null.
     */
    fun toMap(): Any = ArrayMap<String, Any?>().apply {
        put("id", item?.id ?: 0L)
        put("amount", item?.amount ?: 1)
        put("name", item?.name.orEmpty())
        put("description", item?.description.orEmpty())
        put("comments", item?.comments.orEmpty())
        put("numeric_price", item?.numeric_price ?: 0.0)
        put("price", item?.numeric_price)
        // Calling buildItem here writes the property, item and availability lists onto the wrapped
        // Item.
        put("total", buildItem()?.calculateTotal())
        put("pizzasetting", item?.pizzaSetting?.toMap())
        put("properties", properties?.map {
            // Properties keep their wrapper order, not the viewOrder sort; options with a null or
            // zero amount are left out.
            mapOf(
                "id" to (it.property?.id ?: 0L),
                "name" to (it.property?.name.orEmpty()),
                "choice" to (it.property?.choiceType.orEmpty()),
                "combo_max_choices" to (it.property?.comboMaxChoicesText.orEmpty()),
                "combo_min_choices" to (it.property?.comboMinChoicesText.orEmpty()),
                "description" to (it.property?.description.orEmpty()),
                "price_calculation_type" to (it.property?.priceCalculationType.orEmpty()),
                "options" to it.options
                        ?.filter { (it.amount ?: 0) > 0 }
                        ?.map {
                            it.toMap()
                        }.orEmpty()
            )
        }
        )
        // Sub-items are turned into maps through asMap, not toMap.
        put("items", items?.map { it.asMap() })
    }
}
