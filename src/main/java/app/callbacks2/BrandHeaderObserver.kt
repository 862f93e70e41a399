/*
 * Binds a brand header row to observed data, and the constructor's phase index picks one of two
 * behaviours. Phase 0 takes a layout info value and loads the logo and header background through
 * Glide into holder-specific targets. For the background it falls back to a solid colour and then
 * to a placeholder image. Any other phase ignores the value and opens a popup menu under the login
 * button, whose click handler is a MenuClickListener built with the popup and this holder.
 */
package app.callbacks2

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ellenia.direto.extensions.getActivity
import com.ellenia.direto.extensions.toPixels
import com.ellenia.direto.holders.BrandHeaderViewHolder
import com.ellenia.direto.holders.BrandHeaderViewHolderSetUpLayoutClosure
import com.ellenia.direto.holders.BrandHeaderViewHolderSetUpLayoutClosure2
import com.ellenia.direto.holders.BrandHeaderViewHolderSetUpLayoutClosure3
import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel
import com.ellenia.direto.utils.`GlideListenerIdlingResource$Listener`
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.theReefLoungeBurger.R

class BrandHeaderObserver(
    val holder: BrandHeaderViewHolder,
    val phaseIndex: Int
) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (phaseIndex) {
            0 -> {
                // A null value passes the nullable cast and leaves the header untouched, while a
                // value of another type throws ClassCastException.
                val info = value as BrandHeaderViewModel.LayoutInfo?
                if (info != null) {
                    // Square logos are center-cropped and given rounded corners with Glide's
                    // RoundedCorners, and other logos load with default options.
                    val options = if (info.isSquare) {
                        RequestOptions().centerCrop().transform(RoundedCorners(30))
                    } else {
                        RequestOptions()
                    }
                    val logoUrl = info.logo
                    // The logo is skipped only when null or empty, while the background check
                    // below also treats whitespace-only strings as absent.
                    if (!logoUrl.isNullOrEmpty()) {
                        Glide.with(holder.itemView.context).load(ImageUrlHandler.buildUrl(logoUrl)).apply(options)
                            .listener(`GlideListenerIdlingResource$Listener`<Drawable>())
                            .into(BrandHeaderViewHolderSetUpLayoutClosure(info, holder) as Target<Drawable>)
                    }
                    val backgroundUrl = info.background
                    // Background source priority is the image URL, then the info's colour set
                    // directly on the header ImageView, then the placeholder image.
                    if (!backgroundUrl.isNullOrBlank()) {
                        Glide.with(holder.itemView.context).load(ImageUrlHandler.buildUrl(backgroundUrl))
                            .listener(`GlideListenerIdlingResource$Listener`<Drawable>())
                            .into(BrandHeaderViewHolderSetUpLayoutClosure2(holder) as Target<Drawable>)
                    } else if (info.color != null) {
                        holder.itemView.findViewById<ImageView>(R.id.headerBackground)
                            .setBackgroundColor(info.color!!)
                    } else {
                        Glide.with(holder.itemView.context)
                            .load(ImageUrlHandler.buildUrl("https://static.shop.example/img/placeholder_background_app.png"))
                            .listener(`GlideListenerIdlingResource$Listener`<Drawable>())
                            .into(BrandHeaderViewHolderSetUpLayoutClosure3(holder) as Target<Drawable>)
                    }
                }
            }

            else -> {
                // Without an activity nothing is shown, because the popup and its inflater need
                // one.
                val activity = holder.itemView.getActivity()
                if (activity != null) {
                    val window = PopupWindow(activity)
                    window.contentView = activity.layoutInflater
                        .inflate(R.layout.brand_header_popup_window, null)
                    window.isFocusable = true
                    window.setBackgroundDrawable(ColorDrawable(0))
                    // The horizontal offset is the login button's width minus 170 converted by
                    // toPixels, so a wider button shifts the popup further right by the same
                    // amount.
                    val xOffset = holder.itemView.findViewById<LinearLayout>(R.id.loginButton).width -
                        170.toPixels()
                    val yOffset = 8.toPixels()
                    window.showAsDropDown(holder.itemView.findViewById<LinearLayout>(R.id.loginButton), xOffset, yOffset)
                    window.contentView.setOnClickListener(MenuClickListener(window, holder, 0))
                }
            }
        }
    }
}
