/*
 * Variant of the order screen that replaces the toolbar's up arrow with a close icon and attaches
 * its own navigation click handler.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ellenia.theReefLoungeBurger.R
import app.listeners2.FragmentClickListener

class OrderSingleFragment : OrderFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs first because super installs the toolbar as the support action bar, which
        // setHomeAsUpIndicator below depends on.
        super.onViewCreated(view, savedInstanceState)

        // Skipped entirely when no context is attached. Inside the block, this is the Context, so
        // the fragment is named explicitly.
        context?.apply {
            (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(
                    ContextCompat.getDrawable(this, R.drawable.ic_close_white_24px)
            )

            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(FragmentClickListener(this@OrderSingleFragment, 13))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
