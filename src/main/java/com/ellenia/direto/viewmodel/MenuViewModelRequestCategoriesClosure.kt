/*
 * Handles the categories response for MenuViewModel: an error or a null payload sets
 * storeErrorLiveData to true, otherwise the categories are stored, filtered by whether the cart
 * address is takeout, and built into the menu. It then posts a pending item, selects a pending
 * category and posts false to startedLiveData.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.extensions.isNonZero
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.model.entity.wrapper.CategoriesList
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber

class MenuViewModelRequestCategoriesClosure(val viewModel: MenuViewModel):
    OnNextSubscriber<Any?>() {
    override fun onError(e: Throwable) {
        viewModel.storeErrorLiveData.postValue(true)
    }

    override fun onNext(response: Any?) {
        val categoriesResponse = (response as BaseResponse<CategoriesList>)
        if (categoriesResponse.data == null) {
            viewModel.storeErrorLiveData.postValue(true)
        } else {
            viewModel.categories = categoriesResponse.data
            val cart = viewModel.getCartLiveData().getValue()
            // A null cart or address counts as delivery, since only an explicit true selects
            // Takeout.
            val type = if (cart?.address?.isTakeout == true) {
                ItemFilter.FilterType.Takeout
            } else {
                ItemFilter.FilterType.Delivery
            }
            viewModel.categories?.let {
                val categoryList = it.filterByType(type)
                if (categoryList.categories.isNullOrEmpty()) {
                    // Nothing for this filter: save a takeout address and show the takeout menu
                    viewModel.addressRepository.value.saveOrDeleteAddress(Address(takeout = 1), AppSettings.getInstance().storeId, { result ->
                        viewModel.categories?.let {
                            // Runs from the save callback, which ignores result, and re-reads
                            // viewModel.categories at that moment.
                            val list = it.filterByType(ItemFilter.FilterType.Takeout)
                            viewModel.buildMenu(list)
                        }
                    })
                } else {
                    viewModel.buildMenu(categoryList)
                }
            }

            // Unlike pendingCategoryId, pendingItemId is not cleared here, and an id with no
            // matching item posts nothing.
            if (isNonZero(viewModel.pendingItemId)) {
                val item = viewModel.categories?.findItemById(
                    viewModel.pendingItemId ?: 0
                )
                if (item != null) {
                    viewModel.itemLiveData.postValue(item)
                }
            }

            if (isNonZero(viewModel.pendingCategoryId)) {
                viewModel.categorySelectLiveData.postValue(
                    viewModel.pendingCategoryId
                )
                // Cleared after posting, so a later response does not select the same category
                // again.
                viewModel.pendingCategoryId = null
            }

            // Reached only when data is non-null; both error paths post to storeErrorLiveData
            // instead.
            viewModel.startedLiveData.postValue(false)
        }
    }
}
