/*
 * Applies fixed visibility changes to a view model when run as an RxJava action, and mode picks
 * the target type. Modes 0 and 1 cast it to BrandViewModel: 0 shows the brand content and hides
 * the permission and error views, and 1 hides only the brand list. Any other mode hides
 * MainAddressViewModel's loading view.
 */
package app.callbacks

import android.view.View
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.viewmodel.MainAddressViewModel
import rx.functions.Action0

class BrandAction(private val target: BaseViewModel, private val mode: Int) : Action0 {

    override fun call() {
        // A target of the wrong type for its mode throws ClassCastException.
        when (mode) {
            0 -> (target as BrandViewModel).apply {
                brandListVisibility.value = View.VISIBLE
                permissionVisibility.value = View.GONE
                errorVisibility.value = View.GONE
                contentVisibility.value = View.VISIBLE
            }
            1 -> (target as BrandViewModel).brandListVisibility.value = View.GONE
            else -> (target as MainAddressViewModel).loadingVisibility.value = View.GONE
        }
    }

}
