/*
 * Drives the item options screen of ItemOptionsFragment from its LiveData values, one Observer
 * instance per caseId. Cases 0 to 2 switch the empty view, the loading placeholders and the item
 * list with its actions between VISIBLE and GONE, with null counting as true. Any other caseId
 * takes an Item and lays out the header: with a cover photo the image sits behind the toolbar and
 * the window background goes transparent, without one the toolbar turns white and content moves
 * below it. In both layouts scroll behaviors tied to the item list are attached to the background,
 * toolbar and list.
 */
package com.ellenia.direto.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.ellenia.direto.behaviors.ItemOptionsImageBehavior
import com.ellenia.direto.behaviors.ItemRecyclerViewBehavior
import com.ellenia.direto.behaviors.ItemToolbarBehavior
import com.ellenia.direto.extensions.attachBehavior
import com.ellenia.direto.extensions.setBackgroundCompat
import com.ellenia.direto.extensions.setStatusBarColor
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.direto.widgets.DeliveryRecyclerView
import com.ellenia.theReefLoungeBurger.R

import io.supercharge.shimmerlayout.ShimmerLayout

// Observer for ItemOptionsFragment; caseId selects which LiveData it was registered for.
// A null Boolean value is treated as true.
class ItemOptionsObserver(private val fragment: ItemOptionsFragment, private val caseId: Int) : Observer<Any> {
    /**
     * Every case looks views up through requireView, so values must only arrive while the fragment
     * has a view.
     */
    override fun onChanged(data: Any?) {
        when (caseId) {
            0 -> {
                // The check != false makes both true and null show the view; only false hides it.
                fragment.requireView().findViewById<ConstraintLayout>(R.id.emptyView).visibility = if (data as Boolean? != false) View.VISIBLE else View.GONE
            }
            1 -> {
                data as Boolean?
                fragment.requireView().findViewById<View>(R.id.loading).visibility = if (data != false) View.VISIBLE else View.GONE
                fragment.requireView().findViewById<ShimmerLayout>(R.id.loadingHeader).visibility = if (data != false) View.VISIBLE else View.GONE
                fragment.requireView().findViewById<ShimmerLayout>(R.id.loadingProperty).visibility = if (data != false) View.VISIBLE else View.GONE
                fragment.requireView().findViewById<ShimmerLayout>(R.id.loadingNotes).visibility = if (data != false) View.VISIBLE else View.GONE
                fragment.requireView().findViewById<ShimmerLayout>(R.id.loadingOptionTwo).visibility = if (data != false) View.VISIBLE else View.GONE
                fragment.requireView().findViewById<ShimmerLayout>(R.id.loadingOptionOne).visibility = if (data != false) View.VISIBLE else View.GONE
                fragment.requireView().findViewById<ShimmerLayout>(R.id.loadingOptionThree).visibility = if (data != false) View.VISIBLE else View.GONE
            }
            2 -> {
                // The list and the actions wrapper share one flag.
                fragment.requireView().findViewById<DeliveryRecyclerView>(R.id.itemRecyclerView).visibility = if (data as Boolean? != false) View.VISIBLE else View.GONE
                fragment.requireView().findViewById<View>(R.id.actionsWrapper).visibility = if (data != false) View.VISIBLE else View.GONE
            }
            else -> {
                data as Item?
                fragment.requireView().findViewById<Toolbar>(R.id.toolbar).title = data?.name
                // The title text is set but drawn with alpha 0, so it is fully transparent.
                fragment.requireView().findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(Color.argb(0, 0, 0, 0))
                val photoUrl = data?.coverPhoto

                // The header is only set up when a context exists and the toolbar has a navigation
                // icon; otherwise only the title above is applied.
                fragment.context?.let {
                    fragment.requireView().findViewById<Toolbar>(R.id.toolbar).navigationIcon?.let { navigationIcon ->
                        if (!photoUrl.isNullOrEmpty()) {
                            // With a photo the window background goes transparent, the image gets
                            // a behavior tied to the item list, Glide loads the URL built by
                            // ImageUrlHandler, and single taps on the list go to the photo click
                            // closure.
                            fragment.activity?.window?.decorView?.setBackgroundColor(
                                    ContextCompat.getColor(
                                            it,
                                            R.color.transparent
                                    )
                            )
                            fragment.requireView().findViewById<ImageView>(R.id.image).attachBehavior(
                                    ItemOptionsImageBehavior(fragment.requireView().findViewById(R.id.itemRecyclerView))
                            )
                            Glide.with(it)
                                    .load(ImageUrlHandler.buildUrl(photoUrl))
                                    .into(fragment.requireView().findViewById<ImageView>(R.id.image))
                            fragment.requireView().findViewById<DeliveryRecyclerView>(R.id.itemRecyclerView).setOnSingleTapUpListener(ItemOptionsFragmentSetupPhotoClickListenerClosure(fragment))
                        } else {
                            // Without a photo the toolbar gets a white background, the loading
                            // view's top margin is set to the toolbar's current height so it
                            // starts below the toolbar, and the list's top padding is cleared.
                            fragment.requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundCompat(ColorDrawable(ContextCompat.getColor(it, R.color.white)))
                            (fragment.requireView().findViewById<View>(R.id.loading).layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                                    fragment.requireView()
                                            .findViewById<Toolbar>(R.id.toolbar).height
                            fragment.requireView().findViewById<DeliveryRecyclerView>(R.id.itemRecyclerView).apply {
                                setPadding(
                                        paddingLeft,
                                        0,
                                        paddingRight,
                                        paddingBottom
                                )
                            }
                        }
                        // The navigation icon is tinted white over a photo and black over the
                        // white toolbar.
                        fragment.requireView().findViewById<Toolbar>(R.id.toolbar).navigationIcon = DrawableHelper.tintDrawable(
                                navigationIcon,
                                ContextCompat.getColor(
                                        it,
                                        if (!photoUrl.isNullOrEmpty()) {
                                            R.color.white
                                        } else {
                                            R.color.black
                                        }
                                )
                        )
                        fragment.requireView().findViewById<View>(R.id.background).attachBehavior(
                                ItemOptionsImageBehavior(fragment.requireView().findViewById(R.id.itemRecyclerView))
                        )
                        // The toolbar behavior is told whether a photo is present, the same
                        // non-empty check used above.
                        fragment.requireView().findViewById<Toolbar>(R.id.toolbar).attachBehavior(
                                ItemToolbarBehavior(fragment.requireView().findViewById(R.id.itemRecyclerView), fragment.requireView().findViewById(R.id.toolbar), it, !photoUrl.isNullOrEmpty())
                        )
                        fragment.requireView().findViewById<DeliveryRecyclerView>(R.id.itemRecyclerView).attachBehavior(
                                ItemRecyclerViewBehavior(fragment.requireView().findViewById(R.id.itemRecyclerView))
                        )
                        // The status bar is made transparent in both layouts.
                        fragment.activity.setStatusBarColor(R.color.transparent)
                    }
                }
            }
        }
    }
}
