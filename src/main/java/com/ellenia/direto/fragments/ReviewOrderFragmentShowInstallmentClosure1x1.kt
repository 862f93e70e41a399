/*
 * Opens the installments screen for a given order total, using an intent that IntentsFactory
 * builds and starting it through the review fragment.
 */
package com.ellenia.direto.fragments

import android.content.Context

import com.ellenia.direto.base.IntentsFactory

class ReviewOrderFragmentShowInstallmentClosure1x1(val context: Context, val fragment: ReviewOrderFragment) : (Double) -> Unit {
    override fun invoke(total: Double) {
        val intent = IntentsFactory.createInstallmentsIntent(context, false, total, null)
        fragment.startActivity(intent)
    }
}
