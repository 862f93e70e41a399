package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ellenia.direto.model.entity.Item

/** The cart's "add also" list: one row per suggested item (name and price); a tap hands the item to the listener. */
class UpsellWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<Item>, onItemClick: (Item) -> Unit) {
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                text = "${item.name}  ${item.formattedPrice}"
                setOnClickListener { onItemClick(item) }
            })
        }
        visibility = if (items.isEmpty()) GONE else VISIBLE
    }
}
