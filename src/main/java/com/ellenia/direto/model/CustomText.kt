/*
 * Holds a piece of text with a list of style names read by Gson and turns those names into
 * CustomTextStyle values; equality and hashing use the raw text and style strings.
 */
package com.ellenia.direto.model

import com.google.gson.annotations.SerializedName

class CustomText {

    @SerializedName("text")
    var text: String? = null
        private set

    @SerializedName("style")
    private var style: List<String>? = null

    /**
     * Unknown names map to Other, so ["bold", "italic"] gives [Bold, Other]; a missing style list
     * gives an empty list.
     */
    val styles: List<CustomTextStyle>
        get() = style?.map { styleStr ->
            CustomTextStyle.values().firstOrNull {it.value == styleStr} ?: CustomTextStyle.Other
        } ?: emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomText) return false

        if (text != other.text) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CustomText(text=$text, style=$style)"
    }

    enum class CustomTextStyle(val value: String) {
        Bold("bold"), StoreColor("storeColor"), Other("")
    }
}
