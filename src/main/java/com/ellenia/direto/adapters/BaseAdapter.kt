package com.ellenia.direto.adapters

import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.viewmodel.BaseViewModel

abstract class BaseAdapter<T : BaseViewHolder<BaseViewModel>>: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BaseViewHolder<*>).unbind()
    }
}
