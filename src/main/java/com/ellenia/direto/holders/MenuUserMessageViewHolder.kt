package com.ellenia.direto.holders

import com.ellenia.direto.databinding.MenuUserMessageViewHolderBinding
import com.ellenia.direto.viewmodel.MenuUserMessageViewModel

open class MenuUserMessageViewHolder(val binding: MenuUserMessageViewHolderBinding) :
    BaseViewHolder(binding.root) {
    override fun bind(item: Any?) {
        item as MenuUserMessageViewModel?
        binding.viewModel = item
    }

    companion object
}
