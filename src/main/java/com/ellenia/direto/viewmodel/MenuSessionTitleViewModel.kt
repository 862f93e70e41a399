/*
 * Exposes a menu section title as LiveData, posted once at construction from the given item.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.MenuData

class MenuSessionTitleViewModel(item: MenuData.SessionTitle) : BaseViewModel() {

    @JvmField
    val title = MutableLiveData<String>()

    init {
        title.postValue(item.title)
    }
}
