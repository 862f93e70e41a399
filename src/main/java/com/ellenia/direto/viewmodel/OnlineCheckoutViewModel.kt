/*
 * Submits a saved PaymentOrder for online checkout and turns the outcome into UI events. Each
 * submission path does the same steps. It requests the device location, attaches it as
 * coordinates, and calls finishOrder. It then hands the response to the presenter with this view
 * model as the CheckoutDialogMakerInterface, whose show overrides emit dialogs through
 * errorLiveData or screens through resultIntentLiveData. The order comes from the saved state in
 * attachObservers. It is resubmitted on a 351 activity result and after refreshDeliveryFee. Any
 * missing order or submission error falls back to the generic error dialog.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.helpers.LocationHelper
import com.ellenia.direto.interfaces.CheckoutDialogMakerInterface
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.model.wrapper.SubmitOrderResponse
import com.ellenia.direto.presenters.PaymentPresenterComponent
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.theReefLoungeBurger.R

class OnlineCheckoutViewModel: BaseViewModel(), CheckoutDialogMakerInterface {
    /**
     * textFields carries the keys "title", "description" and "accept". showCancel is true only for
     * delivery fee warnings.
     */
    data class ErrorInfo(val textFields: Map<String, CharSequence>, val showCancel: Boolean = false)

    /**
     * Created on first access and shared by every submission path.
     */
    val presenterComponent: PaymentPresenterComponent by lazy { PaymentPresenterComponent() }

    val errorLiveData: MutableLiveData<ErrorInfo> = MutableLiveData()

    /**
     * Held between submissions so that a retry can resend the same order.
     */
    var paymentOrder: PaymentOrder? = null

    override fun attachObservers(activity: Activity?, savedInstanceState: Bundle?) {
        // A missing bundle or a missing "payment_order" entry goes to the generic error below.
        val paymentOrder = savedInstanceState?.getParcelable<PaymentOrder>("payment_order");

        if(paymentOrder != null) {
            this.paymentOrder = paymentOrder

            // A null location leaves the coordinates unchanged, but the order is still submitted.
            LocationHelper.requestLocation {
                if(it != null) {
                    this.paymentOrder?.coordinates = mapOf(
                        "lat" to it.latitude,
                        "lng" to it.longitude
                    )
                }

                // The local paymentOrder refers to the same object as this.paymentOrder, so the
                // coordinates just set are part of the submission.
                presenterComponent.finishOrder(paymentOrder, object: OnNextSubscriber<SubmitOrderResponse>() {
                    // Any failure shows the default title and description, because the map is
                    // empty.
                    override fun onError(error: Throwable) {
                        showFieldErrors(mutableMapOf())
                    }

                    override fun onNext(value: SubmitOrderResponse) {
                        val orderResponse: SubmitOrderResponse = value as SubmitOrderResponse

                        presenterComponent.onGotFinishOrderResponse(this@OnlineCheckoutViewModel, orderResponse)
                    }
                })
            }

        } else {
            showFieldErrors(mutableMapOf())
        }
    }

    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        // 351 is the request code showMissingFields uses, so returning from that screen resubmits
        // the order. resultCode and data are not checked.
        if(requestCode == 351) {
            val paymentOrder = this.paymentOrder

            if(paymentOrder == null) {
                showFieldErrors(mutableMapOf())
                return
            } else {
                this.paymentOrder = paymentOrder
            }

            LocationHelper.requestLocation {
                if(it != null) {
                    this.paymentOrder?.coordinates = mapOf(
                        "lat" to it.latitude,
                        "lng" to it.longitude
                    )
                }

                presenterComponent.finishOrder(paymentOrder, object: OnNextSubscriber<SubmitOrderResponse>() {
                    override fun onError(error: Throwable) {
                        showFieldErrors(mutableMapOf())
                    }

                    override fun onNext(value: SubmitOrderResponse) {
                        val orderResponse: SubmitOrderResponse = value as SubmitOrderResponse

                        presenterComponent.onGotFinishOrderResponse(this@OnlineCheckoutViewModel, orderResponse)
                    }
                })
            }
        }
    }

    /**
     * Mutates the caller's map. Empty or absent entries get defaults. For example, {title: "X"}
     * becomes title "X", the generic description and accept "OK".
     */
    override fun showFieldErrors(textFields: MutableMap<String, CharSequence>) {
        if(textFields["title"].isNullOrEmpty()) {
            textFields["title"] = applicationInstance.resources.getString(R.string.generic_online_payment_error)
        } else {
            textFields["title"] = textFields["title"]!!
        }

        if(textFields["description"].isNullOrEmpty()) {
            textFields["description"] = applicationInstance.resources.getString(R.string.generic_online_payment_error_description)
        } else {
            textFields["description"] = textFields["description"]!!
        }

        // Always overwrites any accept text the caller passed.
        textFields["accept"] = applicationInstance.resources.getString(R.string.ok)

        errorLiveData.value = ErrorInfo(textFields)
    }

    override fun showMissingFields(missingFields: List<MissingField>) {
        // Request code 351 routes the result back to onActivityResult, which then resubmits.
        resultIntentLiveData.setValue(IntentForResult(IntentsFactory.createMissingFieldsIntent(
            applicationInstance,
            missingFields
        ), 351, null))
    }

    /**
     * Follows the same pattern as showFieldErrors, with fee-change defaults, an "apply fee" button
     * and a cancel option.
     */
    override fun showWarnings(textFields: MutableMap<String, CharSequence>) {
        if(textFields["title"].isNullOrEmpty()) {
            textFields["title"] = applicationInstance.resources.getString(R.string.delivery_fee_has_changed)
        } else {
            textFields["title"] = textFields["title"]!!
        }

        if(textFields["description"].isNullOrEmpty()) {
            textFields["description"] = applicationInstance.resources.getString(R.string.generic_delivery_fee_has_changed_description)
        } else {
            textFields["description"] = textFields["description"]!!
        }

        textFields["accept"] = applicationInstance.resources.getString(R.string.apply_fee)

        errorLiveData.value = ErrorInfo(textFields, true)
    }

    override fun showOrderTotal(value: Long) {
        // Without a store in AppSettings, nothing is emitted.
        val store = AppSettings.instance.store ?: return
        val startIntent = IntentsFactory.createOrderCheckoutDoneIntent(applicationInstance, value, store)

        // onActivityResult above reacts only to 351, so a result for 350 triggers nothing here.
        val intentRequest = IntentForResult(startIntent, 350, null)
        resultIntentLiveData.setValue(intentRequest)
    }

    /**
     * Runs its resubmission only inside the presenter's fee-update callback. The held order is
     * then sent again, following the same location and finish steps as the other paths.
     */
    fun refreshDeliveryFee() {
        presenterComponent.updateDeliveryFee {
            val paymentOrder = this.paymentOrder

            if(paymentOrder == null) {
                showFieldErrors(mutableMapOf())
                // Leaves only the callback lambda, not refreshDeliveryFee itself.
                return@updateDeliveryFee
            } else {
                this.paymentOrder = paymentOrder
            }
            LocationHelper.requestLocation {
                if(it != null) {
                    this.paymentOrder?.coordinates = mapOf(
                        "lat" to it.latitude,
                        "lng" to it.longitude
                    )
                }

                // Errors and responses are handled exactly as in attachObservers, so the fee
                // warning dialog can appear again if the presenter reports another change.
                presenterComponent.finishOrder(paymentOrder, object: OnNextSubscriber<SubmitOrderResponse>() {
                    override fun onError(error: Throwable) {
                        showFieldErrors(mutableMapOf())
                    }

                    override fun onNext(value: SubmitOrderResponse) {
                        val orderResponse: SubmitOrderResponse = value as SubmitOrderResponse

                        presenterComponent.onGotFinishOrderResponse(this@OnlineCheckoutViewModel, orderResponse)
                    }
                })
            }
        }
    }

}
