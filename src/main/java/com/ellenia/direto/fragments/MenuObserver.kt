/*
 * Handles each update the menu screen receives from its LiveData streams, using one Observer type
 * whose caseId is fixed at construction and chooses a branch in onChanged. Each branch casts the
 * emitted value to the type it expects: Boolean, MenuAlertData, String, MenuData.Header,
 * UserMessage, List<MenuData>, Long, or Item for any caseId not listed. Every branch then works on
 * the MenuFragment passed in. It finds views by id, animates them, opens other screens, shows
 * snackbars, or edits the adapter's visibleData and viewModels lists together before notifying the
 * adapter. Index 0 of those lists holds the header and index 1 holds the unread user message.
 */
package com.ellenia.direto.fragments

import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.behaviors.NonSwipeAbleSnackBar
import com.ellenia.direto.extensions.runDelayed
import com.ellenia.direto.extensions.setAlertColor
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.MenuHeaderViewModel
import com.ellenia.direto.viewmodel.MenuUserMessageViewModel
import com.ellenia.direto.viewmodel.data.MenuAlertData
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.direto.widgets.ConnectionErrorSnackBar
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import app.listeners2.DispatchRunnable
import app.listeners2.MenuVisibilityRunnable

// One observer type for the menu fragment's LiveData streams; caseId picks which update is handled.
class MenuObserver(private val fragment: MenuFragment, private val caseId: Int) : Observer<Any?> {
    /**
     * Only some branches read o, and each casts it without a check, so a value of the wrong type
     * makes the cast throw ClassCastException. Cases 1, 3 to 6, 8 and 9 ignore the value and only
     * react to the emission.
     */
    override fun onChanged(o: Any?) {
        when (caseId) {
            0 -> {
                // True selects the badged bell icon and false the plain one.
                val unread = o as Boolean

                fragment.context?.let {
                    val drawable = ContextCompat.getDrawable(
                            it,
                            if (unread) R.drawable.ic_notifications_with_unread_badge else R.drawable.ic_notifications
                    )
                    // The icon is not set here directly; a closure wrapping the drawable is
                    // subscribed to menuSubject. If the drawable cannot be loaded, the `?: return`
                    // leaves onChanged before subscribing.
                    fragment.menuSubject.subscribe(MenuFragmentWhenOptionsMenuIsCreatedClosure(MenuFragmentManageUnreadNotificationBadgeClosure(drawable ?: return)))
                }
            }
            1 -> {
                // The footer only slides down, by 160 pixels, when it is currently visible. At the
                // end of the slide, MenuVisibilityRunnable runs with code 0.
                val footer = fragment.view?.findViewById<ConstraintLayout>(R.id.freeDeliveryFooter)
                if (footer != null && footer.visibility == View.VISIBLE) {
                    fragment.view?.findViewById<ConstraintLayout>(R.id.freeDeliveryFooter)?.animate()?.translationY(160f)
                            ?.withEndAction(MenuVisibilityRunnable(fragment, 0))
                }
            }
            2 -> {
                val loading = o as Boolean

                // While loading, the list, app bar, address prompt and category strip are hidden
                // and only the loading view is shown. Each requireView call throws if the fragment
                // has no view yet.
                if (loading) {
                    fragment.requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).visibility = View.GONE
                    fragment.requireView().findViewById<AppBarLayout>(R.id.appbar).visibility = View.GONE
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.insertAddress).visibility = View.GONE
                    fragment.requireView().findViewById<LinearLayout>(R.id.categoryScrollWrapper).visibility = View.GONE
                    fragment.requireView().findViewById<View>(R.id.loading).visibility = View.VISIBLE
                } else {
                    // The notification count reload runs at once when isViewCreated is true;
                    // otherwise the lambda is queued in pendingActions.
                    val o: () -> Unit = { fragment.viewModel.loadNotificationCount() }
                    if (fragment.isViewCreated) {
                        o()
                    } else {
                        fragment.pendingActions.add(o)
                    }

                    fragment.context?.let {

                        // Reads the system transition animation scale, with 1.0 as the default
                        // when the setting is absent. A value of exactly 0 means system animations
                        // are off, so the views are switched directly instead of faded.
                        val skipAnimation = Settings.Global.getFloat(
                                it.contentResolver,
                                Settings.Global.TRANSITION_ANIMATION_SCALE,
                                1.0f) == 0f

                        if (skipAnimation) {
                            fragment.view?.findViewById<AppBarLayout>(R.id.appbar)?.visibility = View.VISIBLE
                            fragment.view?.findViewById<RecyclerView>(R.id.menuRecyclerView)?.visibility = View.VISIBLE
                            fragment.view?.findViewById<LinearLayout>(R.id.categoryScrollWrapper)?.visibility = View.VISIBLE
                            fragment.view?.findViewById<View>(R.id.loading)?.visibility = View.GONE
                        } else {
                            // The app bar, list and category strip fade in over 250 ms after a 500
                            // ms delay, while the loading view fades out over 500 ms with no
                            // delay. So the loader is gone at 500 ms and the content is fully
                            // shown at 750 ms. Each end action passes its own code, 2 to 5, to
                            // MenuVisibilityRunnable.
                            fragment.requireView().findViewById<AppBarLayout>(R.id.appbar).animate()?.alpha(1f)?.setDuration(250)
                                    ?.setStartDelay(500)?.setInterpolator(AccelerateInterpolator())
                                    ?.withEndAction(MenuVisibilityRunnable(fragment, 2))
                                    ?.start()

                            fragment.requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).animate()?.alpha(1f)?.setDuration(250)
                                    ?.setStartDelay(500)?.setInterpolator(AccelerateInterpolator())
                                    ?.withEndAction(MenuVisibilityRunnable(fragment, 3))
                                    ?.start()

                            fragment.requireView().findViewById<LinearLayout>(R.id.categoryScrollWrapper).animate()?.alpha(1f)?.setDuration(250)
                                    ?.setStartDelay(500)?.setInterpolator(AccelerateInterpolator())
                                    ?.withEndAction(MenuVisibilityRunnable(fragment, 4))
                                    ?.start()

                            fragment.requireView().findViewById<View>(R.id.loading).animate()?.alpha(0f)?.setDuration(500)
                                    ?.setInterpolator(AccelerateInterpolator())
                                    ?.withEndAction(MenuVisibilityRunnable(fragment, 5))
                                    ?.start()
                        }
                    }
                }
            }
            // Cases 3 to 5 hand the hosting activity to a FlutterHelper call with the source tag
            // "menu". Nothing happens while the fragment has no activity.
            3 -> {
                fragment.activity?.let {
                    FlutterHelper.getInstance().startLoyaltyProgram(it, "menu")
                }
            }
            4 -> {
                fragment.activity?.let {
                    FlutterHelper.getInstance().startMemberGetMember(it, "menu")
                }
            }
            5 -> {
                fragment.activity?.let {
                    FlutterHelper.getInstance().startNotifications(it, "menu")
                }
            }
            6 -> {
                // requireContext throws if the fragment is not attached when this emission
                // arrives.
                fragment.startActivity(IntentsFactory.createAuthenticationIntent(fragment.requireContext(), "menu"))
            }
            7 -> {
                // The alert is filled in and shown. A blank subtitle, such as "" or "   ", is
                // hidden so the title stands alone. Tapping the alert runs the data's onClick and
                // then fragment.hideAlert.
                val data = o as MenuAlertData
                fragment.requireView().findViewById<View>(R.id.alert).visibility = View.VISIBLE
                fragment.requireView().findViewById<TextView>(R.id.titleText).text = data.title
                fragment.requireView().findViewById<TextView>(R.id.subtitleText).text = data.subtitle
                fragment.requireView().findViewById<TextView>(R.id.subtitleText).visibility = if (data.subtitle.isBlank()) View.GONE else View.VISIBLE
                fragment.requireView().findViewById<View>(R.id.alert).setAlertColor(data.color)
                fragment.requireView().findViewById<View>(R.id.alert).setOnClickListener { data.onClick(); fragment.hideAlert() }

                val bottomUp = AnimationUtils.loadAnimation(fragment.activity,
                        R.anim.slide_in_from_top)
                fragment.requireView().findViewById<View>(R.id.alert).startAnimation(bottomUp)

                // MenuFragmentShowAlertMessageClosure2 is scheduled through the runDelayed
                // extension on Long, 10,000 ms (ten seconds) after the alert appears.
                10_000L.runDelayed(MenuFragmentShowAlertMessageClosure2(fragment))
            }
            8 -> {
                // The dialog is built through the activity's FragmentFactory, not its constructor.
                // The safe cast skips showing it if the factory returns some other type.
                fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                    (fragmentManager.fragmentFactory.instantiate(MoreInfoDialogFragment::class.java.classLoader, MoreInfoDialogFragment::class.java.name) as? MoreInfoDialogFragment)?.apply {
                        this.show(fragmentManager, this.tag)
                    }
                }
            }
            9 -> {
                fragment.context?.let {
                    val coordinatorLayout = fragment.requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
                    // The retry action is a closure over the fragment and is handed to the
                    // snackbar. Nothing is shown when the fragment has no context.
                    val retryAction = MenuFragmentShowConnectionErrorClosure(fragment)
                    ConnectionErrorSnackBar(it, coordinatorLayout, retryAction).show()
                }
            }
            10 -> {
                val message = o as String
                // A long snackbar gets the NonSwipeAbleSnackBar behavior and a
                // MenuFragmentShowSnackBarClosure callback before it is shown.
                Snackbar.make(fragment.requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout), message, Snackbar.LENGTH_LONG).apply {
                    behavior = NonSwipeAbleSnackBar()
                    addCallback(MenuFragmentShowSnackBarClosure(fragment))
                    show()
                }
            }
            11 -> {
                val header = o as MenuData.Header
                // The header view model is found by type. If none exists, the header is inserted
                // at index 0 in both visibleData and viewModels, so the two lists stay aligned. If
                // one exists, index 0 is replaced and the model is rebound, which assumes the
                // header sits at index 0.
                val model = fragment.adapter.viewModels.find { it is MenuHeaderViewModel } as MenuHeaderViewModel?
                if (model == null) {
                    fragment.adapter.visibleData.add(0, header)
                    fragment.adapter.viewModels.add(0, MenuHeaderViewModel(header, fragment.adapter.viewModel))
                    fragment.adapter.notifyItemInserted(0)
                } else {
                    with(fragment.adapter) {
                        visibleData[0] = header
                        model.setUp(header)
                        notifyItemChanged(0)
                    }
                }
            }
            12 -> {
                val userMessage = o as UserMessage
                // A read message is removed from index 1 only if a MenuUserMessageViewModel
                // exists, and its observers are detached before the model is dropped. The return
                // stops a read message from being inserted again.
                if (userMessage.read) {
                    fragment.adapter.viewModels.find { it is MenuUserMessageViewModel }?.also {
                        fragment.adapter.visibleData.removeAt(1)
                        fragment.adapter.viewModels[1]?.detachObservers()
                        fragment.adapter.viewModels.removeAt(1)
                        fragment.adapter.notifyItemRemoved(1)
                    }
                    return
                }

                // An unread message is inserted at index 1 if absent, or replaces index 1 and is
                // rebound if present. Inserting at index 1 needs at least one entry, such as the
                // header, already in both lists.
                val model = fragment.adapter.viewModels.find { it is MenuUserMessageViewModel } as MenuUserMessageViewModel?
                val data = MenuData.MenuUserMessage(userMessage)
                if (model == null) {
                    with(fragment.adapter) {
                        visibleData.add(1, data)
                        viewModels.add(1, MenuUserMessageViewModel(data))
                        notifyItemInserted(1)
                    }
                } else {
                    with(fragment.adapter) {
                        visibleData[1] = data
                        model.bindMessage(data)
                        notifyItemChanged(1)
                    }
                }
            }
            13 -> {
                // The cast to List<MenuData> is unchecked. The adapter receives the whole list,
                // while only the Category entries become tabs.
                val menuData = o as List<MenuData>
                fragment.adapter.addItemsAndCategories(menuData)
                val categories = mutableListOf<MenuData.Category>()
                menuData.forEach {
                    if (it is MenuData.Category) {
                        categories.add(it)
                    }
                }

                fragment.context?.let { context ->

                    fragment.requireView().findViewById<TabLayout>(R.id.categoryScroll).removeOnTabSelectedListener(fragment.tabSelectedListener)
                    fragment.requireView().findViewById<TabLayout>(R.id.categoryScroll).removeAllTabs()
                    fragment.requireView().findViewById<TabLayout>(R.id.categoryScroll).setSelectedTabIndicatorColor(AppSettings.getInstance().color)

                    fragment.requireView().findViewById<TabLayout>(R.id.categoryScroll).setTabTextColors(ContextCompat.getColor(context, R.color.gray90)
                            , AppSettings.getInstance().color)
                    categories.forEach {
                        // Long category names are cut to 28 characters for the tab title
                        val name = if (it.name.length > 28) it.name.take(28) + "..." else it.name
                        // A 30-character name becomes its first 28 characters plus "...", 31
                        // characters in all, while a 28-character name stays as is. Each tab's tag
                        // holds the category id.
                        fragment.requireView().findViewById<TabLayout>(R.id.categoryScroll)
                                .newTab().apply { setText(name); tag = it.id }.also { fragment.requireView().findViewById<TabLayout>(R.id.categoryScroll).addTab(it) }
                    }
                    // The strip scrolls back to its start after being rebuilt.
                    fragment.requireView().findViewById<TabLayout>(R.id.categoryScroll).setScrollX(0)

                    fragment.requireView().findViewById<TabLayout>(R.id.categoryScroll).addOnTabSelectedListener(fragment.tabSelectedListener)
                }
            }
            14 -> {
                // The emitted value must be a Long, which is passed on as the category to scroll
                // to.
                fragment.scrollToCategory(o as Long)
            }
            else -> {
                // Any caseId not listed above lands here. An item with a null id does nothing.
                // Otherwise the first MenuItem in visibleData with the same id gives the position,
                // and -1 means the item is not in the list.
                val item = o as Item
                item.id?.let { id ->
                    val position = with(fragment.adapter) {
                        visibleData.indexOfFirst { data ->
                            if (data is MenuData.MenuItem) {
                                data.item.id == id
                            } else false
                        }
                    }

                    if (position != -1) {
                        with(fragment.layoutManager) {
                            scrollToPositionWithOffset(position, 0)
                        }
                        // The matching row is scrolled to the top with no offset. 300 ms later,
                        // DispatchRunnable runs with the item and code 0, posted on the
                        // RecyclerView.
                        fragment.requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).postDelayed(DispatchRunnable(fragment, item, 0), 300)
                    }
                }
            }
        }
    }
}
