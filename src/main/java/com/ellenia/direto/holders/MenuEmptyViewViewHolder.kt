/*
 * Open holder for the empty-menu row. create inflates menu_empty_view_view_holder without
 * attaching it, and bind hands the nullable MenuEmptyViewViewModel to the public binding, which
 * subclasses can also reach.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.MenuEmptyViewViewHolderBinding
import com.ellenia.direto.viewmodel.MenuEmptyViewViewModel

open class MenuEmptyViewViewHolder(
    val binding: MenuEmptyViewViewHolderBinding
) : BaseViewHolder<MenuEmptyViewViewModel?>(binding.root) {

    override fun bind(viewModel: MenuEmptyViewViewModel?) {
        binding.viewModel = viewModel
    }

    companion object {
        fun create(parent: ViewGroup) = MenuEmptyViewViewHolder(DataBindingUtil.inflate<MenuEmptyViewViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.menu_empty_view_view_holder, parent, false))
    }
}
