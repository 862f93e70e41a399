package com.ellenia.direto.holders

import com.ellenia.direto.databinding.OptionsPropertyViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.OptionsPropertyViewModel

class OptionsPropertyViewHolder(val binding: OptionsPropertyViewHolderBinding) :
    BaseViewHolder(binding.root) {

    override fun bind(item: Any?) {
        item as OptionsPropertyViewModel?
        binding.optionsPropertyViewModel = item
        itemView.findActivity()?.run {
            item?.statusState?.observe(this) {
                binding.invalidateAll()
            }
        }
    }

    companion object
}
