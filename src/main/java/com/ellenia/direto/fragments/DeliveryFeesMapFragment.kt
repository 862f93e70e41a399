/*
 * Draws a store's delivery areas on a Google map. showDeliveryFees tints the toolbar and status
 * bar, adds a store marker, draws circle areas directly and hands polygon areas to an Rx pipeline.
 * While drawing, it widens the shared min/max latitude and longitude fields. The map arrives
 * asynchronously through onMapReady, so work requested before then waits in pendingAction and runs
 * once the map exists. The my-location layer is switched off in onStop and back on in onStart when
 * fine-location permission is granted.
 */
package com.ellenia.direto.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.helpers.MapHelper
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.DeliveryFee
import com.ellenia.direto.presenters.DeliveryFeesMapPresenter
import com.ellenia.direto.utils.ColorUtil
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.android.synthetic.main.fragment_delivery_fees_map.*
import app.listeners2.DeliveryAreaParser
import app.listeners2.DrawPolygonFunc
import app.listeners2.FitBoundsAction
import app.listeners2.FragmentClickListener
import app.listeners2.MapFeeFunctions
import java.util.regex.Pattern
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class DeliveryFeesMapFragment : BasePresenterFragment(), OnMapReadyCallback {

    /**
     * Set only by onStop, after it disabled the my-location layer, so that onStart re-enables it
     * just once and then clears the flag.
     */
    private var locationWasEnabled = false
    private var hideStoreLocation = false
    /**
     * Holds at most one deferred drawing block; a second showDeliveryFees call before the map is
     * ready replaces the first.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Map background with all that delivery fees on store locations
     */
    var googleMap: GoogleMap? = null

    /**
     * Bounds for map areas (delivery fees) to focus them
     */
    var minLat = 90.0
    /**
     * The bounds start inverted (min above any real value, max below), so the first extendBounds
     * call sets both min and max. For example, minLat 90 and maxLat -90 both become 10 after a
     * point at latitude 10.
     */
    var minLng = 180.0
    var maxLat = -90.0
    var maxLng = -180.0

    /**
     * Rx subscriptions
     */
    private val subscriptions = CompositeSubscription()

    @SuppressLint("CommitTransaction")
    override fun setupToolbar() {
        toolbar.title = getString(R.string.delivery_areas)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(FragmentClickListener(this, 5))
        // Asks for the map to load into R.id.map with this fragment as the callback, so onMapReady
        // supplies googleMap later.
        MapHelper().loadMap(fragmentManager, R.id.map, this)
    }

    override fun createPresenter() = DeliveryFeesMapPresenter()

    /**
     * Each bound only grows outward and is never reset, so repeated calls keep accumulating points
     * from every area drawn so far.
     */
    fun extendBounds(lat: Double, lng: Double) {
        if (lat < minLat) minLat = lat
        if (lat > maxLat) maxLat = lat
        if (lng < minLng) minLng = lng
        if (lng > maxLng) maxLng = lng
    }

    @SuppressLint("CheckResult")
    fun showDeliveryFees(storeModel: BasicStore, deliveryFees: MutableList<DeliveryFee>) {
        // Runs only when googleMap is set, because it dereferences the map with !!; otherwise it
        // is stored and run from onMapReady.
        val action = {
            toolbar.setBackgroundColor(ColorUtil.parseColor(storeModel.secondaryColor))
            StatusBarColor.instance.setStatusBarColor2(activity, ColorUtil.parseColor(storeModel.secondaryColor), true)
            if (deliveryFees.isEmpty()) {
                showMessage(getString(R.string.no_delivery_fees))
            } else {
                // The marker position comes from the first fee only, so that fee must carry
                // non-null storeLat and storeLng when the marker is shown.
                if (!hideStoreLocation) {
                    googleMap!!.addMarker(MarkerOptions()
                            .position(LatLng(deliveryFees[0].storeLat!!, deliveryFees[0].storeLng!!))
                            .title(storeModel.name)
                            .draggable(false))
                }
                // The type match is case-sensitive. A circle is drawn only when radius, centerLat
                // and centerLng are all non-null; any other circle is skipped.
                deliveryFees.filter { it.type.equals("CIRCLE") }.map {
                    val radius = it.radius
                    val lat = it.centerLat
                    val lng = it.centerLng
                    if (radius != null && lat != null && lng != null) {
                        // Widens the bounds by radius × 0.000011 on each side of the centre. For
                        // example, a radius of 1000 gives an offset of 0.011, so a centre at
                        // latitude 10 extends the bounds to 9.989 and 10.011.
                        extendBounds(lat - (radius * 0.000011), lng - (radius * 0.000011))
                        extendBounds(lat + (radius * 0.000011), lng + (radius * 0.000011))
                        googleMap!!.addCircle(
                                CircleOptions()
                                        .center(LatLng(lat, lng))
                                        .radius(radius)
                                        .strokeWidth(resources.getDimension(R.dimen.delivery_fee_border_width))
                                        .strokeColor(ContextCompat.getColor(requireActivity(), R.color.delivery_fee_stroke_color))
                                        .fillColor(ContextCompat.getColor(requireActivity(), R.color.delivery_fee_fill_color)))
                    }
                }
                // Pattern.quote makes "|" and "," literal, because a bare "|" is regex alternation
                // and would not split on the pipe character.
                val pipeSplitter = Pattern.quote("|").toRegex()
                val commaSplitter = Pattern.quote(",").toRegex()
                // The filtering and parsing steps run on the computation scheduler. observeOn then
                // switches to the main thread before DrawPolygonFunc touches the map.
                val polygons = Observable.from(deliveryFees)
                        .filter(MapFeeFunctions.polygonFilter)
                        .map(MapFeeFunctions.enabledFilter)
                        .filter(MapFeeFunctions.nonNullFilter)
                        .map(DeliveryAreaParser(pipeSplitter, commaSplitter, this))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(DrawPolygonFunc(this))
                // Fits the map to the collected bounds once all polygons are drawn
                subscriptions.add(polygons.doOnCompleted(FitBoundsAction(this)).subscribe())
            }
        }
        // Either draws now or defers until onMapReady.
        if (googleMap != null) {
            action()
        } else {
            pendingAction = action
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setContentDescription(getString(R.string.map_with_delivery_fees_description))
        // The my-location layer is enabled only when fine-location permission is already granted;
        // no permission is requested here.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.googleMap!!.isMyLocationEnabled = true
        }
        // Runs the deferred drawing block once and clears it, so a later onMapReady does not
        // repeat it.
        pendingAction?.let {
            it()
            pendingAction = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requires a non-null arguments bundle; the flag defaults to false, which shows the store
        // marker.
        hideStoreLocation = arguments!!.getBoolean("hide_store_location", false)
        return inflater.inflate(R.layout.fragment_delivery_fees_map, container, false)
    }

    override fun onDestroy() {
        // Stops any polygon pipeline still running, so that it does not draw or finish after the
        // fragment is destroyed.
        subscriptions.unsubscribe()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (locationWasEnabled && googleMap != null && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap!!.isMyLocationEnabled = true
            locationWasEnabled = false
        }
    }

    override fun onStop() {
        // Turns the layer off only if it could have been on, and records this so that onStart
        // restores it.
        if (googleMap != null && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap!!.isMyLocationEnabled = false
            locationWasEnabled = true
        }
        super.onStop()
    }

    override fun showMessage(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

}
