/*
 * A DeliveryActivity that forces the MainActivity style onto its theme, passes the launch intent
 * to WebserviceHelper.trackPushOpen, and shows a MainAddressFragment with an empty argument Bundle
 * as its content.
 */
package com.ellenia.direto.activities

import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.fragments.MainAddressFragment
import com.ellenia.direto.helpers.WebserviceHelper
import com.ellenia.theReefLoungeBurger.R

class MainActivity : DeliveryActivity() {

    override fun getTheme(): Resources.Theme {
        // The style is reapplied with force on every getTheme call, so it overrides whatever
        // attributes the superclass theme sets.
        val theme = super.getTheme()
        theme.applyStyle(R.style.MainActivity, true)
        return theme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WebserviceHelper.trackPushOpen(intent)
    }

    override fun createFragment(): Fragment {
        setTheme(R.style.MainActivity)
        val fragment = Fragment.instantiate(this, MainAddressFragment::class.java.name)
        fragment.arguments = Bundle()
        return fragment
    }

    override fun initialize() {
        setTheme(R.style.MainActivity)
    }
}
