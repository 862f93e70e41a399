/*
 * Shows installments in a RecyclerView driven by InstallmentsViewModel; the layout and the view
 * model class reach BaseFragment through two overrides. initViews registers four lifecycle-bound
 * observers on the view model's LiveData and binds the view model to the layout. onViewCreated
 * attaches the adapter, tints the status bar with the app colour and sets up the toolbar.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenia.direto.adapters.InstallmentsAdapter
import com.ellenia.direto.databinding.InstallmentsFragmentBinding
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.InstallmentsViewModel
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.installments_fragment.*
import app.listeners2.InstallmentsObserver

class InstallmentsFragment : BaseFragment<InstallmentsViewModel, InstallmentsFragmentBinding>() {

    override val layoutId = R.layout.installments_fragment
    override val viewModelClass = InstallmentsViewModel::class.java

    /**
     * Built on first access in onViewCreated, around the same view model the observers watch.
     */
    val adapterLazy = lazy { InstallmentsAdapter(viewModel) }

    override fun initViews() {
        // Each LiveData gets its own InstallmentsObserver with a distinct index, and each observer
        // is tied to this fragment's lifecycle.
        viewModel.installments.observe(this,InstallmentsObserver(this, 0))
        viewModel.hasError.observe(this,InstallmentsObserver(this, 1))
        viewModel.cardBrands.observe(this,InstallmentsObserver(this, 2))
        viewModel.maxInstallments.observe(this,InstallmentsObserver(this, 3))

        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setAdapter(adapterLazy.value)

        StatusBarColor.instance.setStatusBarColor2(activity,AppSettings.getInstance().color, true)
        setupToolbar(toolbar, true)
    }

    /**
     * Created on first access, so the activity must be attached then: a null activity fails the
     * cast to CardBrandsFragment and throws.
     */
    val acceptedBrandsFragment: CardBrandsFragment by lazy {
        val fragmentHolder = activity
        val acceptedBrandsFragments = fragmentHolder?.let { Fragment.instantiate(it, CardBrandsFragment::class.java.name) } as CardBrandsFragment
        acceptedBrandsFragments
    }
}
