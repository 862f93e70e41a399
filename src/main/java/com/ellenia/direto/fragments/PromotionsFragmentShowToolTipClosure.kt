/*
 * When invoked, starts the loyalty program through FlutterHelper with the "promotion_tooltip"
 * source, then dismisses the fragment's tooltip if one exists.
 */
package com.ellenia.direto.fragments

import androidx.fragment.app.FragmentActivity
import com.ellenia.direto.helpers.FlutterHelper

internal class PromotionsFragmentShowToolTipClosure(private val activity: FragmentActivity, private val fragment: PromotionsFragment) :
    Function0<Unit> {

    override fun invoke() {
        FlutterHelper.getInstance()
            .startLoyaltyProgram(activity, "promotion_tooltip")
        fragment.toolTip?.dismiss()
    }
}
