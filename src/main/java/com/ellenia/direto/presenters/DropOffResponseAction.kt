/*
 * Handles the two outcomes of a drop-off request. Type 0 receives a DropOffResponse, and any other
 * type receives a Throwable that is passed with the presenter to an error closure. All view work
 * is queued through the presenter's runWhenAttached.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.extensions.observeOnceNonNull
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.DropOffResponse
import rx.functions.Action1

class DropOffResponseAction(val presenter: ReviewOrderPresenter, val type: Int) :
    Action1<Any> {

    override fun call(t: Any?) {
        when (type) {
            0 -> {
                // The cast is non-nullable, so a null response throws.
                val response = t as DropOffResponse
                // Null data, a null list or an empty list all fall to the else branch, just as a
                // non-success status does.
                if (response.statusType == BaseResponseOld.Status.Success && response.data?.dropOffItems?.isNotEmpty() == true) {
                    presenter.runWhenAttached(ReviewOrderPresenterLoadDropOffClosure2x1)
                    presenter.storeLiveData.observeOnceNonNull(ReviewOrderPresenterOnDropoffResponseClosure3(presenter, response))
                } else {
                    presenter.runWhenAttached(ReviewOrderPresenterOnDropoffResponseClosure(presenter))
                }
            }
            else -> presenter.runWhenAttached(
                ReviewOrderPresenterLoadDropOffClosure4x1(
                    t as Throwable,
                    presenter
                )
            )
        }
    }
}
