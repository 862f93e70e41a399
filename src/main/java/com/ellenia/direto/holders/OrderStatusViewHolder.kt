package com.ellenia.direto.holders

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.callbacks2.ColorFadeListener
import app.observers.ViewUpdateObserver
import com.ellenia.direto.databinding.OrderStatusViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R

class OrderStatusViewHolder(val binding: OrderStatusViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {
    var statusType: BasicOrder.StatusType? = null

    override fun bind(item: Any?) {
        item as OrderStatusViewModel?
        findActivity(binding.root)?.let { binding.viewModel?.statusType?.removeObservers(it) }
        binding.viewModel = item
        findActivity(binding.root)?.let { activity ->
            item?.statusType?.observe(activity, ViewUpdateObserver(this, 7))
        }
    }

    // Fills the step's progress bar, fades its card to the app color and highlights its text
    fun startAnimation(progressBar: ProgressBar, card: View, text: TextView) {
        text.setTextColor(AppSettings.getInstance().color)
        ObjectAnimator.ofInt(progressBar, "progress", 0, 100).setDuration(ANIMATION_MILLIS).start()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_MILLIS
            addUpdateListener(ColorFadeListener(this@OrderStatusViewHolder, card))
            start()
        }
    }

    companion object {
        const val ANIMATION_MILLIS = 500L

        fun create(parent: ViewGroup) = OrderStatusViewHolder(DataBindingUtil.inflate<OrderStatusViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.order_status_view_holder, parent, false))
    }
}
