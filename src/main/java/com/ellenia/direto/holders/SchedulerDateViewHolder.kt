/*
 * Shows one date cell bound to a SchedulerDateViewModel and redraws it whenever the model's
 * selected value changes. The init block outlines the cell once per holder. bind moves the
 * observer from the previously bound model to the new one, using the hosting activity as lifecycle
 * owner.
 */
package com.ellenia.direto.holders

import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.ellenia.direto.databinding.SchedulerDateViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.SchedulerDateViewModel
import com.ellenia.theReefLoungeBurger.R

class SchedulerDateViewHolder(val viewBinding: SchedulerDateViewHolderBinding) :
    BaseViewHolder<SchedulerDateViewModel?>(viewBinding.root) {

    init {
        // outline the cell with a light gray stroke
        val background = itemView.findViewById<ImageView>(R.id.scheduleCell).background as GradientDrawable
        // The cast assumes the cell background is a GradientDrawable and throws ClassCastException
        // if it is not; the stroke width of 5 is in pixels.
        background.setStroke(5, ContextCompat.getColor(itemView.context, R.color.clearGray))
        itemView.findViewById<ImageView>(R.id.scheduleCell).background = background
    }

    override fun bind(model: SchedulerDateViewModel?) {
        // Drops observers on the old model first, so a recycled cell is not redrawn by a date it
        // no longer shows; with no activity found, nothing is removed or observed.
        itemView.findActivity()?.let { viewBinding.viewModel?.selected?.removeObservers(it) }
        viewBinding.viewModel = model
        itemView.findActivity()?.let {
            model?.selected?.observe(it) { viewBinding.invalidateAll() }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = SchedulerDateViewHolder(DataBindingUtil.inflate<SchedulerDateViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.scheduler_date_view_holder, parent, false))
    }
}
