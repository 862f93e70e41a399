package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.InstallmentsData

class InstallmentsNoteViewModel(data: InstallmentsData.Note,
                                val installmentsViewModel: InstallmentsViewModel?):
        BaseViewModel() {

    val noteVisible = MutableLiveData<Boolean>()
    val noteText = MutableLiveData<CharSequence>()
    init {
        if(data.showAdviceNote) {
            noteText.j(data.textToReachMaximumInstallments)
            noteVisible.j(true)
        } else {
            noteVisible.j(false)
        }
    }

}
