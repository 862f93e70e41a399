/*
 * Shows a menu section title by setting its view model on the generated binding, whose layout
 * expressions fill the views; bind registers no observers and does nothing else.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.MenuSessionTitleViewHolderBinding
import com.ellenia.direto.viewmodel.MenuSessionTitleViewModel

open class MenuSessionTitleViewHolder(val binding: MenuSessionTitleViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {
    override fun bind(item: Any?) {
        // A null item is allowed and clears the bound model.
        item as MenuSessionTitleViewModel?
        binding.viewModel = item
    }

    companion object {
        fun create(parent: ViewGroup) = MenuSessionTitleViewHolder(DataBindingUtil.inflate<MenuSessionTitleViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.menu_session_title_view_holder, parent, false))
    }
}
