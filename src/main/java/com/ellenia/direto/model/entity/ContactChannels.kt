/*
 * Wraps the parsed "contacts" list and exposes it read-only through contacts; the list may be
 * null.
 */
package com.ellenia.direto.model.entity

import com.google.gson.annotations.SerializedName

data class ContactChannels(

    @SerializedName("contacts")
    private var contactChannels: List<ContactChannel>? = null
) {

    val contacts get() = contactChannels

}
