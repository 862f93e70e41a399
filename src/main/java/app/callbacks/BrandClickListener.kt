/*
 * Routes a click to BrandViewModel: mode 0 reloads brand info using arg as a Location, and any
 * other mode lists brands sorted by location using arg as the Activity.
 */
package app.callbacks

import android.app.Activity
import android.location.Location
import android.view.View
import com.ellenia.direto.viewmodel.BrandViewModel

class BrandClickListener(private val viewModel: BrandViewModel, private val arg: Any?, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> viewModel.loadBrandInfo(arg as Location?)
            else -> BrandViewModel.listBrandSortedByLocation(viewModel, arg as Activity?)
        }
    }

}
