package com.ellenia.direto.fragments

import androidx.transition.Transition
import com.ellenia.direto.extensions.setViewPadding
import com.ellenia.direto.utils.TransitionListener
import kotlinx.android.synthetic.main.new_card_fragment.*

class NewCardFragmentOnTransitionTransitionListenerClosure2(
    private val fragment: NewCardFragment
) : TransitionListener() {

    override fun a(transition: Transition) {
        fragment.cardScrollView.setViewPadding(figure = 0)
    }
}
