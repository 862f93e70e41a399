/*
 * Holds the featured items and categories read from JSON under the keys in SerializedName, and
 * moves them across a Parcel. filterByType builds a new list from filtered copies and leaves the
 * current object unchanged. As a side effect it stores the type's value in FlutterHelper.appName.
 * findItemById searches the items of every category but not the featured items. writeToParcel and
 * the Parcel constructor share one field order.
 */
package com.ellenia.direto.model.entity.wrapper

import com.ellenia.direto.model.entity.parcelCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.model.entity.Category
import com.ellenia.direto.model.entity.FeaturedItems
import com.ellenia.direto.model.entity.ItemFilter
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class CategoriesList(
        @SerializedName("featured_items")
        val featuredItems: FeaturedItems?,
        @SerializedName("categories")
        val categories: List<Category>?
) : Parcelable {
    // Each value is preceded by a presence flag; lists also carry their size
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else parcelCreator<FeaturedItems>().createFromParcel(source),
            if (source.readInt() == 0) null else source.readInt().let { size ->
                ArrayList<Category>(size).apply {
                    // This read order, featured items then categories, must match writeToParcel.
                    repeat(size) { add(Category.CREATOR.createFromParcel(source)) }
                }
            }
    )

    /**
     * Featured items are copied with only the items available for the type, and stay null if there
     * were none. Categories whose filter returns null are dropped. The shared appName is
     * overwritten on every call.
     */
    fun filterByType(type: ItemFilter.FilterType) = CategoriesList(featuredItems?.copy(items = featuredItems?.items?.filter { it.isAvailableFor(type) }),
            categories?.mapNotNull { it.filter(type) }).also {
        FlutterHelper.appName = type.value
    }

    /**
     * Flattens all categories' items in order and returns the first with a matching id; null lists
     * count as empty and no match gives null.
     */
    fun findItemById(id: Long) = categories.orEmpty().flatMap { it.items.orEmpty() }.find { it.id == id }

    override fun describeContents() = 0

    /**
     * Writes featured items first, then categories, each with a presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val featuredItems = featuredItems
        if (featuredItems == null) {
            writeInt(0)
        } else {
            writeInt(1)
            featuredItems.writeToParcel(this, flags)
        }
        val categories = categories
        if (categories == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(categories.size)
            categories.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        /**
         * The Parcel constructor rebuilds each instance.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategoriesList> = object : Parcelable.Creator<CategoriesList> {
            override fun createFromParcel(source: Parcel): CategoriesList = CategoriesList(source)
            override fun newArray(size: Int): Array<CategoriesList?> = arrayOfNulls(size)
        }
    }
}
