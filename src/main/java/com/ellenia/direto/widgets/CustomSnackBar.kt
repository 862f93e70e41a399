package com.ellenia.direto.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ellenia.direto.behaviors.NonSwipeAbleSnackBar
import com.google.android.material.snackbar.Snackbar

//region Helper Class
abstract class CustomSnackBar(context: Context, layoutId: Int, duration: Int, view: View) {
    private val snackbar = Snackbar.make(view, "", duration)
    private val snackbarLayout = snackbar.c as Snackbar.SnackbarLayout
    val contentView: View

    init {
        //disable swiping
        snackbar.g = NonSwipeAbleSnackBar()

        //remove default background
        this.snackbarLayout.setPadding(0, 0, 0, 0)
        this.snackbarLayout.setBackgroundResource(0)
        this.snackbarLayout.setBackgroundColor(0)

        val layoutInflater = LayoutInflater.from(context)
        this.contentView = layoutInflater.inflate(layoutId, this.snackbarLayout, false)

    }

    //region Public methods
    fun show() {
        if (isShown()) return
        snackbar.n()
    }

    fun hide() {
        if (!isShown()) return
        snackbar.d(Snackbar.Callback.DISMISS_EVENT_MANUAL)
    }

    fun isShown(): Boolean = snackbar.f()

    //endregion


}
//endregion
