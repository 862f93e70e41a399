/*
 * Lists past orders in a paged vertical RecyclerView whose adapter reads from the view model, and
 * sends four view-model streams to LastOrdersObserver instances told apart by an index. Scrolling
 * to the end of the loaded rows asks the view model for the next page. Reselecting the tab scrolls
 * back to the first row with a snap-to-start scroller. The toolbar and bell button take the app
 * color from AppSettings.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.adapters.LastOrdersAdapter
import com.ellenia.direto.databinding.LastOrdersFragmentBinding
import com.ellenia.direto.extensions.setButtonColor
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.LastOrdersViewModel
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.last_orders_fragment.*
import app.listeners2.FragmentClickListener
import app.listeners2.LastOrdersObserver

class LastOrdersFragment : BaseFragment<LastOrdersViewModel, LastOrdersFragmentBinding>(), NavigationTabInterface {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModelClass = LastOrdersViewModel::class.java
    override val layoutId = R.layout.last_orders_fragment
    /**
     * Created lazily on first use, which is when onViewCreated attaches it to the list.
     */
    val adapter by lazy { LastOrdersAdapter(viewModel) }
    /**
     * One scroller is reused for every reselect, and requireContext() only runs on first use,
     * inside the context check of onTabReselected.
     */
    private val smoothScroller by lazy { LastOrdersSmoothScroller(requireContext()) }

    override fun initViews() {
        binding.apply {
            setViewModel(this@LastOrdersFragment.viewModel)
        }
        with(viewModel) {
            ordersData.observe(this@LastOrdersFragment, LastOrdersObserver(this@LastOrdersFragment, 0))
            pageIds.observe(this@LastOrdersFragment, LastOrdersObserver(this@LastOrdersFragment, 1))
            dividerIndexes.observe(this@LastOrdersFragment, LastOrdersObserver(this@LastOrdersFragment, 2))
            resultOk.observe(this@LastOrdersFragment, LastOrdersObserver(this@LastOrdersFragment, 3))
        }
    }

    override fun onTabSelected() {

    }

    override fun onTabReselected() {
        context?.let {
            // The shared scroller is retargeted before each start; DEFAULT_INDEX 0 is the first
            // row, and snapping to start lines it up with the top of the list.
            smoothScroller.targetPosition = DEFAULT_INDEX
            lastOrdersRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    override fun canLeaveTab() = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        lastOrdersRecyclerView.layoutManager = manager
        lastOrdersRecyclerView.adapter = adapter
        lastOrdersRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: with 20 items, first visible position 15 and 5 attached children, 15 +
                // 5 == 20, so the end is on screen and the next page is requested. This can hold
                // on several scroll events in a row, so loadNextPage may be called repeatedly.
                val first = manager.findFirstVisibleItemPosition()
                val last = manager.itemCount
                if (first + manager.childCount == last) {
                    viewModel.loadNextPage()
                }
            }
        })
        toolbar.setBackgroundColor(AppSettings.instance.color)
        context?.let {
            // The bell tint, button color and click listener are only set when both the context
            // and the drawable exist.
            val drawable = ContextCompat.getDrawable(it, R.drawable.ic_bell)
            drawable?.let { drawableNonNull ->
                iconImageView.setImageDrawable(DrawableHelper.tintWithAppColor(drawableNonNull))
                menuButton.setButtonColor(AppSettings.instance.color)
                menuButton.setOnClickListener(FragmentClickListener(this, 9))
            }
        }
    }
}
