/*
 * Shows one row of up to two card brands, each with a capitalized name and an icon loaded by Glide
 * from a URL built by ImageUrlHandler. The second brand's group is shown only when both its name
 * and its image are present.
 */
package com.ellenia.direto.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ellenia.direto.adapters.CardBrandsAdapter
import com.ellenia.direto.databinding.PaymentMethodsViewBinding
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.theReefLoungeBurger.R

class CardBrandsViewHolder(binding : PaymentMethodsViewBinding) : BaseViewHolder<Any?>(binding.root) {
    /**
     * A null item leaves the row untouched, while an item of another type throws.
     */
    override fun bind(items: Any?) {
        (items as CardBrandsAdapter.CardBrands?)?.let {
            // capitalize changes only the first character, so "visa" becomes "Visa"; a null name
            // sets null text.
            itemView.findViewById<TextView>(R.id.brand1).text = it.cardBrand1?.capitalize()
            loadBrandIcon(itemView.findViewById<ImageView>(R.id.brandIcon1), it.cardBrandImage1)
            // If either the name or the image of the second brand is null or empty, the whole
            // second slot is hidden.
            if(!it.cardBrand2.isNullOrEmpty() && !it.cardBrandImage2.isNullOrEmpty()){
                itemView.findViewById<Group>(R.id.secondBrand).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.brand2).text = it.cardBrand2?.capitalize()
                loadBrandIcon(itemView.findViewById<ImageView>(R.id.brandIcon2), it.cardBrandImage2)
            }else{
                itemView.findViewById<Group>(R.id.secondBrand).visibility = View.GONE
            }
        }
    }

    /**
     * Glide loads with a cross-fade into the given view. What happens with a null URL depends on
     * ImageUrlHandler.buildUrl.
     */
    fun loadBrandIcon(imageView: ImageView, imageUrl: String?) {
        Glide.with(itemView.context)
                .load(ImageUrlHandler.buildUrl(imageUrl))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
    }

    companion object
}
