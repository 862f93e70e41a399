/*
 * Shows an order's items in a vertical list and themes the screen with the app's configured
 * colour. initViews observes the order-item and loyalty-program streams and hands the view model
 * to the data-binding layout. onViewCreated colours the buttons, attaches the adapter and installs
 * the toolbar as the support action bar. Subclasses extend onViewCreated after calling super and
 * rely on that action bar already being set.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.adapters.OrderAdapter
import com.ellenia.direto.databinding.OrderFragmentBinding
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.OrderViewModel
import com.ellenia.theReefLoungeBurger.R
import app.listeners2.OrderObserver

open class OrderFragment : BaseFragment<OrderViewModel, OrderFragmentBinding>() {

    override val viewModelClass = OrderViewModel::class.java
    override val layoutId = R.layout.order_fragment

    /**
     * Created on first use and then kept for the fragment's life, so a recreated view reuses the
     * same adapter.
     */
    private val adapterLazy = lazy { OrderAdapter() }
    val adapter: OrderAdapter by adapterLazy

    override fun initViews() {
        with(viewModel) {
            orderItems.observe(this@OrderFragment, OrderObserver(this@OrderFragment, 0))
            loyaltyProgramLiveData.observe(this@OrderFragment, OrderObserver(this@OrderFragment, 1))
        }

        // Lets expressions in the layout read the view model.
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.back).apply { applyColor(AppSettings.instance.color) }
        requireView().findViewById<Button>(R.id.repeatOrder).apply { applyColor(AppSettings.instance.color) }

        // apply returns the RecyclerView, so the layout manager is set before the adapter is
        // assigned.
        requireView().findViewById<RecyclerView>(R.id.orderRecyclerView).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }.adapter = adapter

        (activity as AppCompatActivity)
                .setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The casts above require the host to be an AppCompatActivity. The toolbar must be set as
        // the support action bar before supportActionBar is read, or the up button would not be
        // enabled.
        requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(AppSettings.instance.color)

        StatusBarColor.instance.setStatusBarColor2(activity, AppSettings.instance.color, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
