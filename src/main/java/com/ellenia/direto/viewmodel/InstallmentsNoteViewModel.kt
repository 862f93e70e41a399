/*
 * Publishes the installment advice note text and its visibility, both posted once from init.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.InstallmentsData

class InstallmentsNoteViewModel(data: InstallmentsData.Note,
                                val installmentsViewModel: InstallmentsViewModel?):
        BaseViewModel() {

    val noteVisible = MutableLiveData<Boolean>()
    val noteText = MutableLiveData<CharSequence>()
    init {
        // The text is posted only when the note is shown; when it is hidden, noteText stays unset.
        if(data.showAdviceNote) {
            noteText.postValue(data.textToReachMaximumInstallments)
            noteVisible.postValue(true)
        } else {
            noteVisible.postValue(false)
        }
    }

}
