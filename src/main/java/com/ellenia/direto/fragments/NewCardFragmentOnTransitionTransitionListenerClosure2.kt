/*
 * Counterpart of the end listener: when a transition starts, it sets cardScrollView's padding to
 * zero.
 */
package com.ellenia.direto.fragments

import androidx.transition.Transition
import com.ellenia.direto.extensions.setViewPadding
import androidx.transition.TransitionListenerAdapter as TransitionListener
import kotlinx.android.synthetic.main.new_card_fragment.*

class NewCardFragmentOnTransitionTransitionListenerClosure2(
    private val fragment: NewCardFragment
) : TransitionListener() {

    override fun onTransitionStart(transition: Transition) {
        fragment.cardScrollView.setViewPadding(figure = 0)
    }
}
