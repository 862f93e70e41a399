/*
 * Reacts to camera changes on the address map. The pin image grows to 1.25 scale when camera
 * movement starts and returns to 1.0 when the camera settles. Every move step writes the camera
 * centre into the view model's address.
 */
package app.listeners2

import android.view.View
import android.widget.ImageView
import com.ellenia.direto.fragments.AddressMapFragment
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.maps.GoogleMap

class AddressMapCameraListener(val fragment: AddressMapFragment) :
        GoogleMap.OnCameraMoveStartedListener,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener {
    override fun onCameraMoveStarted(reason: Int) {
        (fragment.requireView().findViewById<View>(R.id.pin) as ImageView).scaleX = 1.25f
        (fragment.requireView().findViewById<View>(R.id.pin) as ImageView).scaleY = 1.25f
    }

    override fun onCameraIdle() {
        (fragment.requireView().findViewById<View>(R.id.pin) as ImageView).scaleX = 1.0f
        (fragment.requireView().findViewById<View>(R.id.pin) as ImageView).scaleY = 1.0f
    }

    override fun onCameraMove() {
        val viewModelClass = fragment.viewModel
        val map = fragment.googleMap
        val target = map?.cameraPosition?.target
        // mapMoved is set on every move step, even when the map or its centre is null.
        viewModelClass.mapMoved = true
        // This runs only when the centre is known. A null address stays null, because copy is
        // called through ?. and runs only on an existing address. Coordinates are stored as
        // decimal strings.
        target?.let { position ->
            viewModelClass.address = viewModelClass.address?.copy(
                    lat = position.latitude.toString(),
                    lng = position.longitude.toString()
            )
        }
    }
}
