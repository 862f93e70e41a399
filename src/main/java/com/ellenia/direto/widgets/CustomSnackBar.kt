/*
 * Base for snackbars with a custom layout. It creates a Material Snackbar on the given view,
 * blocks swiping, clears the layout's padding and background, and inflates layoutId into
 * contentView. The content view gets the snackbar layout's parameters but is not attached, so it
 * appears only once something adds it to snackbarLayout.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ellenia.direto.behaviors.NonSwipeAbleSnackBar
import com.google.android.material.snackbar.Snackbar

//region Helper Class
abstract class CustomSnackBar(context: Context, layoutId: Int, duration: Int, view: View) {
    val snackbar = Snackbar.make(view, "", duration)
    protected val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
    val contentView: View

    init {
        //disable swiping
        snackbar.behavior = NonSwipeAbleSnackBar()

        //remove default background
        this.snackbarLayout.setPadding(0, 0, 0, 0)
        this.snackbarLayout.setBackgroundResource(0)
        this.snackbarLayout.setBackgroundColor(0)

        val layoutInflater = LayoutInflater.from(context)
        this.contentView = layoutInflater.inflate(layoutId, this.snackbarLayout, false)

    }

    //region Public methods
    fun show() {
        // show and hide do nothing when the snackbar is already in the requested state.
        if (isShown()) return
        snackbar.show()
    }

    fun hide() {
        if (!isShown()) return
        snackbar.dismiss()
    }

    fun isShown(): Boolean = snackbar.isShown

    //endregion


}
//endregion
