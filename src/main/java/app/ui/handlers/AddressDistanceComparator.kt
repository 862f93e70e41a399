/*
 * Orders addresses by distance from the presenter's mBestLocation, nearest first, using
 * Location.distanceBetween on each address's lat and lng strings. Both lookups write into one
 * single-element array, so each distance is copied out before the next call.
 */
package app.ui.handlers

import android.location.Location
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.MyLocationPresenter

class AddressDistanceComparator(val presenter: MyLocationPresenter) : Comparator<Address?> {

    override fun compare(address1: Address?, address2: Address?): Int {

        var distanceUser = FloatArray(1)

        var distanceAddress1 = 0f

        var distanceAddress2 = 0f

        try {

            Location.distanceBetween((address1?.lat ?: "").toDouble(), (address1?.lng ?: "").toDouble(), presenter.mBestLocation!!.latitude, presenter.mBestLocation!!.longitude, distanceUser)

            distanceAddress1 = distanceUser[0]

        } catch (e1: NumberFormatException) {

            // If the first address has a missing or unparsable coordinate, it sorts after the
            // second without the second being checked.
            return 1
        }

        try {

            Location.distanceBetween((address2?.lat ?: "").toDouble(), (address2?.lng ?: "").toDouble(), presenter.mBestLocation!!.latitude, presenter.mBestLocation!!.longitude, distanceUser)

            distanceAddress2 = distanceUser[0]

            return if (distanceAddress1 < distanceAddress2) -1 else if (distanceAddress1 == distanceAddress2) 0 else 1

        } catch (e: NumberFormatException) {

        }

        // This is reached only when the second address fails to parse, so that address sorts after
        // the first.
        return -1
    }
}
