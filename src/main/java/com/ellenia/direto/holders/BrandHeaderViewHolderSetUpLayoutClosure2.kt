/*
 * A Glide target that puts a loaded image into the header background of a brand header row; load
 * failures use SimpleTarget's default handling.
 */
package com.ellenia.direto.holders

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ellenia.theReefLoungeBurger.R

class BrandHeaderViewHolderSetUpLayoutClosure2(val holder: BrandHeaderViewHolder) : SimpleTarget<Any>() {
    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        // The cast throws if the loaded resource is not a Drawable.
        resource as Drawable
        holder.itemView.findViewById<ImageView>(R.id.headerBackground).setImageDrawable(resource)
    }
}
