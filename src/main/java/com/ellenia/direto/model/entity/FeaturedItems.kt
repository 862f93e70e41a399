/*
 * Holds a named group of Item values read from JSON by Gson and passed between Android components
 * as a Parcelable.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class FeaturedItems(
    @SerializedName("name") val name: String?,
    @SerializedName("items") val items: List<Item>?
) : Parcelable
