package com.ellenia.direto.holders

import com.ellenia.direto.databinding.LastOrderInfoViewHolderBinding
import com.ellenia.direto.holders.viewmodel.LastOrderInfoViewModel

class LastOrderInfoViewHolder(
    private val binding: LastOrderInfoViewHolderBinding
) : BaseViewHolder<LastOrderInfoViewModel?>(binding.root) {

    companion object

    override fun bind(viewModel: LastOrderInfoViewModel?) {
        binding.viewModel = viewModel
    }
}
