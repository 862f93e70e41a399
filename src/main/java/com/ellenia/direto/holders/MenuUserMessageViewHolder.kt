/*
 * Shows a user message in the menu list by handing its view model to the generated binding; all
 * view updates come from the layout's binding expressions.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.MenuUserMessageViewHolderBinding
import com.ellenia.direto.viewmodel.MenuUserMessageViewModel

open class MenuUserMessageViewHolder(val binding: MenuUserMessageViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {
    override fun bind(item: Any?) {
        // The cast accepts null, which leaves the binding without a model.
        item as MenuUserMessageViewModel?
        binding.viewModel = item
    }

    companion object {
        fun create(parent: ViewGroup) = MenuUserMessageViewHolder(DataBindingUtil.inflate<MenuUserMessageViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.menu_user_message_view_holder, parent, false))
    }
}
