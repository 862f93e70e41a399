package com.ellenia.direto.holders

import android.view.View
import android.widget.TextView
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.theReefLoungeBurger.R

class ProfileMoreViewHolder(view: View) : BaseViewHolder<ProfileAdapter.ProfileItems>(view) {
    override fun bind(data: ProfileAdapter.ProfileItems) {
        val title = itemView.findViewById<TextView>(R.id.title)
        title.text = data.title
        data.color?.let { title.setTextColor(it) }
        itemView.setOnClickListener { data.action?.invoke() }
    }
}
