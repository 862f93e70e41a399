/*
 * Observes a LiveData value for an item row's view holder and redraws part of that row, with the
 * branch fixed by the type given at construction. Type 0 treats the value as an image path, builds
 * a URL through ImageUrlHandler and loads it with Glide into the header image using the holder's
 * options. Any other type reads a nullable Boolean and swaps the add icon between a green check
 * and a grey add circle.
 */
package app.callbacks2

import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.ellenia.direto.holders.ItemViewHolder
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.theReefLoungeBurger.R

class ItemObserver(val holder : ItemViewHolder, val type : Int) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when(type) {
      0 -> holder.run {
        Glide.with(itemView.context)
          .load(ImageUrlHandler.buildUrl(value as String))
          .apply(options)
          .into(itemView.findViewById<ImageView>(R.id.imageHeader))
        Unit
      }
      else -> holder.run {
      (value as Boolean?).also {
        // Only an explicit true shows the check, so both false and null show the grey add icon.
        if (it == true) {
          itemView.context.resources.getDrawable(R.drawable.ic_check_circle)
            .let {
              // The drawable is wrapped through DrawableCompat before setTint so the tint can be
              // applied across API levels.
              DrawableCompat.wrap(it)
            }.apply {
              setTint(itemView.context.resources.getColor(R.color.jadeGreen))
            }.also {
              itemView.findViewById<ImageView>(R.id.addIcon).setImageDrawable(it)
            }
        } else {
          itemView.context.resources.getDrawable(R.drawable.ic_add_circle)
            .let {
              DrawableCompat.wrap(it)
            }.apply {
              setTint(itemView.context.resources.getColor(R.color.pinkishGrey))
            }.also {
              itemView.findViewById<ImageView>(R.id.addIcon).setImageDrawable(it)
            }
        }
      }
      Unit
    }
    }
  }
}
