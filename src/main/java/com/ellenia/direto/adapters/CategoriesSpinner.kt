/*
 * Adapter for a spinner of category names; each row is a category_spinner_adapter_item with its
 * title set to one string.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.theReefLoungeBurger.R

class CategoriesSpinner(private val items: List<String>) : android.widget.BaseAdapter() {
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(i: Int): Any {
        return items[i]
    }

    /**
     * The position doubles as the id.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * Each call inflates a new row from the application's base context and does not reuse
     * convertView.
     */
    override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup?): View {
        val context = DeliveryApplication.instance.baseContext!!
        val mInflater = context.let { LayoutInflater.from(it) }
        // With a null root, the layout_ attributes on the item's root view are not applied.
        val rowView = mInflater.inflate(R.layout.category_spinner_adapter_item, null)
        val title = rowView.findViewById(R.id.title) as TextView
        title.text = items[i]
        return rowView
    }
}
