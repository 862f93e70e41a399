package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object CartLoadedAction : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.updateFinishButton()
    }
}
