/*
 * Draws a delivery-fee area as a polygon on the map of a DeliveryFeesMapFragment, as an RxJava
 * Func1 step. The incoming list of LatLng points becomes the polygon's vertices in order. Border
 * width and colours come from resources. The function returns Unit both when it draws and when the
 * fragment is no longer added.
 */
package app.listeners2

import android.os.RemoteException
import androidx.core.content.ContextCompat
import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import rx.functions.Func1

class DrawPolygonFunc(val fragment: DeliveryFeesMapFragment) : Func1<Any?, Any?> {
    override fun call(source: Any?): Any? {
        val points = source as List<LatLng>?
        
        return with(fragment) {
            // When the fragment is detached, resources and the map may be gone, so the step does
            // nothing.
            if (isAdded) {
                val polygonOptions = PolygonOptions()
                // The list must not be null once the fragment is added; a null source throws here.
                for (point in points!!) {
                    polygonOptions.add(point)
                }
                // Non-geodesic edges are drawn as straight lines on the map projection, not along
                // great circles.
                polygonOptions.geodesic(false)
                
                val map = googleMap!!
                polygonOptions.strokeWidth(resources.getDimension(R.dimen.delivery_fee_border_width))
                polygonOptions.strokeColor(ContextCompat.getColor(
                        appCompatActivity,
                        R.color.delivery_fee_stroke_color
                ))
                polygonOptions.fillColor(ContextCompat.getColor(
                        appCompatActivity,
                        R.color.delivery_fee_fill_color
                ))
                try {
                    map.addPolygon(polygonOptions)
                } catch (remoteException: RemoteException) {
                    // RemoteException is checked, so it is rethrown as the unchecked
                    // RuntimeRemoteException, which propagates to the Rx chain's error handling.
                    throw RuntimeRemoteException(remoteException)
                }
                Unit
            } else {
                Unit
            }
        }
    }
}
