/*
 * Shows the installments title only when the data is selectable, posted once from init.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.InstallmentsData

class InstallmentsTitleViewModel(data: InstallmentsData.Title): BaseViewModel() {

    @JvmField
    val titleVisible = MutableLiveData<Boolean>()

    init {
        titleVisible.postValue(data.isSelectable)
    }
}
