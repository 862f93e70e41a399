package com.ellenia.direto.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.LocationClickListener
import com.ellenia.direto.adapters.NearbyAddressAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.interfaces.AddressInterface
import com.ellenia.direto.interfaces.AddressParentInterface
import com.ellenia.direto.interfaces.AddressSecondStepParent
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.presenters.MyLocationPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.common.api.Status
import java.lang.ref.WeakReference

/** Address tab: the addresses near the user's current position. */
class MyLocationFragment : BasePresenterFragment(), AddressInterface, AddressSecondStepParent {

    companion object {
        private const val REQUEST_LOCATION = 7
    }

    var addressParentRef: WeakReference<AddressParentInterface>? = null
    private val adapter by lazy { NearbyAddressAdapter(this) }

    override fun createPresenter(): BasePresenter = MyLocationPresenter()

    override fun setParentListener(listener: AddressParentInterface?) {
        addressParentRef = listener?.let { WeakReference(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.my_location_fragment, container, false)

    override fun setupViews() {
        val view = requireView()
        view.findViewById<View>(R.id.empty_view_button).setOnClickListener(LocationClickListener(this, 0))
        view.findViewById<View>(R.id.use_zip_button).setOnClickListener(LocationClickListener(this, 2))
        AppSettings.getInstance().colorLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 8))
        (presenter as MyLocationPresenter).detectLocation()
    }

    override fun setupRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    fun trackEvent(action: String) = analytics().track("address", action)

    override fun showLoading() {
        view?.findViewById<View>(R.id.empty_view)?.visibility = View.GONE
        view?.findViewById<View>(R.id.loadingProgressBar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<View>(R.id.loadingProgressBar)?.visibility = View.GONE
    }

    /** Shows the address list, or the enable-location view when there is nothing to list. */
    fun showContent() {
        view?.findViewById<View>(R.id.empty_view)?.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    fun showEnableLocation() {
        hideLoading()
        view?.findViewById<View>(R.id.empty_view)?.visibility = View.VISIBLE
    }

    fun showAddresses(addresses: List<Address>) {
        adapter.setAddresses(addresses)
        showContent()
    }

    fun showSelectedAddress(address: Address) {
        childFragmentManager.beginTransaction()
            .replace(R.id.second_step_container, AddressSecondStepFragment.newInstance(address, arguments))
            .commitAllowingStateLoss()
    }

    fun requestLocationPermission() = requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)

    /** Opens the system dialog that turns the location on. */
    fun startResolution(status: Status) {
        val resolution = status.resolution ?: return showEnableLocation()
        startIntentSenderForResult(resolution.intentSender, REQUEST_LOCATION, null, 0, 0, 0, null)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) (presenter as MyLocationPresenter).detectLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_LOCATION) return
        if (resultCode == Activity.RESULT_OK) (presenter as MyLocationPresenter).detectLocation() else showEnableLocation()
    }

    override fun onAddressSelected(address: Address?, storeList: List<Store>?) {
        addressParentRef?.get()?.onAddressSelected(address, storeList)
    }

    override fun onAddressCancelled() {
        childFragmentManager.findFragmentById(R.id.second_step_container)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }
}
