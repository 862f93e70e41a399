/*
 * Renders a brand screen from a list of cells of three kinds: header, second-step header and store
 * cell. getItemViewType reads the kind from cells, while getItemCount and binding use viewModels.
 * The toViewModels extension builds those models from cells, each model sharing the brandViewModel
 * passed to the constructor. Both lists must be set with the same length and order, because row i
 * takes its layout from cells[i] and its data from viewModels[i].
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.databinding.BrandHeaderViewHolderBinding
import com.ellenia.direto.databinding.BrandSecondStepHeaderViewHolderBinding
import com.ellenia.direto.databinding.BrandStoreViewHolderBinding
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.BrandHeaderViewHolder
import com.ellenia.direto.holders.BrandSecondStepHeaderViewHolder
import com.ellenia.direto.holders.BrandStoreViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel
import com.ellenia.direto.holders.viewmodel.BrandSecondStepHeaderViewModel
import com.ellenia.direto.holders.viewmodel.BrandStoreViewModel
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.viewmodel.data.BrandCellData
import com.ellenia.theReefLoungeBurger.R

class BrandAdapter(var brandViewModel: BrandViewModel) : BaseAdapter() {
    var cells : List<BrandCellData> = emptyList()
    var viewModels : List<BaseViewModel> = emptyList()

    // View type ids, matched in onCreateViewHolder
    override fun getItemViewType(position: Int): Int {
        // If viewModels is longer than cells, getOrNull returns null here, the id becomes -1 and
        // the row gets a DummyViewHolder.
        val cell = cells.getOrNull(position)
        return when(cell) {
            is BrandCellData.Header -> 0
            is BrandCellData.SecondStepHeader -> 1
            is BrandCellData.StoreCell -> 2
            else -> -1
        }
    }

    /**
     * The count comes from viewModels, not from cells.
     */
    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<BaseViewModel>).bind(viewModels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding: BrandHeaderViewHolderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.brand_header_view_holder, parent, false)
                BrandHeaderViewHolder(binding)
            }

            1 -> {
                val binding: BrandSecondStepHeaderViewHolderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.brand_second_step_header_view_holder, parent, false)
                BrandSecondStepHeaderViewHolder(binding)
            }

            2 -> {
                val binding: BrandStoreViewHolderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.brand_store_view_holder, parent, false)
                BrandStoreViewHolder(binding)
            }
            else -> {
                // Fallback for id -1.
                DummyViewHolder.create(parent)
            }
        }
    }

    /**
     * Maps each cell to its view model in order. For example, cells [Header, StoreCell, StoreCell]
     * give view types 0, 2, 2 and the models BrandHeaderViewModel, BrandStoreViewModel,
     * BrandStoreViewModel. The when has no else and is used as a value, so it must cover every
     * BrandCellData subtype.
     */
    fun List<BrandCellData>.toViewModels(): List<BaseViewModel> {
        return this.map { cellData ->
            when (cellData) {
                is BrandCellData.Header -> BrandHeaderViewModel(cellData, brandViewModel)
                is BrandCellData.SecondStepHeader -> BrandSecondStepHeaderViewModel(cellData, brandViewModel)
                is BrandCellData.StoreCell -> BrandStoreViewModel(cellData, brandViewModel)
            }
        }
    }
}
