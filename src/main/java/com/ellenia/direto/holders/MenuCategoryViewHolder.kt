/*
 * Binds a MenuCategoryViewModel and flushes the binding whenever its itemCount LiveData emits, so
 * the category row shows count changes without waiting for the next frame. Both the class and its
 * binding property are open to subclasses.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.ellenia.direto.databinding.MenuCategoryViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.MenuCategoryViewModel

open class MenuCategoryViewHolder(val binding: MenuCategoryViewHolderBinding) :
    BaseViewHolder<MenuCategoryViewModel?>(binding.root) {

    override fun bind(data: MenuCategoryViewModel?) {
        binding.viewModel = data
        // The observer is tied to the activity lifecycle, so it stops receiving updates once that
        // activity is destroyed.
        itemView.findActivity()?.let { activity ->
            binding.viewModel?.itemCount?.observe(activity, Observer { binding.executePendingBindings() })
        }
    }

    companion object {
        fun create(parent: ViewGroup) = MenuCategoryViewHolder(DataBindingUtil.inflate<MenuCategoryViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.menu_category_view_holder, parent, false))
    }
}
