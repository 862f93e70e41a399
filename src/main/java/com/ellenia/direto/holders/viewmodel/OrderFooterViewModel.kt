package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatPrice
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.OrderData.OrderFooter
import com.ellenia.theReefLoungeBurger.R

class OrderFooterViewModel(item: OrderFooter) : BaseViewModel() {

    val subtotal = MutableLiveData<String>()
    val serviceFee = MutableLiveData<String>()
    val deliveryFee = MutableLiveData<String>()
    val discountText = MutableLiveData<String>()
    val observation = MutableLiveData<String>()
    val note = MutableLiveData<String>()

    val hasDiscount = MutableLiveData<Boolean>()
    val isFree = MutableLiveData<Boolean>()
    val hasNote = MutableLiveData<Boolean>()
    val isPaid = MutableLiveData<Boolean>()

    init {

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
        observation.postValue(
            (
                if (item.orderNotes.isNullOrBlank()) ""
                else DeliveryApplication.instance.resources.getString(R.string.observation, item.orderNotes)
            )
        )
        note.postValue(item.reward)


        hasDiscount.postValue((item.discount ?: 0.0) > 0.0)
        isFree.postValue(item.isTakeOut != true)
        hasNote.postValue(!(item.reward.isNullOrBlank()))
    }
}
