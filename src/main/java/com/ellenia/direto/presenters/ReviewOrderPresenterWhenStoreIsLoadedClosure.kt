/*
 * Waits for the first non-null store, saves it on the presenter, runs the callback, and only then
 * stops observing; null emissions are ignored.
 */
package com.ellenia.direto.presenters

import androidx.lifecycle.Observer
import com.ellenia.direto.model.entity.Store

class ReviewOrderPresenterWhenStoreIsLoadedClosure(val presenter: ReviewOrderPresenter, val callback: () -> Unit) : Observer<Store> {
    override fun onChanged(store: Store?) {
        if (store != null) {
            presenter.store = store
            callback()
            presenter.storeLiveData.removeObserver(this)
        }
    }
}
