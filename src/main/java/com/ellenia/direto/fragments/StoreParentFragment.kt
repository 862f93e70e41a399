package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.ellenia.direto.adapters.TabAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.presenters.StoreParentPresenter
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.widgets.LastOrderSnackBar
import com.ellenia.theReefLoungeBurger.R

/** The store screen: the menu, promotions, cart, orders and profile (or login) tabs of a bottom bar. */
class StoreParentFragment : BasePresenterFragment() {

    class NavigationItem(val name: String, val title: Int, val icon: Int, private val create: () -> Fragment) {
        var visible = false
        var index = -1
        var fragment: Fragment? = null
            private set
        // the page while the pager holds it; a new one once it left (the pager gives it the old one's state)
        val getFragment: () -> Fragment = { fragment?.takeIf { it.isAdded } ?: create().also { fragment = it } }
    }

    val navigationItems = linkedMapOf(
        "menu" to NavigationItem("menu", R.string.tab_menu, R.drawable.ic_store) { MenuFragment() },
        "promotions" to NavigationItem("promotions", R.string.promotions_title, R.drawable.gift) { PromotionsFragment() },
        "cart" to NavigationItem("cart", R.string.tab_cart, R.drawable.ic_takeout) { ReviewOrderFragment().apply { arguments = this@StoreParentFragment.arguments } },
        "my_orders" to NavigationItem("my_orders", R.string.tab_my_orders, R.drawable.ic_clock_white) { LastOrdersFragment() },
        "my_profile" to NavigationItem("my_profile", R.string.my_profile, R.drawable.ic_rounded_home) { ProfileFragment() },
        "authentication" to NavigationItem("authentication", R.string.tab_login, R.drawable.ic_rounded_home) { AuthenticationFragment() }
    )

    // null until the user state is known, then whether the logged-in tabs are shown
    var pendingFlag: Boolean? = null
    var mPromotionVisible = false
    var currentTabSelected = 0
    val tabHistory = mutableListOf<Int>()
    var mNumberOfItemsInCart = 0
    var alertDialog: AlertDialog? = null
    private var lastOrderSnackBar: LastOrderSnackBar? = null
    private val tabListener by lazy { StoreTabListener(this) }

    val promotionsTabIndex: Int
        get() = navigationItems["promotions"]?.takeIf { it.visible }?.index ?: -1

    private val visibleItems: List<NavigationItem>
        get() = navigationItems.values.filter { it.visible }.sortedBy { it.index }

    private val tabAdapter by lazy {
        TabAdapter(childFragmentManager, { visibleItems.size }, { visibleItems[it].getFragment() },
            { fragment -> visibleItems.indexOfFirst { it.fragment === fragment }.takeIf { it >= 0 } ?: -2 },
            { visibleItems[it].name.hashCode().toLong() })
    }

    override fun createPresenter(): BasePresenter = StoreParentPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.store_parent_fragment, container, false)

    override fun setupViews() {
        val viewPager = requireView().findViewById<ViewPager>(R.id.storeParentViewpager)
        viewPager.adapter = tabAdapter
        val tabBar = requireView().findViewById<AHBottomNavigation>(R.id.storeParentTabBar)
        tabBar.accentColor = AppSettings.getInstance().color
        tabBar.setOnTabSelectedListener { position, reselected ->
            if (!reselected) {
                tabHistory.add(currentTabSelected)
                currentTabSelected = position
                tabListener.call(position)
                if (position != navigationItems["cart"]?.index) arguments?.run { remove("dropoff_id"); remove("voucher_code") } // the push's cart is left
            }
            tabListener.onTabSelected(position, reselected)
        }
        if (pendingFlag == true) setUpLoggedInTabs() else setUpLoggedOutTabs()
        // the address picked before the store is the cart's from the start (the cart page sends it when shown)
        arguments?.getParcelable<Address>("param_default_address")
            ?.let { AddressRepository().saveAddressWithTimestamp(it, AppSettings.getInstance().storeId, null) }
    }

    fun setUpLoggedInTabs() = setUpTabs(listOf("menu", "promotions", "cart", "my_orders", "my_profile"))

    fun setUpLoggedOutTabs() = setUpTabs(listOf("menu", "promotions", "cart", "authentication"))

    private fun setUpTabs(names: List<String>) {
        val tabBar = view?.findViewById<AHBottomNavigation>(R.id.storeParentTabBar) ?: return
        navigationItems.values.forEach { it.visible = false }
        names.filter { it != "promotions" || mPromotionVisible }.forEachIndexed { index, name ->
            navigationItems[name]?.apply { visible = true; this.index = index }
        }
        tabBar.removeAllItems()
        visibleItems.forEach { tabBar.addItem(AHBottomNavigationItem(getString(it.title), it.icon)) }
        tabAdapter.notifyDataSetChanged()
        if (currentTabSelected >= visibleItems.size) currentTabSelected = 0
        if (arguments?.containsKey("dropoff_id") == true || arguments?.containsKey("voucher_code") == true) currentTabSelected = navigationItems["cart"]!!.index // a push's cart
        selectTab(currentTabSelected)
        updateCartBadge()
    }

    private fun selectTab(index: Int) {
        if (index < 0) return
        view?.findViewById<AHBottomNavigation>(R.id.storeParentTabBar)?.setCurrentItem(index)
    }

    fun selectMenuTab() = selectTab(navigationItems["menu"]?.index ?: 0)

    fun selectCartTab() = selectTab(navigationItems["cart"]?.takeIf { it.visible }?.index ?: -1)

    fun setHomeTitle(title: String) {
        navigationItems["menu"]?.takeIf { it.visible && title.isNotEmpty() }?.let {
            view?.findViewById<AHBottomNavigation>(R.id.storeParentTabBar)?.apply { getItem(it.index).setTitle(title); refresh() }
        }
    }

    fun updateCartButton() = updateCartBadge()

    fun updateCartBadge() {
        val cart = navigationItems["cart"]?.takeIf { it.visible } ?: return
        view?.findViewById<AHBottomNavigation>(R.id.storeParentTabBar)
            ?.setNotification(if (mNumberOfItemsInCart > 0) mNumberOfItemsInCart.toString() else "", cart.index)
    }

    fun updatePromotionsBadge(count: Int) {
        if (promotionsTabIndex < 0) return
        view?.findViewById<AHBottomNavigation>(R.id.storeParentTabBar)
            ?.setNotification(if (count > 0) count.toString() else "", promotionsTabIndex)
    }

    fun showLastOrder(order: Order) {
        val orderId = order.id ?: return
        val root = view?.findViewById<View>(R.id.storeParentCoordinatorLayout) ?: return
        if (order.status in BasicOrder.closedStatuses) {
            lastOrderSnackBar?.hide()
            return
        }
        lastOrderSnackBar = (lastOrderSnackBar ?: LastOrderSnackBar(requireContext(), { id ->
            startActivity(IntentsFactory.createOrderSingleIntent(context, id, AppSettings.getInstance().store, false))
        }, orderId, order.isTakeout == true, order.status, AppSettings.getInstance().store.orEmpty(), root)).apply {
            this.orderId = orderId
            isStore = order.isTakeout == true
            statusType = order.status
            updateView()
        }
        showLastOrderSnackBar()
    }

    fun showLastOrderSnackBar() {
        lastOrderSnackBar?.show()
    }

    fun statusBarOwner(): FragmentActivity = requireActivity()

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)
}
