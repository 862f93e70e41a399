/*
 * Shows a brand's stores in a vertical RecyclerView whose first item is a detail view, with
 * loading of more data and snapping near the top. initViews observes four BrandViewModel streams
 * through BrandObservers tagged 0 to 3 and binds the ViewModel to the layout. onResume saves the
 * brand settings each time the screen returns. After the base onViewCreated, the list gets its
 * layout manager, the lazily built BrandAdapter and a scroll listener. On each scroll, that
 * listener may request brand info, recomputes the bottom padding and snaps between positions 0 and
 * 1.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.BrandObserver
import com.ellenia.direto.adapters.BrandAdapter
import com.ellenia.direto.databinding.BrandFragmentBinding
import com.ellenia.direto.extensions.dp
import com.ellenia.direto.extensions.scrollToPositionSmoothly
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.theReefLoungeBurger.R

class BrandFragment : BaseFragment<BrandViewModel, BrandFragmentBinding>() {

    companion object {
        const val DEFAULT_VALUE2 = 0
    }

    override val viewModelClass = BrandViewModel::class.java
    override val layoutId = R.layout.brand_fragment

    override fun initViews() {
        getViewModel().brandInfo.observe(this,
            BrandObserver(this, DEFAULT_VALUE))
        getViewModel().brandData.observe(this,
            BrandObserver(this, 1))
        getViewModel().gpsErrorMessageRes.observe(this,
            BrandObserver(this, 2))
        getViewModel().storesReadyEvent.observe(this,
            BrandObserver(this, 3))

        binding.viewModel = getViewModel()
    }

    @get:JvmName("brandAdapter")
    private val adapter: BrandAdapter by lazy {
        BrandAdapter(getViewModel())
    }

    fun getAdapter() = adapter

    override fun onResume() {
        super.onResume()

        getViewModel().saveBrandSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // The list is looked up by id on each use. layoutManager is the same instance the scroll
        // listener reads positions from.
        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // <-- Request brand info when close to the end of the list
                    val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()
                    val visibleItemCount: Int = layoutManager.childCount
                    val totalItemCount: Int = layoutManager.itemCount
                    val lastVisibleItem = firstVisibleItem + visibleItemCount
                    // Loads once the visible range comes within 3 items of the end. For example,
                    // first visible 5 plus 4 children gives 9, against 12 items minus 3. The flag
                    // is set before the call so later scroll events do not request again. Nothing
                    // loads once storesLoaded is true.
                    if (lastVisibleItem >= totalItemCount - 3 && getViewModel().brandInfoRequested.not() && getViewModel().storesLoaded.not()) {
                        getViewModel().brandInfoRequested = true
                        getViewModel().loadBrandInfo(getViewModel().location)
                    }

                    var paddingHeight = 0

                    val detailHeight = requireView().findViewById<ConstraintLayout>(R.id.containerBrands).height
                    val middleItemCount = adapter.itemCount - 2
                    val isDetailExpanded = layoutManager.findFirstVisibleItemPosition() == 0
                    val isDetailVisible = layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1

                    val brandHeight = dp(92)

                    val middleItem = requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).getChildAt(1)

                    // With 5 adapter items, middleItemCount is 3. itemsHeigt is then 3 × dp(92)
                    // plus the height of the second attached child, which is adapter position 1
                    // whenever position 0 is on screen.
                    val itemsHeigt = brandHeight * (middleItemCount) + (middleItem?.height ?: 0)

                    /**
                     * Variable padding behaviour
                     */
                    paddingHeight = if (isDetailVisible && isDetailExpanded) {
                        // Used when the first and last items are both on screen. The bottom
                        // padding becomes the detail container height minus itemsHeigt.
                        detailHeight - itemsHeigt
                    } else {
                        // If the detail is at the top but the last item is off screen, padding
                        // drops to 0. Otherwise the current bottom padding is kept.
                        if (isDetailExpanded)
                            dp(0)
                        else
                            requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).paddingBottom
                    }
                    requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).setPadding(
                        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).paddingLeft,
                        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).paddingTop,
                        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).paddingRight,
                        paddingHeight
                    )

                    // <-- Smooth Scroll
                    when (layoutManager.findFirstVisibleItemPosition()) {
                        // With the detail first visible, a downward scroll snaps to position 1.
                        // stopScroll ends the running scroll, so the snap starts from rest.
                        0 -> { // <-- If detail on top

                            // <-- If you are scrolling down show middle item
                            if (dy > 0) {
                                // <-- Stop scrool for smooth it
                                requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).stopScroll()
                                requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).scrollToPositionSmoothly(1)
                            } else if (dy < 0) {
                                // Scrolling up while position 0 leads snaps back to position 0.
                                requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).stopScroll()
                                requireView().findViewById<RecyclerView>(R.id.storeRecyclerView)
                                    .scrollToPositionSmoothly(0)
                            }
                        }
                        // With position 1 first visible, only an upward scroll snaps, back to 1.
                        // Downward scrolls, and all later positions, scroll freely.
                        1 -> {
                            if (dy < 0) {
                                requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).stopScroll()
                                requireView().findViewById<RecyclerView>(R.id.storeRecyclerView)
                                    .scrollToPositionSmoothly(1)
                            }
                        }
                    }
                }
            })

        // Lets this fragment take part in the options menu callbacks.
        setHasOptionsMenu(true)

    }

}
