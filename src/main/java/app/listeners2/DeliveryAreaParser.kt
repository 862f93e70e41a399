/*
 * Parses a pipe- and comma-separated coordinate string into LatLng points for the delivery fees
 * map, growing the fragment's bounds as each point is read.
 */
package app.listeners2

import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.google.android.gms.maps.model.LatLng
import rx.functions.Func1

class DeliveryAreaParser(
    val pipeRegex: Regex,
    val commaRegex: Regex,
    val  fragment: DeliveryFeesMapFragment) : Func1<Any?, Any> {


    // Turns "x,y|x,y|..." into map points, extending the fragment's bounds with each one.
    override fun call(value: Any?): Any {
        val list = ArrayList<LatLng>()
        // Trailing empty segments are dropped, so a final "|" adds no point.
        pipeRegex.split(value as String).dropLastWhile { it.isEmpty() }.toTypedArray().forEach {
            val f = commaRegex.split(it).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
            val longitude = java.lang.Double.parseDouble(f[1])
            val latitude = java.lang.Double.parseDouble(f[0])
            fragment.extendBounds(longitude, latitude)
            // LatLng takes the second field as latitude and the first as longitude, so "10,20"
            // gives latitude 20, longitude 10.
            val position = LatLng(longitude, latitude)
            list.add(position)
        }
        return list
    }

}
