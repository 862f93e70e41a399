/*
 * Shows the about-us page as a vertical list. The view model is bound to the layout and its
 * sections are observed through a FragmentObserver tagged ZERO. Once the view exists, the status
 * bar is tinted, recyclerView gets a linear layout manager and the adapter, and the toolbar is set
 * up.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenia.direto.adapters.AboutUsPageAdapter
import com.ellenia.direto.databinding.AboutUsPageFragmentBinding
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.AboutUsPageViewModel
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.about_us_page_fragment.*

class AboutUsPageFragment : BaseFragment<AboutUsPageViewModel, AboutUsPageFragmentBinding>() {

    override val viewModelClass = AboutUsPageViewModel::class.java
    override val layoutId = R.layout.about_us_page_fragment
    val adapter by lazy { AboutUsPageAdapter() }
    companion object {
        const val ZERO = 0
    }



    override fun initViews() {
        binding.viewModel = viewModel
        viewModel.sections.observe(
            this,
            FragmentObserver(
                this, ZERO
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColor.instance.setStatusBarColor2(activity, AppSettings.instance.color, true)

        recyclerView.layoutManager = LinearLayoutManager(
            activity
        )
        // The adapter is built on first access and then reused for the life of this fragment
        // instance.
        recyclerView.adapter = adapter
        setupToolbar(toolbar)
    }
}
