/*
 * Routes a view click to one of three view models chosen by mode. Mode 0 confirms the address map
 * position, mode 1 reloads brand info without a location, and any other mode fetches the brand for
 * the main address screen.
 */
package app.callbacks

import android.view.View
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.direto.viewmodel.AddressMapViewModel
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.viewmodel.MainAddressViewModel
import com.ellenia.theReefLoungeBurger.R

class ViewModelClickListener(private val target: BaseViewModel, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as AddressMapViewModel).apply {
                val clickedView = view!!
                // If the map was never moved, a warning dialog asks for confirmation. Its yes
                // button hands off to ConfirmPositionListener, which returns the result, and go
                // back just closes the dialog. No dialog appears when no hosting activity is
                // found.
                if (mapMoved) {
                    returnResult(clickedView.findActivity())
                } else {
                    clickedView.findActivity()?.let { activity ->
                        val builder = DialogBuilder(activity, false)
                        builder.setTitle(R.string.warning)
                        builder.setMessageResId(R.string.you_havent_touched_the_map)
                            .setPositiveButton(R.string.confirm_position_yes, ConfirmPositionListener(this, clickedView))
                            .setNegativeButton(R.string.go_back, null).show()
                    }
                }
            }
            1 -> (target as BrandViewModel).loadBrandInfo(null)
            else -> (target as MainAddressViewModel).fetchBrand()
        }
    }

}
