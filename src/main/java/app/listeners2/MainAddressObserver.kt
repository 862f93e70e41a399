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
                    fragment.snackbar?.dismiss()
                }
            }
            1 -> {
                val loadingType = value as Int?
                if (loadingType == null || loadingType != 0) {
                    (fragment.requireView().findViewById<View>(R.id.loadingGroup) as Group)
                        .setVisibility(View.GONE)
                } else {
                    (fragment.requireView().findViewById<View>(R.id.loadingGroup) as Group)
                        .setVisibility(View.VISIBLE)
                    (fragment.requireView().findViewById<View>(R.id.contentGroup) as Group)
                        .setVisibility(View.GONE)
                }
            }
            2 -> {
                val emptyMessage = value as String?
                if (emptyMessage == null || emptyMessage.isEmpty()) {
                    (fragment.requireView().findViewById<View>(R.id.emptyViewGroup) as Group)
                        .setVisibility(View.GONE)
                } else {
                    (fragment.requireView().findViewById<View>(R.id.emptyViewGroup) as Group)
                        .setVisibility(View.VISIBLE)
                    (fragment.requireView().findViewById<View>(R.id.contentGroup) as Group)
                        .setVisibility(View.GONE)
                    (fragment.requireView().findViewById<View>(R.id.labelEmpty) as TextView)
                        .setText(emptyMessage)
                }
            }
            else -> {
                val brandInfo = value as MainAddressViewModel.BrandInfo
                if (brandInfo.logo.isNullOrEmpty() || brandInfo.logo!!
                        .contains("placeholder_logo.png")
                ) {
                    (fragment.requireView().findViewById<View>(R.id.squareLogo) as ImageView)
                        .setVisibility(View.GONE)
                    (fragment.requireView().findViewById<View>(R.id.brandName) as TextView)
                        .setVisibility(View.VISIBLE)
                    (fragment.requireView().findViewById<View>(R.id.brandName) as TextView)
                        .setText(brandInfo.name)
                } else {
                    (fragment.requireView().findViewById<View>(R.id.squareLogo) as ImageView)
                        .setVisibility(View.VISIBLE)
                    (fragment.requireView().findViewById<View>(R.id.brandName) as TextView)
                        .setVisibility(View.GONE)
                    val logoUrl = brandInfo.logo
                    val isSquare: Boolean = brandInfo.logoIsSquare
                    (fragment.requireView().findViewById<View>(R.id.rectangularLogo) as ImageView)
                        .setVisibility(if (isSquare) View.GONE else View.VISIBLE)
                    (fragment.requireView().findViewById<View>(R.id.squareLogo) as ImageView)
                        .setVisibility(if (isSquare) View.VISIBLE else View.GONE)
                    val requestOptions: RequestOptions = RequestOptions().centerCrop().transform(
                        RoundedCorners(30)
                    )
                    Glide.with(fragment).load(ImageUrlHandler.buildUrl(logoUrl))
                        .apply(requestOptions).transition(DrawableTransitionOptions.withCrossFade())
                        .into((if (isSquare) fragment.requireView().findViewById<View>(R.id.squareLogo) else fragment
                            .requireView().findViewById<View>(R.id.rectangularLogo)) as ImageView)
                }
                val brandColor: Int = brandInfo.color
                applyColor(
                    fragment.requireView().findViewById<View>(R.id.buttonDelivery) as RoundCornersButton,
                    brandColor
                )
                applyColor(
                    fragment.requireView().findViewById<View>(R.id.buttonTakeout) as RoundCornersButton,
                    brandColor
                )
            }
        }
    }
}
