/*
 * Serves as one Rx Action1 for three different results. The cast of [presenter] has to agree with
 * [type], or a ClassCastException is thrown.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BrandInfoResponse
import com.ellenia.direto.model.wrapper.DeletedAccountResponse
import rx.functions.Action1

// Shared Rx callback; [type] decides what [presenter] holds: 0 ProfilePresenter,
// 1 a function to run, anything else a StoreParentPresenter.
class ResponseAction(val presenter: Any, val type: Int) : Action1<Any?> {
    override fun call(t: Any?) {
        when (type) {
            0 -> {
                // The cast is to a non-null type, so a null t throws before any message is read.
                val person = t as DeletedAccountResponse
                // The top-level message is preferred, then data.message; the empty string is used
                // when both are null.
                val context = person?.message ?: person?.data?.message
                (presenter as ProfilePresenter).runWhenAttached(ProfilePresenterDeleteAccountClosure1x1(context.orEmpty()))
                (t as? DeletedAccountResponse)?.let {
                    // The message closure is always queued, but logout is queued after it only
                    // when the status is Success.
                    if(it.statusType == BaseResponseOld.Status.Success) {
                        presenter.runWhenAttached(ProfilePresenterLogoutClosure)
                    }
                }
            }
            1 -> {
                (presenter as () -> Unit).invoke()
            }
            else -> {
                (presenter as StoreParentPresenter).apply {
                    val data = (t as BrandInfoResponse).data
                    // A setting is saved only when data, brand and brandSetting are all non-null;
                    // otherwise the response is dropped.
                    data?.let {
                        it.brand?.let { brand ->
                            brand.brandSetting?.let { setting ->
                                brandSettingRepository.save(setting)
                            }
                        }
                    }
                }
            }
        }
    }
}
