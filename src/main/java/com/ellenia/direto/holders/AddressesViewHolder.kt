/*
 * Renders a profile address entry: an optional uppercased description title, the address text
 * unless the entry is takeout, and an "in use" label tinted with the app color when the entry is
 * selected. Clicks and long clicks go to ProfileClickAction with codes 0 and 1, and the whole item
 * is passed along. Every field is written in both branches, so a recycled row keeps nothing from
 * its previous item.
 */
package com.ellenia.direto.holders

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.callbacks2.ProfileClickAction
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.extensions.applyTextColor
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView

class AddressesViewHolder(view: View) : BaseViewHolder<Any?>(view) {
    override fun bind(items: Any?) {
        items as ProfileAdapter.ProfileItems?

        itemView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_rounded_home)
        itemView.findViewById<ImageView>(R.id.icon).setColorFilter(Color.parseColor("#9425F8"))
        // The icon's image and tint are set first, but this line leaves the icon hidden whatever
        // the item is.
        itemView.findViewById<ImageView>(R.id.icon).visibility = View.GONE
        val address = items?.profileAddress?.address
        // A null address gives null takeout, and null != 1 is true, so this branch runs and sets
        // the text to null. If takeout is 1, the address text is cleared.
        if (address?.takeout != 1) {
            itemView.findViewById<TextView>(R.id.addressText).text = address?.formattedAddress
        } else {
            itemView.findViewById<TextView>(R.id.addressText).text = null
        }
        var description = address?.userAddress?.description
        // A null, empty or whitespace-only description hides the title.
        if (description.isNullOrBlank()) {
            itemView.findViewById<TextView>(R.id.title).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.addressText).layoutParams
        } else {
            itemView.findViewById<TextView>(R.id.title).visibility = View.VISIBLE
            // toUpperCase uses the default locale.
            itemView.findViewById<TextView>(R.id.title).text = description.toUpperCase()
        }

        // Comparing with true treats a null entry or a null flag as not selected.
        if (items?.profileAddress?.selected == true) {
            itemView.findViewById<TextView>(R.id.inUseLabel).text = (itemView.context.getText(R.string.in_use) as String).toUpperCase()
            itemView.findViewById<TextView>(R.id.inUseLabel).applyTextColor(AppSettings.getInstance().color)
            itemView.findViewById<TextView>(R.id.inUseLabel).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.inUseLabel).text = null
            itemView.findViewById<TextView>(R.id.inUseLabel).visibility = View.GONE
        }

        // The click passes code 0 and the long click passes code 1. Both subscriptions are
        // recreated on every bind and may receive a null item.
        RxView.clicks(itemView).map(VoidToUnit).subscribe(ProfileClickAction(items, 0))
        RxView.longClicks(itemView).map(VoidToUnit).subscribe(ProfileClickAction(items, 1))
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
