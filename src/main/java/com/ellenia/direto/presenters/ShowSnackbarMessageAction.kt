/*
 * Fragment action that shows a message fixed at construction in a snackbar.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal class ShowSnackbarMessageAction(private val message: String) : (ReviewOrderFragment) -> Unit {

    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.showSnackbar(message)
    }
}
