package com.ellenia.direto.fragments

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearSmoothScroller
import com.ellenia.theReefLoungeBurger.R

class MenuFragmentSmoothScrollerClosure2x1(val fragment : MenuFragment, context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        // Aligns the target's top with the list's top before the category bar height is added
        // below.
        return SNAP_TO_START
    }

    // Adds the height of the category bar so the target is not hidden behind it.
    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
        // requireView throws if the fragment has no view when scrolling runs.
        return super.calculateDyToMakeVisible(view, snapPreference) + fragment.requireView().findViewById<LinearLayout>(R.id.categoryScrollWrapper).height
    }
}
