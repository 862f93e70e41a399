/*
 * Shows recent orders in a RecyclerView where viewModels alone decides the row count, each row's
 * layout and the data bound; each view model's class picks an info or divider holder.
 */
package com.ellenia.direto.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.LastOrderDividerViewHolder
import com.ellenia.direto.holders.LastOrderInfoViewHolder
import com.ellenia.direto.holders.viewmodel.LastOrderDividerViewModel
import com.ellenia.direto.holders.viewmodel.LastOrderInfoViewModel
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.LastOrdersViewModel
import com.ellenia.direto.viewmodel.data.LastOrdersData

class LastOrdersAdapter(
    val viewModel: LastOrdersViewModel
) : BaseAdapter() {
    var items: List<LastOrdersData> = emptyList()
    var viewModels: List<BaseViewModel> = mutableListOf()

    /**
     * Types come from the view model's class; any other or missing entry gets -1, which
     * onCreateViewHolder turns into a DummyViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewModels.getOrNull(position)) {
            is LastOrderInfoViewModel -> 0
            is LastOrderDividerViewModel -> 1
            else -> -1
        }
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> LastOrderInfoViewHolder.create(parent)
            1 -> LastOrderDividerViewHolder.create(parent)
            else -> DummyViewHolder.create(parent)
        }
    }

    /**
     * The unchecked cast tests only the holder's class at runtime, so each holder created here has
     * to be a BaseViewHolder or this throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<BaseViewModel>).bind(viewModels[position])
    }
}
