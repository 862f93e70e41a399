/*
 * Shows a map for picking an address. onViewCreated asks MapHelper to load the map into R.id.map,
 * with this fragment as the ready callback. onMapReady then stores the map, centres it on
 * defaultLocation, enables zoom controls and registers camera listeners. initViews observes
 * viewModel.location with tag 1 and binds the view model. googleMap stays null until onMapReady
 * runs, which is why each use goes through a safe call.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.os.RemoteException
import android.view.View
import com.ellenia.direto.databinding.AddressMapFragmentBinding
import com.ellenia.direto.extensions.setTint
import com.ellenia.direto.helpers.MapHelper
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.AddressMapViewModel
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlinx.android.synthetic.main.address_map_fragment.*
import app.listeners2.AddressMapCameraListener

class AddressMapFragment : BaseFragment<AddressMapViewModel, AddressMapFragmentBinding>(), OnMapReadyCallback {

    override val layoutId = R.layout.address_map_fragment
    override val viewModelClass = AddressMapViewModel::class.java
    /**
     * Starting camera target for when the map becomes ready; it is a var, so it can be replaced
     * before that happens.
     */
    var defaultLocation = LatLng(-23.550000, -46.633300)
    companion object {
        const val ZERO = 0
    }
    var googleMap: GoogleMap? = null



    override fun initViews() {
        viewModel.location.observe(
            this,
            FragmentObserver(
                this,
                1
            )
        )
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(toolbar)
        MapHelper().loadMap(childFragmentManager, R.id.map, this)
        finishButton.setTint(AppSettings.instance.color)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Zoom level 18 gives a close, street-level view around the starting point.
        this.googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                defaultLocation,
                18f
            )
        )
        val settings: UiSettings? = this.googleMap?.uiSettings
        if (settings != null) {
            // switches on a map UI setting through the settings delegate
            try {
                settings.isZoomControlsEnabled = true
            } catch (e: RemoteException) {
                // The checked RemoteException is rethrown wrapped in the unchecked
                // RuntimeRemoteException.
                throw RuntimeRemoteException(e)
            }
        }
        // Each of the three camera events gets its own new AddressMapCameraListener, and each one
        // refers back to this fragment.
        this.googleMap?.setOnCameraMoveStartedListener(AddressMapCameraListener(this))
        this.googleMap?.setOnCameraIdleListener(AddressMapCameraListener(this))
        this.googleMap?.setOnCameraMoveListener(AddressMapCameraListener(this))

    }
}
