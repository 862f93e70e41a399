/*
 * Shows a store's menu as a vertical RecyclerView, with a category TabLayout that follows the
 * scroll position and an address bar and category strip that slide in and out as the header
 * scrolls away. initViews connects the view-model LiveData streams to views, toasts and
 * MenuObserver callbacks. onViewCreated attaches the layout manager, adapter, scroll listener and
 * tab listener. A tab tap smooth-scrolls the list to that category, and settled scrolling selects
 * tabs from code; suppressTabCallback is the shared flag that stops those code-driven selections
 * from scrolling back. The inflated options Menu is published through menuSubject so other code
 * can change its items.
 */
package com.ellenia.direto.fragments

import com.ellenia.direto.helpers.FlutterHelper
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.adapters.MenuAdapter
import com.ellenia.direto.databinding.MenuFragmentBinding
import com.ellenia.direto.extensions.AnimationExtensionsOnAnimationEndClosure
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.applyBackground
import com.ellenia.direto.extensions.applyElevation
import com.ellenia.direto.extensions.toPixels
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.MenuViewModel
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import app.listeners2.CategoryTransitionRunnable
import app.listeners2.MenuClickListener
import rx.subjects.BehaviorSubject

class MenuFragment : BaseFragment<MenuViewModel, MenuFragmentBinding>(), NavigationTabInterface {
    companion object {
        /**
         * The scroll offset is divided by this value, converted by toPixels, to get the 0..1
         * fraction that slides the address bar and category strip.
         */
        private const val HEADER_HEIGHT_CONST = 180

    }

    /**
     * Set just before a tab is selected from code. The tab listener clears it on the next callback
     * and skips scrolling once.
     */
    private var suppressTabCallback: Boolean = false
    override val viewModelClass: Class<MenuViewModel>
        get() = MenuViewModel::class.java
    override val layoutId: Int
        get() = R.layout.menu_fragment

    /**
     * Created on first use and kept for the fragment's life, so the same adapter is attached to
     * each new view. Its visibleData is the list that the scroll and tab code index into.
     */
    val adapter by lazy {
        MenuAdapter(viewModel)
    }
    /**
     * One instance is set on the RecyclerView in onViewCreated and cleared in onDestroyView,
     * because a LayoutManager can belong to only one RecyclerView at a time. Both smooth scrolls
     * start on it.
     */
    val layoutManager by lazy {
        LinearLayoutManager(activity, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
    }
    /**
     * BehaviorSubject replays the latest Menu, so subscribers that arrive after
     * onCreateOptionsMenu still receive it.
     */
    val menuSubject: BehaviorSubject<Menu> = BehaviorSubject.create()

    /**
     * Every stream is observed with this fragment as the lifecycle owner. Most go to MenuObserver
     * with an index that selects its handling; the rest show toasts or change views directly.
     */
    override fun initViews() {
        viewModel.apply {
            unreadLiveData.observe(this@MenuFragment, MenuObserver(this@MenuFragment, 0))
            alertLiveData.observe(this@MenuFragment, MenuObserver(this@MenuFragment, 7))
            showInfoLiveData.observe(this@MenuFragment, MenuObserver(this@MenuFragment, 8))
            storeErrorLiveData.observe(this@MenuFragment, MenuObserver(this@MenuFragment, 9))
            addedMessageLiveData.observe(
                this@MenuFragment,
                Observer { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() })
            headerLiveData.observe(this@MenuFragment, MenuObserver(this@MenuFragment, 11))
            messageLiveData.observe(
                this@MenuFragment,
                Observer { Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show() })
            menuItemsLiveData.observe(this@MenuFragment, MenuObserver(this@MenuFragment, 13))
            categorySelectLiveData.observe(this@MenuFragment, MenuObserver(this@MenuFragment, 14))
            itemLiveData.observe(this@MenuFragment, MenuObserver(this@MenuFragment, 15))
            // The list is hidden only when the value is exactly true; null or false keep it
            // visible.
            emptyLiveData.observe(this@MenuFragment, Observer { requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).isVisible = it != true })
            startedLiveData.observe(this@MenuFragment, MenuObserver(this@MenuFragment, 2))
            // isAddingLiveData and progressLiveData drive the same loading view, so the most
            // recent emission from either one decides whether it shows.
            isAddingLiveData.observe(this@MenuFragment, Observer { requireView().findViewById<View>(R.id.loading).isVisible = it == true })
            refreshLiveData.observe(this@MenuFragment, Observer {
                // Forces a refresh (true), unlike onResume, which passes false.
                viewModel.updateStoreData(true)
            })
            openNotificationsLiveData.observe(this@MenuFragment, Observer {
                analytics().track("menu","open_notifications")
                FlutterHelper.getInstance().startNotifications(requireActivity(), "menu")

            })
            progressLiveData.observe(this@MenuFragment, Observer { requireView().findViewById<View>(R.id.loading).isVisible = it == true })
            // Assigned last so the layout's binding expressions can read the view model.
            binding.viewModel = this
        }

    }

