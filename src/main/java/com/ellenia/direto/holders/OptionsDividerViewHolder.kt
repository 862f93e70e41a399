/*
 * Inflates a static divider row without data binding; bind sets nothing, so the layout alone
 * decides how the row looks.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import com.ellenia.direto.viewmodel.BaseViewModel

class OptionsDividerViewHolder(itemView: View) : BaseViewHolder<Any?>(itemView) {
    override fun bind(item: Any?) {
        // The cast throws at runtime if the item is neither null nor a BaseViewModel.
        item as BaseViewModel?
    }

    companion object {
        fun create(parent: ViewGroup) = OptionsDividerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.options_divider_view_holder, parent, false))
    }
}
