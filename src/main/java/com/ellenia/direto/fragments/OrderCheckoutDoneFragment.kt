/*
 * Final checkout screen, reusing the order screen's layout and setup. It logs an analytics event
 * when shown. On leaving, it broadcasts CheckoutDone locally and opens the store saved in
 * settings.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import app.listeners2.CheckoutDoneClickListener

class OrderCheckoutDoneFragment : OrderFragment() {

    fun finishCheckout() {
        // Does nothing when the fragment has no context, for example once it is detached.
        context?.apply {
            analytics().track("checkout", "done_leave")

            // The broadcast goes out before the store screen starts. A missing saved store is
            // passed on as an empty string.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("CheckoutDone"))
            this@OrderCheckoutDoneFragment.startActivity(IntentsFactory.createStoreIntentFromEncoded(this, AppSettings.instance.store.orEmpty(), null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics().track("checkout", "done")

        // super.onViewCreated has already set up the order views, including the back button and
        // toolbar used here.
        requireView().findViewById<Button>(R.id.back).setOnClickListener(CheckoutDoneClickListener(this, 0))
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(CheckoutDoneClickListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * System back always calls finishCheckout and returns true.
     */
    override fun onBackPressed(): Boolean {
        finishCheckout()

        return true
    }

}
