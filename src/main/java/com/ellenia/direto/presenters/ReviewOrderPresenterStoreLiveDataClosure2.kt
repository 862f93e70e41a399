/*
 * Builds a new StoreRepository on every call and returns the LiveData from its getLiveByName.
 */
package com.ellenia.direto.presenters

import androidx.lifecycle.LiveData
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.repositories.StoreRepository

object ReviewOrderPresenterStoreLiveDataClosure2 : () -> LiveData<Store> {
    override operator fun invoke(): LiveData<Store> = StoreRepository().getLiveByName()
}
