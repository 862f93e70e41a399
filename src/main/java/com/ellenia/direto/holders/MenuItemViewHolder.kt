/*
 * Binds a menu item view model to its data-bound layout and keeps the type label and its frame
 * laid out correctly as the item changes. Each bind first removes the activity's observers from
 * all twelve LiveData fields of the model bound before. Only then does it set the new model and
 * observe three of its fields, so a change to image name, highlight or image URL requests a new
 * layout.
 */
package com.ellenia.direto.holders

import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ellenia.direto.databinding.MenuItemViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.MenuItemViewModel
import com.ellenia.theReefLoungeBurger.R

class MenuItemViewHolder(val binding: MenuItemViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {

    override fun bind(item: Any?) {
        // The cast accepts null, and a null item clears the binding and registers no observers.
        item as MenuItemViewModel?
        itemView.findActivity()?.let { activity ->
            binding.viewModel?.run { listOf(name, subtitle, priceText, oldPriceText, rating, imageUrl, badgeResId, highlighted, imageName, hasImage, expanded, quantity) }
                ?.forEach { it.removeObservers(activity) }
        }
        binding.viewModel = item
        itemView.findActivity()?.run {
            item?.imageName?.observe(this) { refreshTypeLayout(true) }
            item?.highlighted?.observe(this) { refreshTypeLayout(true) }
            item?.imageUrl?.observe(this) { refreshTypeLayout(true) }
        }
    }

    /**
     * A false flag does nothing; requesting layout on both the label and its enclosing frame makes
     * them lay out again after bound content changes size.
     */
    fun refreshTypeLayout(update: Boolean) {
        if (update) {
            itemView.findViewById<TextView>(R.id.type).requestLayout()
            itemView.findViewById<FrameLayout>(R.id.typeGroup).requestLayout()
        }
    }

    companion object {
        /**
         * attachToRoot is false, so the parent only supplies layout params and the caller attaches
         * the row.
         */
        fun create(parent: ViewGroup) = MenuItemViewHolder(DataBindingUtil.inflate<MenuItemViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.menu_item_view_holder, parent, false))
    }
}
