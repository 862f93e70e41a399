/*
 * Wraps a filter tag and name from JSON and maps the private tag to a FilterType value.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ItemFilter(
    @SerializedName("tag")
    private val tag: String?,
    @SerializedName("name")
    private val name: String?
) : Parcelable {

    constructor() : this(null, null)

    /**
     * Compares the tag with each value in order. An empty tag matches PDV first and never reaches
     * Unknown. A null tag or any other text gives Unknown.
     */
    val filterType: FilterType
        get() = when (tag) {
            FilterType.Delivery.value -> FilterType.Delivery
            FilterType.Takeout.value -> FilterType.Takeout
            FilterType.Table.value -> FilterType.Table
            FilterType.PDV.value -> FilterType.PDV
            else -> FilterType.Unknown
        }

    /**
     * PDV and Unknown share the empty value, so only the order of the checks above tells them
     * apart.
     */
    enum class FilterType(val value: String) {
        Delivery("delivery"),
        Takeout("takeout"),
        Table("table"),
        PDV(""),
        Unknown("")
    }

}
