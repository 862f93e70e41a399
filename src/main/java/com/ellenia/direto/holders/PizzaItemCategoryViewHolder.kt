package com.ellenia.direto.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ellenia.direto.databinding.PizzaItemCategoryViewHolderBinding
import com.ellenia.direto.viewmodel.PizzaItemCategoryViewModel
import com.ellenia.theReefLoungeBurger.R

class PizzaItemCategoryViewHolder(val binding: PizzaItemCategoryViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {
    override fun bind(item: Any?) {
        binding.viewModel = item as PizzaItemCategoryViewModel?
    }

    companion object {
        fun create(parent: ViewGroup) = PizzaItemCategoryViewHolder(DataBindingUtil.inflate<PizzaItemCategoryViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.pizza_item_category_view_holder, parent, false))
    }
}
