/*
 * Drives the brand screen from LiveData changes, with actionId choosing how the value is read. Id
 * 0 fills the header from brand info (status bar color, logo or text name, prompt texts), id 1
 * builds the store list into the adapter, id 2 shows or dismisses an error snackbar, and other ids
 * scroll the list. Each branch casts t to its own type, so an observer must be attached to a
 * LiveData whose type matches its id or a ClassCastException follows.
 */
package app.listeners2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ellenia.direto.extensions.scrollToPositionSmoothly
import com.ellenia.direto.fragments.BrandFragment
import com.ellenia.direto.model.entity.Brand
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.viewmodel.MainAddressViewModel
import com.ellenia.direto.viewmodel.data.BrandCellData
import com.ellenia.theReefLoungeBurger.R

class BrandObserver(val fragment: BrandFragment, val actionId: Int) :
    Observer<Any> {
    override fun onChanged(t: Any?) {
        when (actionId) {
            // A non-null cast: a null value here throws instead of being skipped.
            0 -> (t as MainAddressViewModel.BrandInfo).let { info ->
                StatusBarColor.instance.setStatusBarColor2(fragment.activity, info.color, true)
                val logoUrl = info.logo
                // A logo counts only when the URL is non-empty and not the placeholder image; for
                // example a URL ending in "placeholder_logo.png" falls back to showing the brand
                // name as text.
                val isLogoPresent = !logoUrl.isNullOrEmpty() && !logoUrl.contains("placeholder_logo.png")
                if (isLogoPresent) {
                    (fragment.requireView().findViewById<View>(R.id.squareLogo) as ImageView).visibility = View.VISIBLE
                    (fragment.requireView().findViewById<View>(R.id.brandName) as TextView).visibility = View.GONE
                    // Exactly one of the two image views stays visible, which overrides the
                    // VISIBLE just set on squareLogo when the logo is rectangular.
                    val isSquareLogo = info.logoIsSquare
                    (fragment.requireView().findViewById<View>(R.id.rectangularLogo) as ImageView).visibility =
                        if (isSquareLogo) View.GONE else View.VISIBLE
                    (fragment.requireView().findViewById<View>(R.id.squareLogo) as ImageView).visibility =
                        if (isSquareLogo) View.VISIBLE else View.GONE
                    // Center-crops first, then rounds the corners with a 30-pixel radius.
                    val requestOptions = RequestOptions().centerCrop().transform(RoundedCorners(30))
                    // The image loads into whichever view was left visible above, using the URL as
                    // rewritten by ImageUrlHandler.
                    Glide.with(fragment).load(ImageUrlHandler.buildUrl(logoUrl)).apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into((if (isSquareLogo) fragment.requireView().findViewById<View>(R.id.squareLogo)
                        else fragment.requireView().findViewById<View>(R.id.rectangularLogo)) as ImageView)
                } else {
                    (fragment.requireView().findViewById<View>(R.id.squareLogo) as ImageView).visibility = View.GONE
                    (fragment.requireView().findViewById<View>(R.id.brandName) as TextView).visibility = View.VISIBLE
                    (fragment.requireView().findViewById<View>(R.id.brandName) as TextView).text = info.name
                }
                // Both prompt texts are set whether a logo or a text name is shown, with the brand
                // name as the format argument.
                val brandName = info.name
                (fragment.requireView().findViewById<View>(R.id.textAsk) as TextView).text = fragment.getString(R.string.find_nearest_store, brandName)
                (fragment.requireView().findViewById<View>(R.id.textExplanation) as TextView).text = fragment.getString(R.string.ask_gps_for_order, brandName)
            }

            // The status bar is reset to the app-wide color even when t is null, since also runs
            // before the null check.
            1 -> (t as BrandViewModel.BrandData?).also {
                StatusBarColor.instance.setStatusBarColor2(fragment.activity, AppSettings.getInstance().color, true)
            }?.let { brandData ->
                brandData.stores?.let { stores ->
                    val brandCellDataList = arrayListOf<BrandCellData>().apply {
                        // List order is fixed: the header at index 0, the second-step header at 1,
                        // then one cell per store, so the scroll in the last branch to position 1
                        // lands on the second-step header.
                        add(BrandCellData.Header(brandData.buttonText, brandData.header, brandData.logo, brandData.setting, brandData.name))
                        // With no address the label falls back to the button text, then to an
                        // empty string.
                        add(BrandCellData.SecondStepHeader(brandData.address != null, brandData.address?.formattedAddress ?: brandData.buttonText
                            ?: "", brandData.secondStepTitle))
                        // Every store cell gets the same flags: highlighting is false when there
                        // is no setting, and redirect type defaults to FilterByNearest.
                        stores.forEach { store ->
                            add(BrandCellData.StoreCell(store, brandData.address != null,
                                brandData.setting?.isStoreNameHighlight() ?: false,
                                brandData.redirectType ?: Brand.RedirectType.FilterByNearest))
                        }
                    }
                    // Reached only when stores is non-null; otherwise the adapter keeps its
                    // previous contents.
                    fragment.getAdapter().apply {
                        viewModels = brandCellDataList.toViewModels()
                        cells = brandCellDataList
                        viewModels = brandCellDataList.toViewModels()
                        // Triggers a full rebind, since no item-level change notifications are
                        // sent.
                        notifyDataSetChanged()
                    }
                }
            }

            // A non-null message id shows a snackbar wired to the view model's retry listener; a
            // null value dismisses any current snackbar.
            2 -> (t as Int?)?.let {
                fragment.showSnackbar(it, (fragment.viewModel as BrandViewModel).retryClickListener)
            } ?: fragment.snackbar?.dismiss()

            else -> (t as Boolean?).also {
                (fragment.requireView().findViewById<View>(R.id.storeRecyclerView) as RecyclerView).scrollToPositionSmoothly(1)
            }
        }
    }
}
