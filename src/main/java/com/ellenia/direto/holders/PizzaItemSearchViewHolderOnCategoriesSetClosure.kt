package com.ellenia.direto.holders

import android.view.View
import android.widget.AdapterView

// Selecting a category in the spinner scrolls the pizza items list to it
class PizzaItemSearchViewHolderOnCategoriesSetClosure(val holder: PizzaItemSearchViewHolder) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        holder.viewModel?.onCategorySelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