    /**
     * Lazy because requireContext needs an attached fragment. The single scroller is reused, and
     * only its targetPosition changes between scrolls.
     */
    private val smoothScroller by lazy {
        MenuFragmentSmoothScrollerClosure2x1(this, requireContext())
    }
    private val scrollListener = object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Tabs are synced only once the list comes to rest.
            if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                // At the bottom of a scrollable list (it can't move down but can move up), the
                // last tab is chosen instead of matching by position, and both bars are placed
                // fully in view (offset 0). A list too short to scroll fails the second check.
                if (!requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menuRecyclerView).canScrollVertically(1) && requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(
                        R.id.menuRecyclerView
                    ).canScrollVertically(-1)
                ) {
                    //reached end of scroll
                    setAddressOffset(0f)
                    setCategoryScrollOffset(0f)
                    requireView().findViewById<TabLayout>(R.id.categoryScroll)
                        .getTabAt(requireView().findViewById<TabLayout>(R.id.categoryScroll).tabCount - 1)
                        ?.let {
                            suppressTabCallback = true
                            it.select()
                        }
                } else {
                    // select the tab that matches the item after the first completely visible one
                    val layoutManager =
                        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menuRecyclerView).layoutManager as androidx.recyclerview.widget.LinearLayoutManager
                    // If no row is fully visible this returns -1, so the +1 looks at row 0.
                    // Example: first fully visible row 4 means visibleData[5] decides the tab, and
                    // getOrNull skips positions past the end.
                    val currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    adapter.visibleData.getOrNull(currentPosition + 1)?.let {
                        // For a category header row, the matching tab is the one whose tag equals
                        // the category id.
                        if (it is MenuData.Category) {
                            (0..requireView().findViewById<TabLayout>(R.id.categoryScroll).tabCount).forEach { index ->
                                val tab = requireView().findViewById<TabLayout>(R.id.categoryScroll).getTabAt(index)
                                // Tags are read with a safe cast, so a tab whose tag isn't a Long
                                // never matches.
                                if (tab != null && tab.tag as? Long == it.id) {
                                    if (!tab.isSelected == true) {
                                        suppressTabCallback = true
                                        tab.select()
                                    }
                                    // This return leaves onScrollStateChanged itself (forEach is
                                    // inline), so the search stops at the first matching tab.
                                    return
                                }
                            }
                        } else if (it is MenuData.MenuItem) {
                            // A featured item always selects the first tab instead of its own
                            // category's tab.
                            if (it.item.getFeaturedItemEnum() != null) {
                                requireView().findViewById<TabLayout>(R.id.categoryScroll).getTabAt(0)?.let { tab ->
                                    if (!tab.isSelected == true) {
                                        suppressTabCallback = true
                                        tab.select()
                                    }
                                }
                            } else {
                                (0..requireView().findViewById<TabLayout>(R.id.categoryScroll).tabCount).forEach { index ->
                                    val tab = requireView().findViewById<TabLayout>(R.id.categoryScroll).getTabAt(index)
                                    // An ordinary item selects the tab of its categoryId.
                                    if (tab != null && tab.tag as? Long == it.item.categoryId) {
                                        if (tab.isSelected != true) {
                                            suppressTabCallback = true
                                            tab.select()
                                        }
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs on every scroll step and from onViewCreated with (0, 0). It keeps the app bar
        // transparent and sets both bar offsets from the header's scroll position.
        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // the app bar stays fully transparent
            val opacity = 0.0f
            // alpha = 255 * 0 = 0, and the elevation below is likewise scaled to 0.
            applyBackground(
                requireView().findViewById<AppBarLayout>(R.id.appbar),
                ColorDrawable(AppSettings.instance.color).also { it.alpha = (255 * opacity).toInt() })
            applyElevation(
                requireView().findViewById(R.id.appbar),
                resources.getDimensionPixelSize(R.dimen.toolbar_elevation) * opacity,
                true
            )
            requireView().findViewById<Toolbar>(R.id.toolbar).title = ""
            val firstVisible = (recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
            // The slide is proportional only while row 0 (the header) is the first visible row.
            // After the header has scrolled off, both bars stay fully in place (offset 0).
            if (firstVisible == 0) {
                val offset = recyclerView.computeVerticalScrollOffset()
                if (offset > 0) {
                    // Example: if toPixels turns 180 into 540 and the list has scrolled 270 px,
                    // fullOffset is 0.5 and both bars sit halfway, at offset 0.5.
                    val fullOffset = recyclerView.computeVerticalScrollOffset().toFloat() / HEADER_HEIGHT_CONST.toPixels()
                    // Clamped to 0..1, so scrolling past the header height doesn't move the bars
                    // any further.
                    val targetOpacity = if (fullOffset > 1) {
                        1f
                    } else if (fullOffset < 0) {
                        0f
                    } else {
                        fullOffset
                    }
                    setAddressOffset(1f - targetOpacity)
                    setCategoryScrollOffset(1f - targetOpacity)
                } else {
                    // At the very top, both bars are fully moved out of their place (offset 1).
                    setAddressOffset(1f)
                    setCategoryScrollOffset(1f)
                }
            } else {
                setAddressOffset(0f)
                setCategoryScrollOffset(0f)
            }
        }
    }

    /**
     * translationY = -height * offset: 1 lifts the wrapper up by its own height, and 0 leaves it
     * at its layout position. Nothing changes without a view, and a height of 0 before layout
     * means no movement.
     */
    fun setCategoryScrollOffset(offset : Float){
        view?.findViewById<LinearLayout>(R.id.categoryScrollWrapper)?.apply {
            translationY = (-height.toFloat()) * offset
        }
    }
    /**
     * Moves in the opposite direction: at 1 the address bar is pushed down by its own height.
     */
    fun setAddressOffset(offset : Float){
        view?.findViewById<ViewGroup>(R.id.insertAddress)?.apply {
            translationY = height.toFloat()*offset
        }
    }

    /**
     * The alert stays visible while it slides out and is hidden only when the animation ends.
     */
    fun hideAlert(){
        val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_from_top)
        animation.setAnimationListener(AnimationExtensionsOnAnimationEndClosure { requireView().findViewById<View>(R.id.alert).isVisible = false })
        requireView().findViewById<View>(R.id.alert).startAnimation(animation)
    }

    /**
     * Both selection and reselection go through onTabReselected, so tapping the tab that is
     * already selected also scrolls to its category.
     */
    val tabSelectedListener =
        object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabReselected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //no-op
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The flag is consumed by exactly one callback, whether it arrives as selected
                    // or reselected.
                    if (suppressTabCallback) {
                        suppressTabCallback = false
                        return
                    }
                    // A hard cast, so every tab's tag must be a Long here.
                    scrollToCategory(tab.tag as Long)
                }
            }
        }

    fun scrollToCategory(id: Long) {
        // Looks for the header row of the category, not its items. An id with no header row in
        // visibleData does nothing.
        val index = adapter.visibleData.indexOfFirst { (it as? MenuData.Category)?.id == id }
        if (index == -1) {
            return
        }
        smoothScroller.targetPosition = index
        layoutManager.startSmoothScroll(smoothScroller)
        // Posted 300 ms later with the same row index, after the smooth scroll has started.
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menuRecyclerView).postDelayed(CategoryTransitionRunnable(this, index), 300)
    }

    /**
     * Called through NavigationTabInterface. The loyalty display is tracked only when the current
     * header has a callout.
     */
    override fun onTabSelected() {
        onViewCreated {
            viewModel.headerLiveData.value?.let {
                if (it.callout != null) {
                    analytics().track("loyalty", "menu_display")
                }
            }
        }
    }

    override fun onTabReselected() {
        // Returns early when detached, because the lazy smoothScroller needs a context.
        context ?: return
        smoothScroller.targetPosition = 0
        layoutManager.startSmoothScroll(smoothScroller)
        // Also re-expands the app bar with animation while the list scrolls back to row 0.
        requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
    }

    override fun canLeaveTab(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables onCreateOptionsMenu; onViewCreated sets it again.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        analytics().track("menu", "view_more")
        inflater.inflate(R.menu.store_menu, menu)
        // more_info and about_us are always shown. When storeNameMissing, more_info goes to
        // overflow (showAsAction 0 is SHOW_AS_ACTION_NEVER) and other_stores is revealed there.
        menu.findItem(R.id.more_info)?.isVisible = true
        menu.findItem(R.id.about_us)?.isVisible = true
        if (AppSettings.instance.storeNameMissing) {
            menu.findItem(R.id.more_info)?.setShowAsAction(0)
            menu.findItem(R.id.other_stores)?.isVisible = true
            menu.findItem(R.id.other_stores)?.setShowAsAction(0)
        }
        menuSubject.onNext(menu)
    }

    override fun onDestroyView() {
        // Detaching the layout manager lets the same lazy instance attach to the next view's
        // RecyclerView.
        view?.findViewById<RecyclerView>(R.id.menuRecyclerView)?.layoutManager = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.handleMenuAction(item.itemId)
        // The view model handles every item id; the return value still comes from super.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Non-forced refresh each time the fragment resumes.
        viewModel.updateStoreData(false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both bars start moved out of place, which matches the offset-1 state of an unscrolled
        // list.
        setAddressOffset(1f)
        setCategoryScrollOffset(1f)
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menuRecyclerView).layoutManager = layoutManager
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menuRecyclerView).adapter = adapter
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menuRecyclerView).addOnScrollListener(scrollListener)
        requireView().findViewById<TabLayout>(R.id.categoryScroll).addOnTabSelectedListener(tabSelectedListener)
        requireView().findViewById<ImageView>(R.id.insertAddressClose)?.setOnClickListener(MenuClickListener(this, 0))

        val drawable = ContextCompat.getDrawable(appCompatActivity, R.drawable.ic_chevron_bottom)
        val tv =
            TypedValue()
        // When the theme defines actionBarSize, a negative top margin of that height pulls the
        // list up under the toolbar; otherwise the margin is left unchanged.
        if (activity?.theme?.resolveAttribute(
                android.R.attr.actionBarSize,
                tv,
                true
            ) == true) {
            val actionBarHeight =
                TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menuRecyclerView)
                ?.layoutParams.let {
                    (it as? CoordinatorLayout.LayoutParams)?.topMargin = - actionBarHeight
                }
        }
        appCompatActivity.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // The chevron navigation icon and its click handler are set only when storeNameMissing.
        if (AppSettings.instance.storeNameMissing) {
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(drawable)
            requireView().findViewById<Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener(MenuClickListener(this, 1))
        }
        setHasOptionsMenu(true)
        // Runs onScrolled once before any real scroll, so the transparent app bar, empty title and
        // bar offsets apply from the start.
        scrollListener.onScrolled(requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menuRecyclerView), 0, 0)
    }

}
