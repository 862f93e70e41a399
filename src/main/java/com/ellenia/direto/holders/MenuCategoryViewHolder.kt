package com.ellenia.direto.holders

import androidx.lifecycle.Observer
import com.ellenia.direto.databinding.MenuCategoryViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.MenuCategoryViewModel

open class MenuCategoryViewHolder(val binding: MenuCategoryViewHolderBinding) :
    BaseViewHolder<MenuCategoryViewModel?>(binding.root) {

    override fun bind(data: MenuCategoryViewModel?) {
        binding.viewModel = data
        itemView.findActivity()?.let { activity ->
            binding.viewModel?.itemCount?.observe(activity, Observer { binding.executePendingBindings() })
        }
    }

    companion object
}
