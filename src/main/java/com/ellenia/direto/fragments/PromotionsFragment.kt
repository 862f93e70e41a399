/*
 * Shows promotions in a RecyclerView whose adapter reads from PromotionsViewModel, and observes
 * six LiveData streams through PromotionsObserver instances distinguished by an index from 0 to 5.
 * On tab selection, it can post a loyalty snackbar and a message once each, using the view model's
 * isEmpty and isError flags as one-shot guards. It also logs a loyalty display event when loyalty
 * data is present.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.databinding.PromotionsFragmentBinding
import com.ellenia.direto.extensions.viewModelAnalytics
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.adapters.PromotionsAdapter
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.PromotionsViewModel
import com.ellenia.direto.widgets.CustomToolTip
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.promotions_fragment.*

class PromotionsFragment:
    BaseFragment<PromotionsViewModel, PromotionsFragmentBinding>(),
    NavigationTabInterface {

    override val viewModelClass: Class<PromotionsViewModel>
        get() = PromotionsViewModel::class.java

    override val layoutId = R.layout.promotions_fragment

    // Lazy, so viewModel is first read when onViewCreated attaches the adapter.
    val adapter by lazy {
        PromotionsAdapter(viewModel)
    }

    var toolTip: CustomToolTip? = null

    override fun initViews() {
        // The second argument tells the shared observer class which stream it is handling, pairing
        // indices 0 through 5 with these six LiveData fields in this order.
        viewModel.promotionsLiveData.observe(this, PromotionsObserver(this, 0))

        viewModel.promotionsEmptyLiveData.observe(this, PromotionsObserver(this, 1))

        viewModel.promotionsErrorLiveData.observe(this, PromotionsObserver(this, 2))

        viewModel.promotionsLoadingLiveData.observe(this, PromotionsObserver(this, 3))

        viewModel.messageLiveData.observe(this, PromotionsObserver(this, 4))

        viewModel.loyaltySnackBarLiveData.observe(this, PromotionsObserver(this, 5))

        binding.viewModel = viewModel
    }

    override fun onTabReselected() {
        // do nothing
    }

    override fun onTabSelected() {
        if (isAdded) {
            viewModel.run {
                // Requires the stored flag, which defaults to false, plus non-null snackbar data.
                // Setting isEmpty to true afterwards keeps later selections from posting the
                // snackbar again.
                if (AppPreferences.getInstance().sharedPreferences.getBoolean("sign_up_from_pf", false) && !isEmpty) {
                    loyaltyProgramSnackBarData?.also {
                        isEmpty = true
                        loyaltySnackBarLiveData.postValue(it)
                    }
                }

                // The message is posted only for a logged-in user while isLoading is set and
                // lastPromotionId is non-empty. Setting isError then blocks any repeat.
                if (UserRepository.isLoggedIn() && !isError && isLoading && lastPromotionId.isNotEmpty()) {
                    isError = true
                    messageLiveData.postValue(lastPromotionId)
                }

                if (promotionsLiveData.value?.loyalty != null) {
                    viewModelAnalytics().track("loyalty", "menu_display")
                }
            }
        }
    }

    override fun canLeaveTab(): Boolean {
        // Leaving the tab dismisses any open tooltip. The method always returns false.
        toolTip?.dismiss()
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter

        // The toolbar background uses the app-wide color from AppSettings.
        toolbar.setBackgroundColor(AppSettings.getInstance().color)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
