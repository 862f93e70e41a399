/*
 * Holds the display values for one menu category header and forwards its clicks to the parent
 * MenuViewModel. Search results get the highlight style with 16dp top and bottom padding. Normal
 * categories get 30dp top and 10dp bottom padding, converted with toPx.
 */
package com.ellenia.direto.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.toPx
import com.ellenia.direto.viewmodel.data.MenuData

class MenuCategoryViewModel(item: MenuData.Category, val menuViewModel: MenuViewModel) : BaseViewModel() {
    val name = MutableLiveData<String>()
    val categoryDescription = MutableLiveData<String>()

    val showNormalStyle = MutableLiveData<Boolean>()
    val showHighlightStyle = MutableLiveData<Boolean>()
    val itemCount = MutableLiveData<Boolean>()

    val topPadding = MutableLiveData<Int>()
    val bottomPadding = MutableLiveData<Int>()

    val category = item

    init {
        name.postValue(category.name)
        categoryDescription.postValue(category.description)

        showNormalStyle.postValue(!category.isFromSearch)
        showHighlightStyle.postValue(category.isFromSearch)
        // itemCount is set from isClickable.
        itemCount.postValue(category.isClickable)

        if (category.isFromSearch) {
            topPadding.postValue(16.toPx())
            bottomPadding.postValue(16.toPx())
        } else {
            topPadding.postValue(30.toPx())
            bottomPadding.postValue(10.toPx())
        }

    }

    fun onCategoryClicked(view: View) {
        // Non-clickable categories ignore taps. setValue requires the main thread.
        if (category.isClickable) menuViewModel.categorySelectLiveData.setValue(category.id)
    }
}
