/*
 * Shows cart lines for editing, reading them straight from the fragment's orderSummaries, so the
 * adapter keeps no list of its own. Each row is an EditCartViewHolder on item_edit_cart and
 * receives the fragment. Changes to orderSummaries appear only after a notify call on this
 * adapter.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.fragments.EditCartFragment
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.EditCartViewHolder
import com.ellenia.direto.viewmodel.data.OrderSummaryData
import com.ellenia.theReefLoungeBurger.R

internal class EditCartAdapter(private val fragment: EditCartFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context) // inflate the layout
        val view = inflater.inflate(R.layout.item_edit_cart, parent, false)
        // Pass the view to a ViewHolder and return it
        return EditCartViewHolder(view, fragment)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder<OrderSummaryData>
        // Unchecked cast; it assumes EditCartViewHolder binds an OrderSummaryData, and position
        // must stay below the current size of orderSummaries.
        viewHolder.bind(fragment.orderSummaries[position])
    }

    override fun getItemCount(): Int {
        return fragment.orderSummaries.size
    }

}
