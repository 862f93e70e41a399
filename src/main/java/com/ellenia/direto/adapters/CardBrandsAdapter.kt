/*
 * Lists payment card brands, each row a CardBrandsViewHolder over the payment_methods_view binding
 * and bound to one CardBrands entry. A null cardBrands list counts as zero rows.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.databinding.PaymentMethodsViewBinding
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.CardBrandsViewHolder
import com.ellenia.theReefLoungeBurger.R

class CardBrandsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var cardBrands : List<CardBrands>? = null

    override fun getItemCount(): Int {
        return cardBrands?.size ?: 0
    }

    /**
     * Binding runs only for positions under getItemCount, so the list is non-null whenever this is
     * reached.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<CardBrands?>).bind(cardBrands?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: PaymentMethodsViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.payment_methods_view, parent, false)
        return CardBrandsViewHolder(binding)
    }

    /**
     * Holds two brands per row, each as a name and an image string, all nullable.
     */
    public data class CardBrands(var cardBrand1: String? = null,var cardBrand2: String? = null,var cardBrandImage1: String? = null,var cardBrandImage2: String? = null)
}
