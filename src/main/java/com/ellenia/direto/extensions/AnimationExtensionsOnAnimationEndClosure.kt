package com.ellenia.direto.extensions

import android.view.animation.Animation

/** Animation listener that runs [onEnd] when the animation ends. */
class AnimationExtensionsOnAnimationEndClosure(private val onEnd: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) = onEnd()

    override fun onAnimationRepeat(animation: Animation?) {}
}
