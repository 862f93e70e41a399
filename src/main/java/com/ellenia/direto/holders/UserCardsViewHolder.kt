/*
 * Fills a saved-card row from a ProfileAdapter.ProfileItems. bind loads the brand logo with Glide
 * and fills in the masked last digits and the brand. It builds the holder, expiry and billing
 * lines as two-colour label/value text through setLabeledText. It also tints the expand button,
 * sets a click listener on the whole row and connects the remove text to the card's onRemove
 * callback.
 */
package com.ellenia.direto.holders

import android.view.View
import app.callbacks2.ViewClickListener
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.extensions.applyTextColor
import com.ellenia.direto.extensions.setTint
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.theReefLoungeBurger.R
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView

class UserCardsViewHolder(view: View?) : BaseViewHolder<ProfileAdapter.ProfileItems>(view) {
    var expanded = false

    override fun bind(item: ProfileAdapter.ProfileItems) {
        val card = item.profileCard?.card
        val icon: ImageView = itemView.findViewById(R.id.icon)
        // Clears any colour filter left on the reused icon before the new logo loads.
        icon.colorFilter = null

        Glide.with(itemView.context)
            .load(ImageUrlHandler.buildUrl(card?.brandImage))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(itemView.findViewById<ImageView>(R.id.icon))

        val cardGroup: Group = itemView.findViewById(R.id.cardInfo)
        cardGroup.visibility = View.VISIBLE
        val divider: View = itemView.findViewById(R.id.divider)
        divider.visibility = View.VISIBLE

        val cardNumber: TextView = itemView.findViewById(R.id.cardNumber)
        // A missing card or missing digits show the placeholder "xxxx" instead.
        val lastNumber: String = card?.lastNumbers ?: "xxxx"
        cardNumber.text = itemView.context.getString(R.string.card_final_number, lastNumber)

        val cardBrand: TextView = itemView.findViewById(R.id.cardBrand)
        cardBrand.text = card?.brand?.capitalize() ?: ""

        val month: Int? = card?.expiryMonth
        // two-digit year
        val year: Int = (card?.expiryYear ?: DEFAULT_VALUE) % 100
        val expiryDate: String = itemView.context.getString(R.string.x_slash_y, month, year)

        val address: String? = card?.billingAddress?.fullAddress
            .let { if (it.isNullOrEmpty()) itemView.context.getString(R.string.not_defined) else it }

        val holderText: String? = card?.holderName
        val holder: TextView = itemView.findViewById(R.id.holder)
        setLabeledText(itemView.context.getString(R.string.holder), holderText, holder)

        val expiry: TextView = itemView.findViewById(R.id.expiryDate)
        setLabeledText(itemView.context.getString(R.string.expiry_date), expiryDate, expiry)
        val billing: TextView = itemView.findViewById(R.id.billingAddress)
        setLabeledText(itemView.context.getString(R.string.billing_address), address, billing)

        val imageView: ImageView = itemView.findViewById(R.id.expandButton)
        imageView.setTint(AppSettings.getInstance().color)
        itemView.setOnClickListener(ViewClickListener(this, 3))

        val remove: TextView = itemView.findViewById(R.id.removeCard)
        // The removal callback receives the card of the item passed to this bind; if profileCard
        // is null, a click does nothing.
        RxView.clicks(remove)
            .map(VoidToUnit)
            .subscribe { item.profileCard?.let { it.onRemove(it.card) } }
    }

    fun setLabeledText(label: String, value: String?, view: TextView) {
        // The label is coloured light gray and the value dark gray, each over its whole length.
        val gray: Int = itemView.resources.getColor(R.color.text_light_gray)
        val grayDark: Int = itemView.resources.getColor(R.color.dark_gray)
        view.text = label.applyTextColor(gray, 0, label.length)
        // A null value leaves the view showing only the label.
        if (value != null) view.append(value.applyTextColor(grayDark, 0, value.length))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
