/*
 * Adapts LiveData emissions for two presenters, pairing each emitted value with [argument], which
 * was captured when the observer was created. For type 0, argument must be a UserAddressesResponse
 * and the emission an Address or null. For any other type, argument must be the store's encoded
 * name and the emission a BusinessHourRepository result.
 */
package com.ellenia.direto.presenters

import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.findCurrentBusinessHour
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.UserAddressesResponse
import com.ellenia.direto.repositories.BusinessHourRepository
import timber.log.Timber

// Observer carrying one extra captured value; type 0 serves ProfilePresenter, anything else ReviewOrderPresenter.
class PresenterDataObserver(val presenter: SimplePresenter<*>, val argument: Any, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(type) {
            0 -> (presenter as ProfilePresenter).runWhenAttached(ProfilePresenterLoadAddressesOnNextClosure1x1x1(argument as UserAddressesResponse, t as Address?))
            else -> {
                (presenter as ReviewOrderPresenter).let { p ->
                    val storeEncodedName = argument as String
                    val result = t as BusinessHourRepository.Result?
                    if(result is BusinessHourRepository.Result.Success) {
                        // The current hour is derived from the full list and stored before the
                        // list itself is forwarded for display.
                        p.mBusinessHour = result.data.findCurrentBusinessHour()
                        p.runWhenAttached(ReviewOrderPresenterSetBusinessHoursClosure(result.data))
                    } else if (result is BusinessHourRepository.Result.Error) {
                        Timber.d(result.error, "")
                        // The error result, the presenter and the encoded name all go into the
                        // closure, so it has what it needs to act on that store.
                        p.runWhenAttached(ReviewOrderPresenterRequestBusinessHoursClosure1x1(result, p, storeEncodedName))
                    }
                }
            }
        }
    }
}
