/*
 * Reuses the second sign-up step's layout to collect extra user details, supplying its own
 * presenter and information text. Before inflating that layout, it copies the "missing_fields"
 * string from the hosting activity's intent into missingFields.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.presenters.FillAdditionalUserInfoPresenter
import com.ellenia.theReefLoungeBurger.R

@Suppress("DEPRECATION")
open class FillAdditionalUserInfoFragment : SignUpSecondStepFragment() {

    override fun createPresenter(): BasePresenter = FillAdditionalUserInfoPresenter()

    override fun getInformationText(): String {
        return resources.getString(R.string.fill_additional_user_info_information)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val extras = requireActivity().intent.extras
        if (extras != null && extras.containsKey("missing_fields")) {
            // A key that is present but holds null or a non-string value throws here because of
            // !!.
            extras.getString("missing_fields")!!.also { missingFields = it }
        }
        return inflater.inflate(R.layout.fragment_login_second_step, container, false)
    }

}
