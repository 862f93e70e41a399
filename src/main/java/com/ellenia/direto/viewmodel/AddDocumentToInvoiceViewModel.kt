/*
 * Shows the registered document of the stored invoice as text, and whether the current store's
 * settings allow that document to be shown. attachObservers subscribes a permanent observer to the
 * invoice LiveData read from the DAO. detachObservers removes it again, and
 * BaseViewModel.onCleared calls it. updateVisibility looks up the store by the saved store id and
 * posts false when the store or its settings are missing.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.observe
import com.ellenia.direto.model.entity.Invoice
import com.ellenia.direto.repositories.InvoiceRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings

class AddDocumentToInvoiceViewModel : BaseViewModel() {

    @JvmField
    val invoiceText = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val isVisible = MutableLiveData<Boolean>()
    @JvmField
    val openAddDocument = MutableLiveData<Boolean>()

    val invoiceRepository by lazy { InvoiceRepository() }
    private val storeRepository by lazy { StoreRepository() }

    private val invoiceLiveData by lazy { invoiceRepository.invoiceDao.get() }

    /**
     * A null invoice posts an empty string, so the view is cleared instead of keeping an earlier
     * document.
     */
    private val invoiceObserver: (Invoice?) -> Unit = {
        invoiceText.postValue(if (it == null) "" else it.registeredDocumentOrEmpty)
    }

    override fun attachObservers(activity: Activity?, bundle: Bundle?) {
        // observeForever is not bound to a lifecycle, so this subscription stays active until
        // detachObservers removes the same observer instance.
        invoiceLiveData.observeForever(invoiceObserver)
    }

    override fun detachObservers() {
        invoiceLiveData.removeObserver(invoiceObserver)
    }

    fun updateVisibility() {
        storeRepository.findStore(AppSettings.instance.storeId)
            .observe {
                isVisible.postValue(it?.settings?.showUserDocumentInvoice ?: false)
            }
    }
}
