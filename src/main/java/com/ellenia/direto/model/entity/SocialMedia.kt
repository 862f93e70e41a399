/*
 * Holds optional social network links read by Gson and compares them by value.
 */
package com.ellenia.direto.model.entity

import com.google.gson.annotations.SerializedName

class SocialMedia {
    @SerializedName("instagram")
    val instagram: String? = null

    @SerializedName("facebook")
    val facebook: String? = null

    @SerializedName("twitter")
    val twitter: String? = null


    /**
     * True when at least one link is neither null nor empty; blank text such as " " still counts
     * as a link.
     */
    fun hasAnyLink(): Boolean {
        return !instagram.isNullOrEmpty() || !facebook.isNullOrEmpty() || !twitter.isNullOrEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialMedia) return false

        if (instagram != other.instagram) return false
        if (facebook != other.facebook) return false
        if (twitter != other.twitter) return false

        return true
    }

    override fun hashCode(): Int {
        // Null links hash as 0, since Kotlin's hashCode on a nullable reference returns 0 for
        // null.
        var result = instagram.hashCode()
        result = 31 * result + facebook.hashCode()
        result = 31 * result + (twitter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SocialMedia(instagram=$instagram, facebook=$facebook, twitter=${twitter ?: "null"})"
    }

}
