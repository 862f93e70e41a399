/*
 * Carries an invoice's registration flag and document parsed from JSON by Gson, plus a mutable
 * invoiceId. registeredDocumentOrEmpty gives callers a non-null string in place of the raw
 * document.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Invoice(
    var invoiceId: Long?,
    @SerializedName("is_registered_invoice") val isRegisteredInvoice: Int?,
    @SerializedName("registered_document") val registeredDocument: String?
) : Parcelable {
    // A document value of "111" counts as no document
    val registeredDocumentOrEmpty: String
        get() = if (this.registeredDocument == "111") "" else this.registeredDocument ?: ""

    /**
     * Prints the raw registeredDocument, so a "111" or null value shows here even though
     * registeredDocumentOrEmpty hides it.
     */
    override fun toString(): String {
        return "Invoice(id=$invoiceId, is_registered_invoice=$isRegisteredInvoice, registered_document=$registeredDocument)"
    }
}
