/*
 * Shows one hour cell bound to a SchedulerHourViewModel and refreshes every binding expression
 * when the model's selected value changes. The outline is drawn once in init. Each bind detaches
 * observation from the old model before observing the new one, scoped to the hosting activity.
 */
package com.ellenia.direto.holders

import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.ellenia.direto.databinding.SchedulerHourViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.SchedulerHourViewModel
import com.ellenia.theReefLoungeBurger.R

class SchedulerHourViewHolder(val viewBinding: SchedulerHourViewHolderBinding) :
    BaseViewHolder<SchedulerHourViewModel?>(viewBinding.root) {

    init {
        // outline the cell with a light gray stroke
        val background = itemView.findViewById<ImageView>(R.id.scheduleCell).background as GradientDrawable
        // The background must be a GradientDrawable or the cast throws; setStroke takes its width
        // of 5 in pixels.
        background.setStroke(5, ContextCompat.getColor(itemView.context, R.color.clearGray))
        itemView.findViewById<ImageView>(R.id.scheduleCell).background = background
    }

    override fun bind(model: SchedulerHourViewModel?) {
        // Without this removal, a reused holder would keep reacting to the hour it showed before;
        // if findActivity returns null, the new model is not observed either.
        itemView.findActivity()?.let { viewBinding.viewModel?.selected?.removeObservers(it) }
        viewBinding.viewModel = model
        itemView.findActivity()?.let {
            model?.selected?.observe(it) { viewBinding.invalidateAll() }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = SchedulerHourViewHolder(DataBindingUtil.inflate<SchedulerHourViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.scheduler_hour_view_holder, parent, false))
    }
}
