/*
 * Turns one LastOrdersData.OrderInfo into display values for a row of the last-orders list, and
 * sends a tap on that row back to the shared LastOrdersViewModel. Every value is computed once in
 * init and delivered with postValue, so observers see it only after the main thread handles the
 * posted update. The status icon and its tint are both chosen from the position of
 * orderInfo.status in its enum.
 */
package com.ellenia.direto.holders.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.formatPrice
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.LastOrdersViewModel
import com.ellenia.direto.viewmodel.data.LastOrdersData
import com.ellenia.theReefLoungeBurger.R

class LastOrderInfoViewModel(val orderInfo: LastOrdersData.OrderInfo, val lastOrdersViewModel: LastOrdersViewModel) : BaseViewModel() {

    val icon = MutableLiveData<Drawable>()
    val orderNumber = MutableLiveData<String>()
    val deliveryType = MutableLiveData<String>()
    val total = MutableLiveData<String>()
    val note = MutableLiveData<String>()
    val paid = MutableLiveData<Boolean>()

    init {
        val colorPrimary = AppSettings.getInstance().color

        orderNumber.postValue(app.getString(R.string.order_number, orderInfo.id.toString()))
        total.postValue(formatPrice(orderInfo.total))
        deliveryType.postValue(if (orderInfo.isTakeout) app.resources.getString(R.string.pick_up_at_the_store) else app.resources.getString(R.string.delivery))
        note.postValue(orderInfo.statusText)
        paid.postValue(orderInfo.isScheduled)

        val statusId = orderInfo.status
        val isTakeout = orderInfo.isTakeout

        // Matched by position in BasicOrder.StatusType
        val resId  = when (statusId.ordinal) {
            5 -> R.drawable.ic_info_red
            9 -> R.drawable.ic_info_red
            1 -> R.drawable.ic_check_circle_outline
            0 -> R.drawable.ic_fire
            // Position 3 depends on takeout: a takeout order gets the store icon and any other
            // order gets the motorcycle. Positions 4 and 8, and any position above 9, fall to else
            // and get no icon.
            3 -> {
                if (isTakeout) R.drawable.ic_store_status
                else R.drawable.ic_motorcycle
            }
            2 -> R.drawable.ic_clock_white
            6 -> R.drawable.ic_clock_white
            7 -> R.drawable.ic_clock_white
            else -> null
        }
        // The tint follows the same positions: 5 and 9 are red, 1 is black, and anything else uses
        // the AppSettings color. For example, position 3 on a delivery order gives the motorcycle
        // icon in the settings color.
        val chosenColor = when (statusId.ordinal) {
            9 -> ContextCompat.getColor(app, R.color.red)
            5 -> ContextCompat.getColor(app, R.color.red)

            1 -> ContextCompat.getColor(app, R.color.black)
            else -> colorPrimary
        }

        // If resId is null or the drawable can't be loaded, nothing is posted, so icon keeps its
        // previous value, which starts as null.
        val iconDrawable = resId?.let { ContextCompat.getDrawable(app, it) }
        if (iconDrawable != null) icon.postValue(DrawableHelper.tintDrawable(iconDrawable, chosenColor))
    }

    /**
     * Builds an IntentForResult for this order's id and the store currently held in AppSettings,
     * and writes it with setValue into the parent's resultIntentLiveData. Because it uses
     * setValue, this must run on the main thread.
     */
    fun onLastOrderSumaryClicked(view: View) {
        lastOrdersViewModel.resultIntentLiveData.setValue(BaseViewModel.IntentForResult(IntentsFactory.createOrderSingleIntent(app, orderInfo.id, AppSettings.getInstance().store, true), 500, null))
    }
}
