/*
 * An RxJava 1 Subscriber that handles the response to a voucher request for the review-order
 * presenter. On a successful response, onNext tracks an event, optionally broadcasts the voucher
 * locally, and applies it to the presenter. On a refused code, it either shows a snackbar or
 * broadcasts the voucher together with the server message, depending on shouldBroadcast.
 * onCompleted and onError both hide the loader through runWhenAttached, and onError also erases
 * the stored "VoucherCode" preference.
 */
package com.ellenia.direto.presenters

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.VoucherWrapper
import rx.Subscriber

class ReviewOrderPresenterRequestVoucherClosure(
    private val presenter: ReviewOrderPresenter,
    private val shouldBroadcast: Boolean
) : Subscriber<Any>() {

    /**
     * Rx ends a stream with either onCompleted or onError, and both hide the loader, so loading
     * stops on every ending.
     */
    override fun onCompleted() {
        presenter.runWhenAttached {
            it.hideLoading()
        }
    }

    override fun onError(e: Throwable) {
        // The saved voucher code is erased before the loader is hidden, so a failed request leaves
        // no code stored.
        AppPreferences.getInstance().putString("VoucherCode", null)
        presenter.runWhenAttached {
            it.hideLoading()
        }
    }

    override fun onNext(o: Any) {
        // Any emission that is not a BaseResponse throws here. A null or missing data field is
        // treated as "no voucher".
        val response = o as BaseResponse<*>
        val wrapper = response.data as VoucherWrapper?
        if (response.statusType == BaseResponse.Status.Success) {
            // The event is tracked on every success, even when the wrapper or voucher turns out to
            // be null.
            presenter.trackOrderEvent("voucher_successfully_added", "cart")

            wrapper?.let {
                wrapper.voucher?.let {
                    // The broadcast goes out before applyVoucher, so receivers hear of the voucher
                    // first.
                    if (shouldBroadcast) {
                        val intent = Intent("VoucherWasAppliedBroadcast")
                        intent.putExtra("VoucherParam", it)
                        LocalBroadcastManager.getInstance(DeliveryApplication.instance)
                            .sendBroadcast(intent)
                    }

                    // A success with no wrapper or no voucher only tracks the event and applies
                    // nothing.
                    presenter.applyVoucher(it)
                }
            }
        } else if (!shouldBroadcast) {
            // Asked from the cart itself: the cart tells why the code is refused
            presenter.runWhenAttached(ShowSnackbarMessageAction(response.message.orEmpty()))
        } else {
            // Clears the stored code when no broadcast could be sent
            val sent = wrapper?.voucher?.let { voucher ->
                response.message?.let { message ->
                    val intent = Intent("VoucherWasAppliedBroadcast")
                    intent.putExtra("VoucherParam", voucher)
                    // Receivers get the server message as the title and an empty subtitle.
                    intent.putExtra("VoucherTitleParam", message)
                    intent.putExtra("VoucherSubtitleParam", "")

                    LocalBroadcastManager.getInstance(DeliveryApplication.instance)
                        .sendBroadcast(intent)
                }
            }
            // sent is null only when the wrapper, voucher or message is missing. A false result
            // from sendBroadcast (no receiver) is not null, so in that case the code stays stored.
            if (sent == null) {
                AppPreferences.getInstance().putString("VoucherCode", null)
            }
        }
    }
}
