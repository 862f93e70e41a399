/*
 * Binds a PizzaItemViewModel to an item row, pointing its three LiveData streams (clicks, state,
 * selected) at the hosting activity on each bind. State changes go to ItemStateObserver together
 * with this holder, while click and selection changes just flush the binding.
 */
package com.ellenia.direto.holders

import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import app.callbacks2.ItemStateObserver
import com.bumptech.glide.request.RequestOptions
import com.ellenia.direto.databinding.ItemViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.PizzaItemViewModel
import com.ellenia.theReefLoungeBurger.R

class ItemViewHolder(private val binding: ItemViewHolderBinding) :
    BaseViewHolder<PizzaItemViewModel?>(binding.root) {

    // Glide options for the item image, with the pizza placeholder while loading and on error
    val options: RequestOptions by lazy {
        RequestOptions()
            .placeholder(R.drawable.ic_pizza_placeholder)
            .error(AppCompatResources.getDrawable(itemView.context, R.drawable.ic_pizza_placeholder))
            .centerCrop()
    }

    override fun bind(data: PizzaItemViewModel?) {
        // Runs before the new model is assigned, so it still reaches the old one. Without it, a
        // reused row would keep redrawing for its previous item.
        itemView.findActivity()?.let { activity ->
            binding.viewModel?.run { listOf(clicks, state, selected) }?.forEach { it.removeObservers(activity) }
        }
        // A null model keeps the previous binding value but, having already lost its observers, no
        // longer updates.
        data?.also {
            binding.viewModel = it
            itemView.apply {
                // Clears any row click listener left from an earlier use of this holder.
                setOnClickListener(null)
                itemView.findActivity()?.apply {
                    // The add icon is wrapped with DrawableCompat and tinted pinkishGrey, and it
                    // is rebuilt on every bind.
                    val icon = resources.getDrawable(R.drawable.ic_add_circle).run {
                        DrawableCompat.wrap(this).apply {
                            setTint(resources.getColor(R.color.pinkishGrey))
                        }
                    }
                    itemView.findViewById<ImageView>(R.id.addIcon).setImageDrawable(icon)
                    it.clicks.observe(this, Observer { binding.executePendingBindings() })
                    it.state.observe(this, ItemStateObserver(this@ItemViewHolder, it, 0))
                    it.selected.observe(this, Observer { binding.executePendingBindings() })
                }

            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = ItemViewHolder(DataBindingUtil.inflate<ItemViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.item_view_holder, parent, false))
    }
}
