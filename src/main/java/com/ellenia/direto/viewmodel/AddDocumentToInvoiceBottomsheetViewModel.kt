/*
 * Backs a sheet for attaching a document number to the invoice. attachObservers seeds
 * documentNumber from the bundle or the user, and saveInvoice writes it to the stored invoice; the
 * companion save closure sets saved or errorMessage.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.model.entity.Invoice
import com.ellenia.direto.repositories.InvoiceRepository
import com.ellenia.direto.repositories.UserRepository

class AddDocumentToInvoiceBottomsheetViewModel: BaseViewModel() {
    @JvmField
    var hasLoaded = false
    @JvmField
    val documentNumber = MutableLiveData<String>()
    val userRepository by lazy {
        UserRepository()
    }
    val invoiceRepository by lazy {
        InvoiceRepository()
    }
    @JvmField
    val errorMessage = MutableLiveData<String>()
    @JvmField
    val documentMissing = MutableLiveData<Boolean>()
    @JvmField
    val saved = MutableLiveData<Boolean>()
    override fun attachObservers (activity: Activity?,bundle: Bundle?) {
        var document = bundle?.getSerializable("param_add_document_document") as String
        documentNumber.postValue(document)
        userRepository.userLiveData.observeOnce {
            val doc = it?.document
            documentMissing.postValue(doc.isNullOrEmpty())
            // The bundle value wins; the user's document is only used as a fallback when none was
            // passed in.
            if(document.isEmpty()){
                documentNumber.postValue(doc ?: document)
            }
        }
    }
    fun saveInvoice(){
        invoiceRepository.invoiceDao.get().observeOnce {
            val document = documentNumber.value as String? ?: ""
            // Blank text means no registered document, so 0; any other text registers it with 1.
            val isRegistered = if (document.isNullOrBlank()) 0 else 1
            // With no stored invoice, a new one built from 1L, 0 and "" is used as the base.
            var invoice = it ?: Invoice(1L, 0, "")
            invoiceRepository.insertOrUpdate(invoice.copy(isRegisteredInvoice = isRegistered,registeredDocument = document)) {}
        }
    }
}
