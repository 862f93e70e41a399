/*
 * Shows an options screen in a RecyclerView where items picks each row's layout and viewModels
 * gives the row count and the data bound, so the two lists should line up row for row.
 */
package com.ellenia.direto.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.OptionViewHolder
import com.ellenia.direto.holders.OptionsDividerViewHolder
import com.ellenia.direto.holders.OptionsHeaderViewHolder
import com.ellenia.direto.holders.OptionsNotesViewHolder
import com.ellenia.direto.holders.OptionsPropertyViewHolder
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.OptionsViewModel
import com.ellenia.direto.viewmodel.data.OptionsData

class OptionsAdapter(
    private val viewModel: OptionsViewModel
) : BaseAdapter() {

    var items: List<OptionsData> = listOf()
    // One per row; null for dividers
    var viewModels: List<BaseViewModel?> = listOf()

    /**
     * If viewModels is longer than items, the extra positions find no entry and get -1, which
     * creates a DummyViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)) {
            is OptionsData.Header -> 0
            is OptionsData.Property -> 1
            is OptionsData.Option -> 2
            is OptionsData.Divider -> 3
            is OptionsData.Notes -> 4
            else -> -1
        }
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> OptionsHeaderViewHolder.create(parent)
            1 -> OptionsPropertyViewHolder.create(parent)
            2 -> OptionViewHolder.create(parent)
            3 -> OptionsDividerViewHolder.create(parent)
            4 -> OptionsNotesViewHolder.create(parent)
            else -> DummyViewHolder.create(parent)
        }
    }

    /**
     * A null entry is passed to bind as is, so holders for rows with no view model must accept
     * null; the unchecked cast tests only the holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<BaseViewModel?>).bind(viewModels[position])
    }
}
