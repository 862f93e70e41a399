package com.ellenia.direto.holders

import com.ellenia.direto.databinding.LastOrderDividerViewHolderBinding
import com.ellenia.direto.holders.viewmodel.LastOrderDividerViewModel

class LastOrderDividerViewHolder(
    private val binding: LastOrderDividerViewHolderBinding
) : BaseViewHolder<LastOrderDividerViewModel?>(binding.root) {

    companion object

    override fun bind(viewModel: LastOrderDividerViewModel?) {
        binding.viewModel = viewModel
    }
}
