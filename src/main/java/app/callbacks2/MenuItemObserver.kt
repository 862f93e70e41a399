/*
 * Updates a menu item row from LiveData according to type. Type 0 loads the image path into the
 * rounded image with Glide, showing a placeholder colour while loading and a grey broken-image
 * icon if the load fails. Type 1 passes the Boolean value to the holder's refreshTypeLayout. Any
 * other type calls refreshTypeLayout with true whatever the value.
 */
package app.callbacks2

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellenia.direto.holders.MenuItemViewHolder
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.direto.widgets.RoundCornersImageView
import com.ellenia.theReefLoungeBurger.R

class MenuItemObserver(val holder: MenuItemViewHolder, val type : Int) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when(type) {
      0 -> holder.run {
        itemView.run {
          // The error drawable is resolved through AppCompatResources from the row's context, so a
          // failed load shows the broken-image icon instead of staying on the placeholder.
          val options: RequestOptions = RequestOptions()
            .placeholder(R.color.image_placeholder)
            .error(AppCompatResources.getDrawable(context, R.drawable.ic_broken_image_gray_small))
            .centerCrop()
          Glide.with(itemView.context)
            .load(ImageUrlHandler.buildUrl(value as String))
            .apply(options)
            .into(itemView.findViewById<RoundCornersImageView>(R.id.image))
          Unit
        }
       }
      1 -> (holder as MenuItemViewHolder).run {
        itemView.run {
          (value as Boolean).run {
            // The cast needs a non-null Boolean, so a null emission here ends in a cast exception
            // rather than a default layout.
            refreshTypeLayout(value)
          }
        }
      }
      else -> (holder as MenuItemViewHolder).run {
        itemView.run {
          refreshTypeLayout(true)
        }
      }
    }
  }
}
