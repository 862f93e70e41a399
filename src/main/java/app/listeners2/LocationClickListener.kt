/*
 * Three click actions of the location screen. Action 0 tracks an event and enables location,
 * action 1 asks the presenter to detect the location, and any other action cancels the address
 * flow.
 */
package app.listeners2

import android.view.View
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.presenters.MyLocationPresenter

/**
 * Click actions of the my-location screen.
 */
class LocationClickListener(val fragment: MyLocationFragment, val action: Int)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> with(fragment) {
                // Tracks the event before enabling location. Both branches require the presenter
                // to be a MyLocationPresenter.
                trackEvent("enable_gps")
                (presenter as MyLocationPresenter).enableLocation()
            }
            1 -> with(fragment) {
                (presenter as MyLocationPresenter).detectLocation()
            }
            else -> with(fragment) {
                // Nothing happens if addressParentRef or the object it returns is null.
                addressParentRef?.get()?.onAddressCancelled()
            }
        }
    }

}
