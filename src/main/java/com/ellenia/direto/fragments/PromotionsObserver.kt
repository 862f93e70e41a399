/*
 * One observer class serves several promotion-screen streams, and `kind` chooses how each emitted
 * value is cast and handled. Kind 0 keeps the adapter's parallel items and models lists in step
 * with a Promotions value: the loyalty entry is held at index 0 and the member-get-member entry at
 * the last index. Kinds 1 to 3 react to true flags by switching tabs or opening the
 * member-get-member flow. Kind 4 builds a tooltip over the loyalty row. Any other kind shows a
 * loyalty snackbar on the store parent.
 */
package com.ellenia.direto.fragments

import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ViewClickListener
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.holders.LoyaltyViewHolder
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.viewmodel.LoyaltyViewModel
import com.ellenia.direto.viewmodel.MemberGetMemberViewModel
import com.ellenia.direto.viewmodel.data.LoyaltyProgramSnackBarData
import com.ellenia.direto.viewmodel.data.PromotionData
import com.ellenia.direto.widgets.CustomToolTip
import com.ellenia.direto.widgets.LoyaltyProgramSnackBar
import com.ellenia.theReefLoungeBurger.R
import app.listeners2.DispatchRunnable

class PromotionsObserver(val fragment: PromotionsFragment, val kind: Int) : Observer<Any> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // A null Promotions value falls into both removal branches below, so any existing
                // loyalty and member-get-member rows are removed.
                val data = t as Promotions?

                // Loyalty handler
                data?.loyalty?.let {
                    // Whether a LoyaltyViewModel exists anywhere in models decides insert versus
                    // update; the update path then assumes that model sits at index 0.
                    val loyaltyViewModel = fragment.adapter.models.firstOrNull { model ->
                        model is LoyaltyViewModel
                    }
                    val loyaltyProgramData = PromotionData.LoyaltyProgramData(it, true, null)
                    if (loyaltyViewModel == null) {
                        // Items and models are inserted at the same index so the two lists stay
                        // aligned before the adapter is notified.
                        fragment.adapter.items.add(0, loyaltyProgramData)
                        fragment.adapter.models.add(0, LoyaltyViewModel(loyaltyProgramData))
                        fragment.adapter.notifyItemInserted(0)
                    } else {
                        // The row is replaced in place rather than inserted, so repeated emissions
                        // do not duplicate the loyalty row.
                        fragment.adapter.items[0] = loyaltyProgramData
                        (loyaltyViewModel as LoyaltyViewModel).bindLoyaltyData(loyaltyProgramData)
                        fragment.adapter.notifyItemChanged(0)
                    }
                } ?: run {
                    val loyaltyViewModel = fragment.adapter.models.firstOrNull { model ->
                        model is LoyaltyViewModel
                    }
                    if (loyaltyViewModel != null) {
                        fragment.adapter.items.removeAt(0)
                        // Observers are detached before the model is dropped, so the removed model
                        // stops receiving updates.
                        fragment.adapter.models[0]?.detachObservers()
                        fragment.adapter.models.removeAt(0)
                        fragment.adapter.notifyItemRemoved(0)
                    }
                }

                // Member get member handler
                data?.memberGetMember?.let {
                    // This uses the same insert-or-update pattern as the loyalty block, but at the
                    // end of the list; for example, with three items the update touches index 2.
                    val memberGetMemberViewModel = fragment.adapter.models.firstOrNull { model ->
                        model is MemberGetMemberViewModel
                    }
                    val memberGetMemberData = PromotionData.MemberGetMemberData(it)
                    if (memberGetMemberViewModel == null) {
                        fragment.adapter.items.add(memberGetMemberData)
                        fragment.adapter.models.add(MemberGetMemberViewModel(memberGetMemberData, fragment.adapter.viewModel))
                        fragment.adapter.notifyItemInserted(fragment.adapter.items.lastIndex)
                    } else {
                        fragment.adapter.items[fragment.adapter.items.lastIndex] = memberGetMemberData
                        (memberGetMemberViewModel as MemberGetMemberViewModel).bindData(memberGetMemberData)
                        fragment.adapter.notifyItemChanged(fragment.adapter.items.lastIndex)
                    }
                } ?: run {
                    val memberViewModel = fragment.adapter.models.firstOrNull { model ->
                        model is MemberGetMemberViewModel
                    }
                    if (memberViewModel != null) {
                        fragment.adapter.items.removeAt(fragment.adapter.items.lastIndex)
                        fragment.adapter.models[fragment.adapter.models.lastIndex]?.detachObservers()
                        fragment.adapter.models.removeAt(fragment.adapter.models.lastIndex)
                        // After removal, items.size equals the old last index: four items become
                        // three, and position 3 is reported removed.
                        fragment.adapter.notifyItemRemoved(fragment.adapter.items.size)
                    }
                }
            }
            1 -> {
                if (t as Boolean) {
                    fragment.parentFragment?.let { parentFragment ->
                        if (parentFragment is StoreParentFragment) {
                            // This selects the tab whose navigation item is keyed authentication,
                            // falling back to index 0 when that key is absent.
                            parentFragment.view!!.findViewById<AHBottomNavigation>(R.id.storeParentTabBar)
                                .setCurrentItem(parentFragment.navigationItems["authentication"]?.index ?: 0)
                        }
                    }
                }
            }
            2 -> {
                // Only a true value acts; false, or a parent that is not a StoreParentFragment,
                // does nothing.
                if (t as Boolean) {
                    fragment.parentFragment?.let {
                        if (fragment.parentFragment is StoreParentFragment) {
                            (fragment.parentFragment as StoreParentFragment).selectMenuTab()
                        }
                    }
                }
            }
            3 -> {
                if (t as Boolean) {
                    // A live activity is needed; when the fragment is detached, the flag is
                    // ignored.
                    fragment.activity?.let {
                        FlutterHelper.getInstance().startMemberGetMember(it, "promotion")
                    }
                }
            }
            4 -> {
                (t as String).let {
                    // Both context and activity must be present, since the tooltip needs a context
                    // and its action closure takes the activity.
                    val context = fragment.context
                    val activity = fragment.activity
                    if (context != null && activity != null) {
                        // This finds the view holder at adapter position 0, where kind 0 keeps the
                        // loyalty row, to anchor the tooltip.
                        val memberOnboardingViewholder = fragment.view!!.findViewById<RecyclerView>(R.id.recyclerView)
                            .findViewHolderForPosition(0)
                        // This Int acts as a flag and is set to 1 only when the parent's current
                        // tab equals its promotions tab index.
                        var isPromotionTabSelected = 0
                        (fragment.parentFragment as? StoreParentFragment)?.run {
                            if (currentTabSelected == promotionsTabIndex) {
                                isPromotionTabSelected = 1
                            }
                        }
                        // The tooltip is built only for a loyalty row at position 0, on the
                        // selected promotions tab, with non-empty text, and when no tooltip exists
                        // or the current one is not showing.
                        if (memberOnboardingViewholder is LoyaltyViewHolder && isPromotionTabSelected != 0 && it.isNotEmpty()
                            && (fragment.toolTip?.popupWindow?.isShowing == false || fragment.toolTip == null)
                        ) {
                            // A new CustomToolTip, built from the emitted string, replaces the
                            // fragment's stored reference.
                            fragment.toolTip = CustomToolTip(context, it)
                            fragment.toolTip?.run {
                                val tooltipTitle = this@PromotionsObserver.fragment.getString(R.string.we_have_news_for_you)
                                contentView.findViewById<TextView>(R.id.tooltipTitle)
                                    .text = tooltipTitle

                                contentView.findViewById<TextView>(R.id.tooltipTitle).visibility = View.VISIBLE
                                // The description text size is fixed at 12 sp, independent of the
                                // layout's default.
                                contentView.findViewById<TextView>(R.id.tooltipDescription).setTextSize(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    12F
                                )
                                val showToolTipText = this@PromotionsObserver.fragment.getString(R.string.know_more)
                                val showToolTipAction = PromotionsFragmentShowToolTipClosure(activity, this@PromotionsObserver.fragment)
                                contentView.findViewById<TextView>(R.id.action)
                                    .text = showToolTipText
                                contentView.findViewById<TextView>(R.id.action)
                                    .setOnClickListener(ViewClickListener(showToolTipAction, 6))
                                contentView.findViewById<ConstraintLayout>(R.id.buttonsWrapper)
                                    .visibility = View.VISIBLE
                                contentView.findViewById<TextView>(R.id.action).visibility = View.VISIBLE
                                // The close button gets a listener built from the tooltip itself
                                // with kind 7; the action button uses the closure above with kind
                                // 6.
                                contentView.findViewById<TextView>(R.id.close).setOnClickListener(ViewClickListener(this, 7))
                                contentView.findViewById<ConstraintLayout>(R.id.buttonsWrapper)
                                    .visibility = View.VISIBLE
                                contentView.findViewById<TextView>(R.id.close).visibility = View.VISIBLE
                            }
                            // Display is deferred by 100 ms through DispatchRunnable, given the
                            // fragment and the loyalty view holder, after all content above is
                            // configured.
                            Handler().postDelayed(DispatchRunnable(fragment, memberOnboardingViewholder, 3), 100L)

                        }

                    }

                }

            }
            else -> {
                (t as LoyaltyProgramSnackBarData?).let { data ->
                    (fragment.parentFragment as? StoreParentFragment)?.let { storeParent ->
                        storeParent.context?.run {
                            // The data is asserted non-null, so a null emission for this kind
                            // throws; nothing happens when the parent is not a StoreParentFragment
                            // or has no context.
                            LoyaltyProgramSnackBar(
                                this,
                                data!!,
                                storeParent.view!!.findViewById<CoordinatorLayout>(R.id.storeParentCoordinatorLayout)
                            ).run {
                                // The callback is attached before show(), so it is registered from
                                // the snackbar's first display.
                                val snackbarCallback = StoreParentFragmentShowLoyaltyProgramSnackBarClosure(storeParent)
                                this.snackbar.addCallback(snackbarCallback)
                                show()
                            }
                        }

                    }
                }
            }
        }
    }

}
