package com.ellenia.direto.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.ellenia.direto.model.Card
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.theReefLoungeBurger.R

/** Shows a saved [Card] on a card preview (the card drawing of new_card_fragment: flag, number, holder, expiry). */
fun cardPreviewUpdater(fragment: Fragment): (Card, View) -> Unit = { card, preview ->
    preview.findViewById<TextView>(R.id.card_number)?.text =
        fragment.getString(R.string.card_final_number, card.lastNumbers ?: "xxxx")
    preview.findViewById<TextView>(R.id.cardholder_name)?.text = card.holderName
    preview.findViewById<TextView>(R.id.card_expiry)?.text = card.expiry
    preview.findViewById<ImageView>(R.id.card_flag_image)?.let {
        Glide.with(fragment).load(ImageUrlHandler.buildUrl(card.brandImage)).into(it)
    }
}

/** Binds a page of the saved cards pager to its [Card]. */
fun cardClickHandler(fragment: Fragment): (Card, View) -> Unit = cardPreviewUpdater(fragment)
