/*
 * A Glide target that sets a loaded image as the brand header background; it behaves the same as
 * the second closure.
 */
package com.ellenia.direto.holders

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ellenia.theReefLoungeBurger.R

class BrandHeaderViewHolderSetUpLayoutClosure3(val holder: BrandHeaderViewHolder) : SimpleTarget<Any>() {
    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        (resource as Drawable).let {
            // The cast above throws if the resource is not a Drawable, so this line runs only with
            // a Drawable.
            holder.itemView.findViewById<ImageView>(R.id.headerBackground).setImageDrawable(it)
        }
    }
}
