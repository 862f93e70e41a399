/*
 * Base for adapters whose holders all extend BaseViewHolder; it calls unbind on each holder as
 * RecyclerView recycles it.
 */
package com.ellenia.direto.adapters

import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder

abstract class BaseAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BaseViewHolder<*>).unbind()
    }
}
