/*
 * Binds the menu header. The view model goes to the binding, the store description and subtitle
 * LiveData each flush pending bindings when they emit, and the callout background is faded on
 * every bind.
 */
package com.ellenia.direto.holders

import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.ellenia.direto.databinding.MenuHeaderViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.utils.`GlideListenerIdlingResource$Listener`
import com.ellenia.direto.viewmodel.MenuHeaderViewModel
import com.ellenia.theReefLoungeBurger.R

class MenuHeaderViewHolder(
    private val binding: MenuHeaderViewHolderBinding
) : BaseViewHolder<MenuHeaderViewModel?>(binding.root) {

    var firstListener: `GlideListenerIdlingResource$Listener`<Drawable>? = null
    var secondListener: `GlideListenerIdlingResource$Listener`<Drawable>? = null

    override fun bind(viewModel: MenuHeaderViewModel?) {
        binding.viewModel = viewModel
        itemView.findActivity()?.apply {
            // A null model registers no observers here.
            viewModel?.storeDescription?.observe(this, Observer { binding.executePendingBindings() })
            viewModel?.storeSubtitle?.observe(this, Observer { binding.executePendingBindings() })
        }
        // mutate gives this view its own drawable state, so lowering alpha to 15 of 255 does not
        // fade other views that share the same background resource.
        itemView.findViewById<ConstraintLayout>(R.id.callout).background.mutate().alpha = 15
    }

    companion object {
        fun create(parent: ViewGroup) = MenuHeaderViewHolder(DataBindingUtil.inflate<MenuHeaderViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.menu_header_view_holder, parent, false))
    }
}
