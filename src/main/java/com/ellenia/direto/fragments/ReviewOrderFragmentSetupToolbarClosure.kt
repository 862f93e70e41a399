/*
 * Finds the toolbar in the review fragment's view, gives it the review-order title and installs it
 * as the activity's action bar. Invoke it only once the view exists.
 */
package com.ellenia.direto.fragments

import androidx.appcompat.widget.Toolbar

import com.ellenia.theReefLoungeBurger.R

class ReviewOrderFragmentSetupToolbarClosure(val fragment: ReviewOrderFragment): ()->Unit {
    override fun invoke() {
        val toolbar = fragment.requireView().findViewById(R.id.toolbar) as Toolbar
        toolbar.title = fragment.resources.getString(R.string.review_order_fragment_title)
        fragment.appCompatActivity.setSupportActionBar(toolbar)
    }
}
