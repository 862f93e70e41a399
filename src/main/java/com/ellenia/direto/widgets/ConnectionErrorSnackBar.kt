package com.ellenia.direto.widgets

import android.content.Context
import android.view.View
import app.callbacks2.ViewClickListener
import com.ellenia.direto.behaviors.NonSwipeAbleSnackBar
import com.ellenia.direto.utils.AppSettings
import com.google.android.material.snackbar.Snackbar
import com.ellenia.theReefLoungeBurger.R

/**
 * Snackbar shown while there is no connection; its retry button dismisses it and runs the pending actions.
 */
class ConnectionErrorSnackBar(context: Context, view: View, retryAction: () -> Unit) {

    val pendingActions: MutableList<() -> Unit> = mutableListOf(retryAction)

    val retryState: Snackbar = Snackbar.make(view, context.getString(R.string.generic_network_error), Snackbar.LENGTH_INDEFINITE).apply {
        behavior = NonSwipeAbleSnackBar()
        setAction(R.string.retry, ViewClickListener(this@ConnectionErrorSnackBar, 5))
        setActionTextColor(AppSettings.getInstance().color)
    }

    fun show() {
        if (!retryState.isShown) retryState.show()
    }
}
