/*
 * Turns the upsell web service response into an UpsellItemRepository.Result posted to the given
 * LiveData. A status other than "success" becomes an Error carrying the status text. A successful
 * response with null items becomes Success with an empty list.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.wrapper.UpsellItemsResponse
import com.ellenia.direto.utils.OnNextSubscriber

class UpsellItemRepositoryRequestUpsellItemsClosure(
    private val liveData : MutableLiveData<UpsellItemRepository.Result>
) : OnNextSubscriber<UpsellItemsResponse>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        // postValue can be called from any thread.
        liveData.postValue(UpsellItemRepository.Result.Error(e))
    }

    override fun onNext(response: UpsellItemsResponse) {
        val status = response.status

        if (status != "success") {
            liveData.postValue(UpsellItemRepository.Result.Error(Throwable(status)))
        }else {
            liveData.postValue(UpsellItemRepository.Result.Success(response.data.items ?: emptyList()))
        }
    }
}
