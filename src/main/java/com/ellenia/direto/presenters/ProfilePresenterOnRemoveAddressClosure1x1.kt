/*
 * Subscriber for deleting an address. Success removes it from the presenter's addresses list and
 * from the fragment's adapter. A failed BasicResponse shows the server message in a long toast,
 * and onError offers a retry that calls removeAddress with the same address.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.utils.OnNextSubscriber

class ProfilePresenterOnRemoveAddressClosure1x1(private val presenter: ProfilePresenter, private val address: Address): OnNextSubscriber<Any>() {
    override fun onNext(data: Any?) {
        data as BasicResponse
        if (data.statusType == BaseResponseOld.Status.Success) {
            // The presenter's list is updated directly, outside the block passed to
            // runWhenAttached.
            presenter.addresses.remove(address)
            presenter.runWhenAttached {
                it.profileAdapter?.removeAddress(address)
            }
        } else {
            presenter.runWhenAttached {
                Toast.makeText(it.context, data.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onError(error: Throwable) {
        presenter.runWhenAttached {
            it.showError(error) { ProfilePresenter.removeAddress(presenter, address) }
        }
    }
}
