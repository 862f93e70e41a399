package com.ellenia.direto.holders

import android.view.View
import com.ellenia.direto.viewmodel.BaseViewModel

class OptionsDividerViewHolder(itemView: View) : BaseViewHolder(itemView) {
    override fun bind(item: Any?) {
        item as BaseViewModel?
    }

    companion object
}
