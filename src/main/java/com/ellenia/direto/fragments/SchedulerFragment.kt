/*
 * Shows two horizontal lists, one of dates and one of hours, both driven by the scheduler view
 * model. initViews subscribes three SchedulerObserver instances, told apart by an index, and binds
 * the view model to the layout. onViewCreated attaches layout managers and adapters to both lists,
 * sets up the toolbar and tints the schedule icon and status bar with the app color. Both adapters
 * are created lazily from the same view model, so the view model must be ready by the time
 * onViewCreated first reads them.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.listeners2.SchedulerObserver
import com.ellenia.direto.adapters.SchedulerAdapter
import com.ellenia.direto.databinding.SchedulerFragmentBinding
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.SchedulerViewModel
import com.ellenia.theReefLoungeBurger.R

class SchedulerFragment : BaseFragment<SchedulerViewModel, SchedulerFragmentBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    override val viewModelClass = SchedulerViewModel::class.java
    override val layoutId = R.layout.scheduler_fragment

    val hourAdapter by lazy { SchedulerAdapter(viewModel) }
    /**
     * The two adapters are built identically; only the RecyclerView each is attached to differs.
     */
    val dateAdapter by lazy { SchedulerAdapter(viewModel) }

    override fun initViews() {
        // The index is paired in turn with the dates, the hours and the selected schedule.
        viewModel.dateItemsLiveData.observe(this, SchedulerObserver(this, 0))
        viewModel.hourItemsLiveData.observe(this, SchedulerObserver(this, 1))
        viewModel.selectedScheduleLiveData.observe(this, SchedulerObserver(this, 2))
        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each RecyclerView gets its own LinearLayoutManager, because one manager cannot serve two
        // lists.
        requireView().findViewById<RecyclerView>(R.id.schedule_date_recyclerview).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.schedule_hour_recyclerview).layoutManager =  LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        requireView().findViewById<RecyclerView>(R.id.schedule_date_recyclerview).adapter = dateAdapter
        requireView().findViewById<RecyclerView>(R.id.schedule_hour_recyclerview).adapter = hourAdapter

        val scheduleIcon = requireView().findViewById<ImageView>(R.id.schedule_icon)
        scheduleIcon.setColorFilter(AppSettings.instance.color)

        // The toolbar is set up through the base class helper, with this layout's own toolbar id.
        setupToolbar(requireView().findViewById(R.id.schedulerToolbar))

        // The status bar takes the same app color as the schedule icon.
        StatusBarColor.instance.setStatusBarColor2(activity, AppSettings.instance.color, true)
    }
}
