package com.ellenia.direto.holders

import com.ellenia.direto.databinding.MenuSessionTitleViewHolderBinding
import com.ellenia.direto.viewmodel.MenuSessionTitleViewModel

open class MenuSessionTitleViewHolder(val binding: MenuSessionTitleViewHolderBinding) :
    BaseViewHolder(binding.root) {
    override fun bind(item: Any?) {
        item as MenuSessionTitleViewModel?
        binding.viewModel = item
    }

    companion object
}
