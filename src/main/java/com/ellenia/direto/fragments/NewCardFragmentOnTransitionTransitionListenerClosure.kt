/*
 * Transition listener that, once the transition ends, sets cardScrollView's padding to
 * finishOrder's height, which it reads at that moment.
 */
package com.ellenia.direto.fragments

import androidx.transition.Transition
import com.ellenia.direto.extensions.setViewPadding
import androidx.transition.TransitionListenerAdapter as TransitionListener
import kotlinx.android.synthetic.main.new_card_fragment.*

class NewCardFragmentOnTransitionTransitionListenerClosure(
    private val fragment: NewCardFragment
) : TransitionListener() {

    override fun onTransitionEnd(transition: Transition) {
        fragment.cardScrollView.setViewPadding(
            figure = fragment.finishOrder.height
        )
    }
}
