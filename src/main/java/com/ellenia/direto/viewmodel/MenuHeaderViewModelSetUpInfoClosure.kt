/*
 * Formats the address header for a given distance and posts every address field on the
 * MenuHeaderViewModel. Being a (Float?) -> Unit, it can be passed wherever such a callback is
 * expected.
 */
package com.ellenia.direto.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R

internal class MenuHeaderViewModelSetUpInfoClosure(
    private val viewModel: MenuHeaderViewModel,
    private val text: String,
    private val address: Address?,
    private val pickup: Boolean,
    private val iconResId: Int,
    private val icon: Drawable?
) : (Float?) -> Unit {
    override fun invoke(distance: Float?) {
        val fullText = if (distance != null) {
            // Distances above 1000 are shown in kilometers with one decimal, e.g. 2500 gives
            // "2.5", while 1000 or less stays in meters, e.g. 850 gives "850.0". String.format
            // uses the default locale, so the separator may be a comma.
            val distanceText = if (distance > 1000) {
                val distanceInKm = distance / 1000
                viewModel.app
                    .getString(R.string.x_kilometers, "%.1f".format(distanceInKm))
            } else {
                // distance is guaranteed non-null inside else branch
                viewModel.app
                    .getString(R.string.x_meters, "%.1f".format(distance))
            }
            // With a distance the label becomes the text, a bullet and the distance; a null
            // distance leaves the text as is.
            buildString {
                append(text)
                append(" \u2022 ")
                append(distanceText)
            }
        } else {
            text
        }

        viewModel.addressLabel.postValue(fullText)
        viewModel.deliveryIcon.postValue(R.drawable.ic_takeout)
        viewModel.trailingIcon.postValue(R.drawable.ic_north_east)
        viewModel.addressText.postValue(address?.formatAddress(pickup))
        viewModel.textColor.postValue(
            ContextCompat.getColor(viewModel.app, R.color.gray100)
        )
        viewModel.placeholderIcon.postValue(null)
        viewModel.iconSize.postValue(iconResId)
        viewModel.iconDrawable.postValue(icon)
        viewModel.accentColor.postValue(AppSettings.getInstance().color)
        // The loading flag is cleared last, after every other address field has been posted.
        viewModel.loading.postValue(false)
    }
}
