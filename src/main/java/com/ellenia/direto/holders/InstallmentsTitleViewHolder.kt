package com.ellenia.direto.holders

import com.ellenia.direto.databinding.InstallmentsTitleViewHolderBinding
import com.ellenia.direto.viewmodel.InstallmentsTitleViewModel

class InstallmentsTitleViewHolder(
    private val binding: InstallmentsTitleViewHolderBinding
) : BaseViewHolder<InstallmentsTitleViewModel>(binding.root) {

    override fun bind(viewModel: InstallmentsTitleViewModel) {
        binding.viewModel = viewModel
    }

    companion object
}
