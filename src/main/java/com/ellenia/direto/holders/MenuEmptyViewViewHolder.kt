package com.ellenia.direto.holders

import com.ellenia.direto.databinding.MenuEmptyViewViewHolderBinding
import com.ellenia.direto.viewmodel.MenuEmptyViewViewModel

open class MenuEmptyViewViewHolder(
    val binding: MenuEmptyViewViewHolderBinding
) : BaseViewHolder<MenuEmptyViewViewModel?>(binding.root) {

    override fun bind(viewModel: MenuEmptyViewViewModel?) {
        binding.viewModel = viewModel
    }

    companion object
}
