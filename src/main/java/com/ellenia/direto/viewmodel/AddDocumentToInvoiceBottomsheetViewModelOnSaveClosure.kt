/*
 * Handles the server's answer to a document save. On success it copies documentNumber into the
 * current user, saves the invoice and the user, and posts saved; any other status posts an error
 * message instead.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.theReefLoungeBurger.R

class AddDocumentToInvoiceBottomsheetViewModelOnSaveClosure(val viewModel: AddDocumentToInvoiceBottomsheetViewModel): OnNextSubscriber<BasicResponse>() {

    override fun onNext(response: BasicResponse) {
        if (response.statusType == BaseResponseOld.Status.Success) {
            viewModel.userRepository.userLiveData.observeOnce {
                // With no user loaded, nothing is saved or posted.
                if (it != null) {
                    it.document = viewModel.documentNumber.value
                    viewModel.saveInvoice()
                    viewModel.userRepository.save(it, null)
                    viewModel.saved.postValue(true)
                }
            }
        }else{
            viewModel.errorMessage.postValue(viewModel.applicationInstance.getString(R.string.document_in_use_you_can_not_save_it))
        }
    }
}
