/*
 * Describes one payment option read by Gson from the id, name, encoded_name and ask_for_change
 * keys, plus an isSelected flag with no SerializedName key. equals and hashCode include that flag,
 * so the same method stops comparing equal once it is selected, which matters when instances sit
 * in sets or serve as map keys.
 */
package com.ellenia.direto.model

import com.google.gson.annotations.SerializedName

class PaymentMethod {

    @JvmField
    var isSelected = false

    @SerializedName("id")
    var id: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("encoded_name")
    var encodedName: String? = null
    @SerializedName("ask_for_change")
    var askForChange: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethod) return false

        if (isSelected != other.isSelected) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (encodedName != other.encodedName) return false
        if (askForChange != other.askForChange) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isSelected) 1 else 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (encodedName?.hashCode() ?: 0)
        result = 31 * result + (askForChange?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentMethod(isSelected=$isSelected, id=$id, name=$name, encoded_name=$encodedName, ask_for_change=$askForChange)"
    }

}
