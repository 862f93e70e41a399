package com.ellenia.direto.widgets

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Outline with fully rounded ends (a pill), clipping the view to it. */
class CustomViewOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
    }
}
