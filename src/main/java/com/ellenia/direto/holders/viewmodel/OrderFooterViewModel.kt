/*
 * Turns an OrderFooter into the price lines, notes and visibility flags of an order summary
 * footer. All values are set once in init through postValue, so they reach observers only after
 * the main thread handles the posted updates. Nothing is recomputed afterwards.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatPrice
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.OrderData.OrderFooter
import com.ellenia.theReefLoungeBurger.R

class OrderFooterViewModel(item: OrderFooter) : BaseViewModel() {

    @JvmField
    val subtotal = MutableLiveData<String>()
    @JvmField
    val serviceFee = MutableLiveData<String>()
    @JvmField
    val deliveryFee = MutableLiveData<String>()
    @JvmField
    val discountText = MutableLiveData<String>()
    @JvmField
    val observation = MutableLiveData<String>()
    @JvmField
    val note = MutableLiveData<String>()

    @JvmField
    val hasDiscount = MutableLiveData<Boolean>()
    @JvmField
    val isFree = MutableLiveData<Boolean>()
    @JvmField
    val hasNote = MutableLiveData<Boolean>()
    @JvmField
    val isPaid = MutableLiveData<Boolean>()

    init {

        // A null amount posts null rather than a formatted zero, and the two fee lines below do
        // the same.
        subtotal.postValue(
            item.total?.let{
                formatPrice(it)
            }
        )

        isPaid.postValue(item.hasFee)
        serviceFee.postValue(
            item.subtotal?.let{
                formatPrice(it)
            }
        )
        deliveryFee.postValue(
            item.deliveryFee?.let{
                formatPrice(it)
            }
        )
        discountText.postValue("- " + item.discount?.let { formatPrice(it) })
        // Null or blank notes become an empty string; otherwise the notes fill the
        // R.string.observation format.
        observation.postValue(
            (
                if (item.orderNotes.isNullOrBlank()) ""
                else DeliveryApplication.instance.resources.getString(R.string.observation, item.orderNotes)
            )
        )
        note.postValue(item.reward)


        // A missing discount counts as 0.0, so the flag is true only for a positive value. For
        // example, 2.5 gives true, while null or 0.0 give false.
        hasDiscount.postValue((item.discount ?: 0.0) > 0.0)
        isFree.postValue(item.isTakeOut != true)
        // This flag is computed from the same reward that is posted to note, so a blank reward is
        // still posted but flagged as absent.
        hasNote.postValue(!(item.reward.isNullOrBlank()))
    }
}
