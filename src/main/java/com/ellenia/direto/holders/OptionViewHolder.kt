package com.ellenia.direto.holders

import com.ellenia.direto.databinding.OptionViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.OptionViewModel

class OptionViewHolder(val binding: OptionViewHolderBinding) :
    BaseViewHolder(binding.root) {

    override fun bind(item: Any?) {
        item as OptionViewModel?
        binding.viewModel = item
        itemView.findActivity()?.run {
            binding.viewModel?.activeState?.observe(this) {
                binding.optionRadio.isChecked = it ?: false
                binding.optionRadio.disableRadio(
                    !(!(it ?: false) && ((binding.viewModel?.countState?.value ?: 0) <= 0))
                )
            }
            binding.viewModel?.countState?.observe(this) {
                binding.optionRadio.disableRadio(
                    it <= 0 && !(binding.viewModel?.activeState?.value ?: false)
                )
            }
        }
    }

    override fun unbind() {
        itemView.findActivity()?.let { activity ->
            binding.viewModel?.countState?.let { countState ->
                countState.removeObservers(activity)
            }
            binding.viewModel?.activeState?.let { activeState ->
                activeState.removeObservers(activity)
            }
        }
    }

    companion object
}
