/*
 * Shows an order screen in a RecyclerView by turning CommonAdapterItem data objects into view
 * models and binding each one to a matching view holder. setItems converts the data, keeps the raw
 * list in items and the converted list in viewModels, then requests a full refresh. getItemCount,
 * getItemViewType and onBindViewHolder all read viewModels, so rows follow that list rather than
 * items. Each view model class maps to an integer view type, and onCreateViewHolder maps that
 * integer back to a holder, so the two tables must stay paired. An existing order status view
 * model is rebound by setItems instead of being recreated.
 */
package com.ellenia.direto.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.extensions.notifyWhenAttached
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.LoyaltyViewHolder
import com.ellenia.direto.holders.OrderAddressViewHolder
import com.ellenia.direto.holders.OrderContactChannelsViewHolder
import com.ellenia.direto.holders.OrderFooterViewHolder
import com.ellenia.direto.holders.OrderIdViewHolder
import com.ellenia.direto.holders.OrderItemViewHolder
import com.ellenia.direto.holders.OrderPaymentMethodViewHolder
import com.ellenia.direto.holders.OrderStatusViewHolder
import com.ellenia.direto.holders.OrderTitleViewHolder
import com.ellenia.direto.holders.PromotionPeriodSixHoursViewHolder
import com.ellenia.direto.holders.viewmodel.OrderAddressViewModel
import com.ellenia.direto.holders.viewmodel.OrderContactChannelsViewModel
import com.ellenia.direto.holders.viewmodel.OrderFooterViewModel
import com.ellenia.direto.holders.viewmodel.OrderIdViewModel
import com.ellenia.direto.holders.viewmodel.OrderItemViewModel
import com.ellenia.direto.holders.viewmodel.OrderPaymentMethodViewModel
import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel
import com.ellenia.direto.holders.viewmodel.OrderTitleViewModel
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.LoyaltyViewModel
import com.ellenia.direto.viewmodel.PromotionPeriodSixHoursViewModel
import com.ellenia.direto.viewmodel.data.CommonAdapterItem
import com.ellenia.direto.viewmodel.data.OrderData
import com.ellenia.direto.viewmodel.data.PromotionData

class OrderAdapter : BaseAdapter() {
    /**
     * Raw input from the last setItems call, including entries that produced no view model, so its
     * indices can differ from those in viewModels.
     */
    var items: MutableList<CommonAdapterItem> = mutableListOf()
        private set
    /**
     * Source of every row; it is publicly settable, and the status lookup in setItems reads
     * whatever it holds at that moment.
     */
    var viewModels: MutableList<BaseViewModel> = mutableListOf()

    override fun getItemCount(): Int = viewModels.size

    override fun getItemViewType(position: Int): Int {
        // An unknown view model class, or a position past the end, gives -1, which
        // onCreateViewHolder turns into a DummyViewHolder. The codes here must match the cases
        // there: for example, OrderItemViewModel is 6, and 6 builds an OrderItemViewHolder.
        return when (viewModels.getOrNull(position)) {
            is OrderTitleViewModel -> 0
            is OrderIdViewModel -> 1
            is OrderStatusViewModel -> 2
            is OrderItemViewModel -> 6
            is OrderFooterViewModel -> 7
            is OrderAddressViewModel -> 5
            is LoyaltyViewModel -> 3
            is PromotionPeriodSixHoursViewModel -> 4
            is OrderContactChannelsViewModel -> 8
            is OrderPaymentMethodViewModel -> 9
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> OrderTitleViewHolder.create(parent)
            1 -> OrderIdViewHolder.create(parent)
            2 -> OrderStatusViewHolder.create(parent)
            6 -> OrderItemViewHolder.create(parent)
            7 -> OrderFooterViewHolder.create(parent)
            5 -> OrderAddressViewHolder.create(parent)
            3 -> LoyaltyViewHolder.create(parent)
            4 -> PromotionPeriodSixHoursViewHolder.create(parent)
            8 -> OrderContactChannelsViewHolder.create(parent)
            9 -> OrderPaymentMethodViewHolder.create(parent)
            else -> DummyViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = viewModels[position]
        // Binding relies on every holder built by onCreateViewHolder being a BaseViewHolder; any
        // other holder would fail this cast with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<Any?>).bind(viewModel)
    }

    fun setItems(items: List<CommonAdapterItem>) {
        // Input types with no case here map to null and are dropped, so the new list can be
        // shorter than items.
        viewModels = items.mapNotNull {
            when (it) {
                is OrderData.OrderTitle -> OrderTitleViewModel(it)
                is OrderData.OrderId -> OrderIdViewModel(it)
                is OrderData.OrderStatus -> {
                    val orderStatus = it
                    // Reuse an existing status view model if there is one
                    val existing = viewModels.firstOrNull { model -> model is OrderStatusViewModel } as? OrderStatusViewModel
                    if (existing == null) {
                        OrderStatusViewModel(orderStatus)
                    } else {
                        existing.bindStatus(orderStatus)
                        existing
                    }
                }
                is OrderData.OrderItem -> OrderItemViewModel(it)
                is OrderData.OrderFooter -> OrderFooterViewModel(it)
                is OrderData.OrderAddress -> OrderAddressViewModel(it)
                is PromotionData.LoyaltyProgramData -> LoyaltyViewModel(it)
                is OrderData.OrderPromotionPeriodSixHours -> PromotionPeriodSixHoursViewModel()
                is OrderData.OrderContactChannels -> OrderContactChannelsViewModel(it)
                is OrderData.OrderPaymentMethod -> OrderPaymentMethodViewModel(it)
                else -> null
            }
        }.toMutableList()
        this.items = items.toMutableList()

        // A full refresh is requested because the new list is not diffed against the old one.
        notifyWhenAttached { notifyDataSetChanged() }
    }
}
