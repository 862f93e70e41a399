/*
 * A Glide target that puts a loaded logo into the square or the rectangular image view of a brand
 * header row, as the layout info chooses. On failure it shows a broken-image icon in the square
 * logo view.
 */
package com.ellenia.direto.holders

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel
import com.ellenia.direto.widgets.RoundCornersImageView
import com.ellenia.theReefLoungeBurger.R

class BrandHeaderViewHolderSetUpLayoutClosure(val info: BrandHeaderViewModel.LayoutInfo, val holder: BrandHeaderViewHolder) : SimpleTarget<Any>() {
    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        // The target is typed Any, so a result that is not a Drawable throws here.
        resource as Drawable
        // When isSquare is true the logo goes to squareLogo, otherwise to rectangularLogo.
        if (info.isSquare) {
            holder.itemView.findViewById<RoundCornersImageView>(R.id.squareLogo).setImageDrawable(resource)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.rectangularLogo).setImageDrawable(resource)
        }
    }

    /**
     * The broken-image icon always goes into squareLogo, even when isSquare is false, and the
     * failure drawable passed in is ignored.
     */
    override fun onLoadFailed(drawable: Drawable?) {
        holder.itemView.findViewById<RoundCornersImageView>(R.id.squareLogo)
                .setImageDrawable(AppCompatResources.getDrawable(holder.itemView.context, R.drawable.ic_broken_image_black_96dp))
    }
}
