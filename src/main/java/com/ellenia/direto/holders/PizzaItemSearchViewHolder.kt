package com.ellenia.direto.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.callbacks2.PizzaSearchClickListener
import com.ellenia.direto.databinding.PizzaItemSearchViewHolderBinding
import com.ellenia.direto.helpers.MultiCallbackAdapter
import com.ellenia.direto.viewmodel.PizzaItemSearchViewModel
import com.ellenia.theReefLoungeBurger.R
import com.jakewharton.rxbinding.widget.RxTextView
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class PizzaItemSearchViewHolder(val binding: PizzaItemSearchViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {
    var viewModel: PizzaItemSearchViewModel? = null
    val debounceMillis = 300L
    private var searchSubscription: Subscription? = null
    val width: Float
        get() = itemView.width.toFloat()

    override fun bind(item: Any?) {
        viewModel = item as PizzaItemSearchViewModel?
        binding.viewModel = viewModel
        binding.searchButton.setOnClickListener(PizzaSearchClickListener(this, 0))
        binding.backButton.setOnClickListener(PizzaSearchClickListener(this, 1))
        binding.clearButton.setOnClickListener(PizzaSearchClickListener(this, 2))
        searchSubscription?.unsubscribe()
        searchSubscription = RxTextView.textChanges(itemView.findViewById<EditText>(R.id.search))
            .debounce(debounceMillis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MultiCallbackAdapter(this, 1))
    }

    companion object {
        fun create(parent: ViewGroup) = PizzaItemSearchViewHolder(DataBindingUtil.inflate<PizzaItemSearchViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.pizza_item_search_view_holder, parent, false))
    }
}
