package com.ellenia.direto.viewmodel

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
        name.j(category.name)
        categoryDescription.j(category.description)

        showNormalStyle.j(!category.isFromSearch)
        showHighlightStyle.j(category.isFromSearch)
        itemCount.j(category.isClickable)

        if (category.isFromSearch) {
            topPadding.j(16.toPx())
            bottomPadding.j(16.toPx())
        } else {
            topPadding.j(30.toPx())
            bottomPadding.j(10.toPx())
        }

    }
}
