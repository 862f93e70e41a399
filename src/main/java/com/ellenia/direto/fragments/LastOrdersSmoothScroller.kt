/*
 * Smooth scroller that finishes with the target item aligned to the top edge of the list.
 */
package com.ellenia.direto.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class LastOrdersSmoothScroller(context: Context): LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference() = SNAP_TO_START
}
