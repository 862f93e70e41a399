/*
 * Models a menu category and its items, which Gson reads from JSON and which is parceled by hand.
 * filter builds a copy that keeps only the items available for a given filter type. The parcel
 * layout is id, name, encoded_name, description, view_order, has_cover_photo, total, items. Each
 * nullable field gets a 0/1 presence flag and Booleans are stored as ints. The item list is
 * written as its size followed by each item.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Category(
    @SerializedName("id")
    var id: Long?,

    @SerializedName("name")
    var name: String,

    @SerializedName("encoded_name")
    var encoded_name: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("view_order")
    var view_order: Int?,

    @SerializedName("has_cover_photo")
    var has_cover_photo: Boolean?,

    @SerializedName("total")
    var total: Int?,

    @SerializedName("items")
    var items: List<Item>?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            // Must mirror the order writeToParcel uses exactly. The three strings use !!, so a
            // null string in the parcel throws.
            override fun createFromParcel(parcel: Parcel) = Category(
                with(parcel) {
                    val nonNullalbleValue = readInt()
                    if (nonNullalbleValue == 0) null else readLong()
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                with(parcel) {
                    val nonNullableValue = readInt()
                    if (nonNullableValue == 0) null else readInt()
                },
                with(parcel) {
                    val nonNullableValue = readInt()
                    // Turns the stored int back into a Boolean, with any non-zero value read as
                    // true. This matches writeToParcel, which writes 1 for true and 0 for false.
                    if (nonNullableValue == 0) null else readInt() != 0
                },
                with(parcel) {
                    val nonNullableValue = readInt()
                    if (nonNullableValue == 0) null else readInt()
                },
                with(parcel) {
                    val nonNullableValue = readInt()
                    // Reads the size first, then reads that many items through the Item creator.
                    // For example, a size of 2 reads two consecutive Item records.
                    if (nonNullableValue == 0) null else {
                        val size = readInt()
                        ArrayList<Item>(size).apply {
                            val createFromParcel = parcelCreator<Item>()::createFromParcel
                            repeat(size) {
                                add(createFromParcel(parcel))
                            }
                        }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Category>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Keeps only the items available for the given type. A null item list, or a list where no item
     * is left, returns null, so callers can drop empty categories. For example, 3 items with 1
     * available yields a copy that holds that 1 item. copy is shallow, so the kept Item instances
     * are shared with this category.
     */
    fun filter(type: ItemFilter.FilterType): Category? {
        val filteredItemList = items?.filterTo(mutableListOf()) { item ->
            item.isAvailableFor(type)
        }

        return if (filteredItemList.isNullOrEmpty()) {
            null
        } else {
            copy(items = filteredItemList)
        }
    }

    /**
     * Nullable values are copied into locals so they can be smart-cast. The list is written as a
     * flag, then its size, then each Item inline.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            val id = this@Category.id
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeLong(id)
            }
        }

        dest.writeString(name)

        dest.writeString(encoded_name)

        dest.writeString(description)

        with(dest) {
            val viewOrder = this@Category.view_order
            if (viewOrder == null) writeInt(0) else {
                writeInt(1)
                writeInt(viewOrder)
            }
        }

        with(dest) {
            val hasCoverPhoto = this@Category.has_cover_photo
            if (hasCoverPhoto == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (hasCoverPhoto) 1 else 0)
            }
        }

        with(dest) {
            val total = this@Category.total
            if (total == null) writeInt(0) else {
                writeInt(1)
                writeInt(total)
            }
        }

        with(dest) {
            val items = this@Category.items
            if (items == null) writeInt(0) else {
                writeInt(1)
                writeInt(items.size)
                items.forEach { item ->
                    item.writeToParcel(this, flags)
                }
            }
        }
    }
}
