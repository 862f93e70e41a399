/*
 * Builds the payment-method row of an order summary from an OrderPaymentMethod: the method label,
 * a sentence on where payment happens, an icon resource and an optional installments line. Values
 * are written with setValue during init, so the object has to be constructed on the main thread.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.formatPrice
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.OrderData.OrderPaymentMethod
import com.ellenia.theReefLoungeBurger.R

class OrderPaymentMethodViewModel(item: OrderPaymentMethod) : BaseViewModel() {

    @JvmField
    val installments = MutableLiveData<String>()
    @JvmField
    val paymentMethod = MutableLiveData<String>()
    @JvmField
    val iconRes = MutableLiveData<Int>()
    @JvmField
    val paymentDescription = MutableLiveData<String>()

    init {

        val cardNum = item.lastNum
        val paymentMethodWithLastCardNum : String
        val splitRate = item.splitRate

        // A non-empty lastNum is merged with the method through R.string.card_payment_method; a
        // null or empty lastNum falls back to the bare method.
        if (!cardNum.isNullOrEmpty()) {
            paymentMethodWithLastCardNum = app.resources.getString(R.string.card_payment_method, item.method, cardNum)
        } else {
            paymentMethodWithLastCardNum = item.method
        }

        paymentMethod.setValue(paymentMethodWithLastCardNum)
        paymentDescription.setValue(
            when {
                item.isOnline -> app.resources.getString(R.string.paid_through_app)
                item.isTakeOut -> app.resources.getString(R.string.payment_on_takeout)
                else -> app.resources.getString(R.string.payment_on_delivery)
            }
        )

        iconRes.setValue(item.image)
        // installments stays unset unless both installmentsValue and split exist. A null splitRate
        // counts as zero, so it gets the interest-free wording from R.string.x_y_z, with the
        // lower-cased interest_free text placed between the count and the value.
        if (item.installmentsValue != null && item.split != null) {
            val hasFee = (splitRate ?: 0.0) > 0.0
            val splitCount = app.resources.getString(R.string.x_times, item.split)
            val splitValue = formatPrice(item.installmentsValue!!)

            installments.setValue(
                if (hasFee) app.resources.getString(R.string.x_y, splitCount, splitValue)
                else app.resources.getString(R.string.x_y_z, splitCount, app.resources.getString(R.string.interest_free).toLowerCase(), splitValue)
            )
        }
    }
}
