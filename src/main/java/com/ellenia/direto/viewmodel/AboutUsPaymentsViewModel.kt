/*
 * Turns a payments card item into display state. Offline methods become the cash list and online
 * methods become the card list, each with its own boolean flag, and the online side also drives
 * the installments banner. Every method is mapped through toPaymentData, which picks the brand
 * icon and builds the label. Only the cash list passes the cash discount in, so only it can show a
 * discount label.
 */
package com.ellenia.direto.viewmodel

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.colorize
import com.ellenia.direto.helpers.ColorHelper
import com.ellenia.direto.model.PaymentMethod
import com.ellenia.direto.utils.PaymentMethodUtil
import com.ellenia.direto.viewmodel.data.AboutUsPageData
import com.ellenia.direto.viewmodel.data.PaymentData
import com.ellenia.theReefLoungeBurger.R

class AboutUsPaymentsViewModel(item: AboutUsPageData.Payments) : BaseViewModel() {

    @JvmField
    val title = MutableLiveData<String>()
    @JvmField
    val installmentsText = MutableLiveData<String>()
    val cardPayments = MutableLiveData<List<PaymentData>>()
    val cashPayments = MutableLiveData<List<PaymentData>>()
    @JvmField
    val discountColor = MutableLiveData<Int>()
    @JvmField
    val hasCardPayments = MutableLiveData<Boolean>()
    @JvmField
    val hasCashPayments = MutableLiveData<Boolean>()
    @JvmField
    val hasInstallments = MutableLiveData<Boolean>()

    init {
        title.value = applicationInstance.resources.getString(R.string.payment_methods)

        val offline = item.offlinePayments
        if (offline.isNullOrEmpty()) {
            hasCashPayments.postValue(false)
        } else {
            val mapped = offline.map { it.toPaymentData(item.discountForCash) }
            cashPayments.postValue(mapped)
            hasCashPayments.postValue(true)
        }

        val online = item.onlinePayments
        if (online.isNullOrEmpty()) {
            hasCardPayments.postValue(false)
        } else {
            // A missing split config counts as 0, so the banner is hidden; hasInstallments is only
            // set when online methods exist.
            val maxInstallments = item.splittingConfig?.maxNumberOfInstallments ?: 0
            if (maxInstallments > 0) {
                val green = ContextCompat.getColor(applicationInstance, R.color.green)
                // A faint tint of the green colour, set only together with the installments text.
                discountColor.postValue(ColorHelper.withAlpha(green, 0.06f))
                installmentsText.postValue(
                    applicationInstance.getString(
                        R.string.parcel_your_orders_in_up_to_x_installments,
                        maxInstallments
                    )
                )
                hasInstallments.postValue(true)
            } else {
                hasInstallments.postValue(false)
            }

            val mapped = online.map { it.toPaymentData(null) }
            cardPayments.postValue(mapped)
            hasCardPayments.postValue(true)
        }
    }

    fun PaymentMethod.toPaymentData(discountForCash: Double?): PaymentData {
        // Only the entry whose encodedName is "money" gets a suffix, and only for a discount above
        // 0; for example, 10.0 gives the name, a space, then the x_off text filled with "10.0%"
        // and coloured red.
        val labelText: CharSequence =
            if (encodedName == "money" && (discountForCash ?: 0.0) > 0.0) {
                val red = ContextCompat.getColor(applicationInstance, R.color.red)
                val label = applicationInstance.getString(
                    R.string.x_off,
                    "$discountForCash%"
                )
                TextUtils.concat(name, " ", label.colorize(red))
            } else {
                name.orEmpty()
            }
        return PaymentData(PaymentMethodUtil.getBrandDrawable(encodedName), labelText)
    }
}
