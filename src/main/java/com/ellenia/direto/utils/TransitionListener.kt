package com.ellenia.direto.utils

import androidx.transition.Transition

/** Transition listener whose callbacks do nothing unless overridden. */
abstract class TransitionListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
