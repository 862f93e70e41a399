/*
 * Shows a pizza's options in a vertical RecyclerView, with the adapter and further setup coming
 * from OptionsFragment. onViewCreated calls setupViews, which configures this fragment's views and
 * then hands over to the base class. initViews binds the view model before the base initialisation
 * runs.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.databinding.PizzaOptionsFragmentBinding
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.extensions.scrollToPositionSmoothly
import com.ellenia.direto.viewmodel.PizzaOptionsViewModel
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.pizza_options_fragment.*

class PizzaOptionsFragment : OptionsFragment<PizzaOptionsViewModel, PizzaOptionsFragmentBinding>() {
    override val layoutId = R.layout.pizza_options_fragment

    override val viewModelClass = PizzaOptionsViewModel::class.java

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initViews() {
        binding.viewModel = getViewModel()
        super.initViews()

    }

    override fun setupViews() {
        setupToolbar(toolbar)

        pizzaOptionsRecyclerView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        pizzaOptionsRecyclerView.adapter = adapter
        // With no item animator, adapter changes appear without animation.
        pizzaOptionsRecyclerView.itemAnimator = null

        // Tapping the flavors tab acts as a back press on the host activity.
        flavorsTab.setOnClickListener {
            activity?.onBackPressed()
        }

        super.setupViews()
    }

    // A null position is ignored; otherwise the list scrolls smoothly to that item and the
    // keyboard is hidden.
    override fun onItemSelected(position: Int?) {
        position?.let {
            pizzaOptionsRecyclerView.scrollToPositionSmoothly(it)
            activity?.hideKeyboard()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

}
