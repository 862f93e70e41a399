/*
 * Loads menu header images whenever their LiveData path changes. Type 0 fills the rounded logo
 * image and makes it clickable, and any other type fills the background image. Both branches build
 * the URL with ImageUrlHandler and load it through Glide with center-crop and a colour
 * placeholder. Each branch first stores a new listener object on the holder and passes that same
 * instance to Glide for the load.
 */
package app.callbacks2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellenia.direto.holders.MenuHeaderViewHolder
import com.ellenia.direto.utils.`GlideListenerIdlingResource$Listener`
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.direto.widgets.RoundCornersImageView
import com.ellenia.theReefLoungeBurger.R

class MenuHeaderObserver(val holder: MenuHeaderViewHolder, val type: Int) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when(type) {
        0 -> holder.run {
          // A new listener replaces secondListener on every change, even when the value is null
          // and nothing is loaded.
          secondListener = `GlideListenerIdlingResource$Listener`<Drawable>()
          value.let {
            // A null value leaves the current image in place and sets no click handler.
            if (it != null) {
              val options: RequestOptions = RequestOptions()
                  .centerCrop()
                  .placeholder(R.color.gray50)
              Glide.with(itemView.context)
                  .load(ImageUrlHandler.buildUrl(it as String))
                  .apply(options)
                  .listener(secondListener)
                  .into(itemView.findViewById<RoundCornersImageView>(R.id.logoImage))
              // Tapping the logo hands the holder and the raw path to MenuClickListener with type
              // 1.
              itemView.findViewById<RoundCornersImageView>(R.id.logoImage).setOnClickListener(MenuClickListener(holder, it, 1))
            }
          }
        }
        else -> holder.run {
          // The background load uses firstListener, so each image keeps its own listener on the
          // holder.
          firstListener = `GlideListenerIdlingResource$Listener`<Drawable>()
          value.let {
            if (it != null) {
              val options: RequestOptions = RequestOptions()
                .centerCrop()
                .placeholder(R.color.image_placeholder)
              Glide.with(itemView.context)
                .load(ImageUrlHandler.buildUrl(it as String))
                .apply(options)
                .listener(firstListener)
                .into(itemView.findViewById<ImageView>(R.id.backgroundImage))
            }
          }
      }
    }
  }
}
