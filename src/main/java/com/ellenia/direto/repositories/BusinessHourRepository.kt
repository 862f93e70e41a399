/*
 * Fetches business hours for the configured brand and store and exposes the outcome as LiveData
 * holding a sealed Result. Each request creates a new MutableLiveData, stores it in result and
 * returns it. The subscriber then writes either Success or Error into that same object. If no
 * store is set, the returned LiveData never receives a value.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.wrapper.BusinessHoursResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import timber.log.Timber

class BusinessHourRepository {
    sealed class Result {
        data class Success(val data: List<BusinessHour>) : Result()

        data class Error(val error: Throwable) : Result()
    }

    val webservices by lazy {
        DeliveryApplication.instance.webservices
    }

    fun requestBusinessHours(): LiveData<Result> {
        val data = MutableLiveData<Result>()
        result = data
        val storeId = AppSettings.getInstance().store ?: return result

        data
            .apply {
                webservices
                    .businessHours(
                        AppSettings.getInstance().brand,
                        storeId,
                    ).compose(DefaultSchedulers())
                    .subscribe(
                        object : OnNextSubscriber<BusinessHoursResponse>() {
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                // Through the apply receiver, this writes the failure into the
                                // LiveData returned to the caller.
                                value = Result.Error(e)
                            }

                            override fun onNext(businessHoursResponse: BusinessHoursResponse) {
                                // A null response body and an empty list both become an Error, so
                                // Success only ever carries a non-empty list.
                                if (businessHoursResponse.data?.business_hours.isNullOrEmpty()) {
                                    val err = Throwable("Got empty business hours")
                                    Timber.d(err, "")
                                    value = Result.Error(err)
                                } else {
                                    value =
                                        (businessHoursResponse.data?.business_hours ?: emptyList()).let {
                                            Result.Success(it)
                                        }
                                }
                            }
                        },
                    )
            }

        return result
    }

    /**
     * Holds the LiveData of the latest request; each call to requestBusinessHours replaces it.
     */
    private var result = MutableLiveData<Result>()
}
