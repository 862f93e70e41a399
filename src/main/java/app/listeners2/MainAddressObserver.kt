package app.listeners2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.fragments.MainAddressFragment
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.direto.viewmodel.MainAddressViewModel
import com.ellenia.direto.widgets.RoundCornersButton
import com.ellenia.theReefLoungeBurger.R

class MainAddressObserver(
    val fragment: MainAddressFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val messageRes = value as Int?
                if (messageRes != null) {
                    fragment.showSnackbar(
                        messageRes,
                        (fragment.getViewModel() as MainAddressViewModel).clickListener
                    )
                } else {
                    fragment.snackbar?.d(3)
                }
            }
            1 -> {
                val loadingType = value as Int?
                if (loadingType == null || loadingType != 0) {
                    (fragment.findCachedViewById(R.id.loadingGroup) as Group)
                        .setVisibility(View.GONE)
                } else {
                    (fragment.findCachedViewById(R.id.loadingGroup) as Group)
                        .setVisibility(View.VISIBLE)
                    (fragment.findCachedViewById(R.id.contentGroup) as Group)
                        .setVisibility(View.GONE)
                }
            }
            2 -> {
                val emptyMessage = value as String?
                if (emptyMessage == null || emptyMessage.isEmpty()) {
                    (fragment.findCachedViewById(R.id.emptyViewGroup) as Group)
                        .setVisibility(View.GONE)
                } else {
                    (fragment.findCachedViewById(R.id.emptyViewGroup) as Group)
                        .setVisibility(View.VISIBLE)
                    (fragment.findCachedViewById(R.id.contentGroup) as Group)
                        .setVisibility(View.GONE)
                    (fragment.findCachedViewById(R.id.labelEmpty) as TextView)
                        .setText(emptyMessage)
                }
            }
            else -> {
                val brandInfo = value as MainAddressViewModel.BrandInfo
                if (brandInfo.logo.isNullOrEmpty() || brandInfo.logo!!
                        .contains("placeholder_logo.png")
                ) {
                    (fragment.findCachedViewById(R.id.squareLogo) as ImageView)
                        .setVisibility(View.GONE)
                    (fragment.findCachedViewById(R.id.brandName) as TextView)
                        .setVisibility(View.VISIBLE)
                    (fragment.findCachedViewById(R.id.brandName) as TextView)
                        .setText(brandInfo.name)
                } else {
                    (fragment.findCachedViewById(R.id.squareLogo) as ImageView)
                        .setVisibility(View.VISIBLE)
                    (fragment.findCachedViewById(R.id.brandName) as TextView)
                        .setVisibility(View.GONE)
                    val logoUrl = brandInfo.logo
                    val isSquare: Boolean = brandInfo.logoIsSquare
                    (fragment.findCachedViewById(R.id.rectangularLogo) as ImageView)
                        .setVisibility(if (isSquare) View.GONE else View.VISIBLE)
                    (fragment.findCachedViewById(R.id.squareLogo) as ImageView)
                        .setVisibility(if (isSquare) View.VISIBLE else View.GONE)
                    val requestOptions: RequestOptions = RequestOptions().e().S(
                        RoundedCorners(30)
                    )
                    Glide.e(fragment).o(ImageUrlHandler.handle(logoUrl))
                        .V(requestOptions).g0(DrawableTransitionOptions.d())
                        .a0((if (isSquare) fragment.findCachedViewById(R.id.squareLogo) else fragment
                            .findCachedViewById(R.id.rectangularLogo)) as ImageView)
                }
                val brandColor: Int = brandInfo.color
                applyColor(
                    fragment.findCachedViewById(R.id.buttonDelivery) as RoundCornersButton,
                    brandColor
                )
                applyColor(
                    fragment.findCachedViewById(R.id.buttonTakeout) as RoundCornersButton,
                    brandColor
                )
            }
        }
    }
}
