/*
 * Entry screen whose delivery and takeout button clicks go to MainAddressAction instances by
 * index, while four view-model streams go to MainAddressObserver instances. On view creation it
 * asks the Play in-app update manager for update info. On success, AppUpdateListener receives the
 * brand-fetch lambda; on failure, MultiListener receives it. Each resume queries the update info
 * again. Started activities ignore the request code and open with animations turned off.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ellenia.direto.databinding.MainAddressFragmentBinding
import com.ellenia.direto.viewmodel.MainAddressViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.jakewharton.rxbinding.view.clicks
import app.listeners2.AppUpdateListener
import app.listeners2.MainAddressAction
import app.listeners2.MainAddressObserver
import app.listeners2.MultiListener
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.main_address_fragment.*

class MainAddressFragment : BaseFragment<MainAddressViewModel, MainAddressFragmentBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Lazy, because requireActivity() throws before attachment; first use comes in onViewCreated
    // or onResume.
    val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(requireActivity()) }
    override val viewModelClass = MainAddressViewModel::class.java
    override val layoutId = R.layout.main_address_fragment

    override fun initViews() {
        with(viewModel) {
            selectedColor.observe(this@MainAddressFragment, MainAddressObserver(this@MainAddressFragment, 0))
            loadingVisibility.observe(this@MainAddressFragment, MainAddressObserver(this@MainAddressFragment, 1))
            titleText.observe(this@MainAddressFragment, MainAddressObserver(this@MainAddressFragment, 2))
            brandInfo.observe(this@MainAddressFragment, MainAddressObserver(this@MainAddressFragment, 3))
        }

        binding.apply {
            setViewModel(this@MainAddressFragment.viewModel)
        }
    }

    override fun startActivityForRequestCode(intent: Intent, requestCode: Int) {
        // requestCode is ignored, so no result returns to this fragment, and passing 0 and 0
        // removes the enter and exit animations.
        activity?.startActivity(intent)
        activity?.overridePendingTransition(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // A null activity returns from onResume after the update-info request is made but before
        // any listener is attached.
        appUpdateManager.appUpdateInfo
                .addOnSuccessListener(AppUpdateListener(this, activity ?: return, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        buttonDelivery.clicks()
                .subscribe(MainAddressAction(this, 0))
        buttonTakeout.clicks()
                .subscribe(MainAddressAction(this, 1))

        // The same lambda goes to both outcomes, so MultiListener runs the brand fetch when the
        // update query fails, and AppUpdateListener holds it for the success case.
        val fetchBrandAction: () -> Unit = { viewModel.fetchBrand() }

        appUpdateManager.appUpdateInfo.apply {
            addOnSuccessListener(AppUpdateListener(this@MainAddressFragment, fetchBrandAction, 1))
            addOnFailureListener(MultiListener(fetchBrandAction, 4))
        }
    }

}
