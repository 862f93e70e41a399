/*
 * Horizontal, non-reversed linear layout manager that never scrolls to satisfy a child's request
 * to be shown on screen.
 */
package com.ellenia.direto.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SnappingLinearLayoutManager(context: Context) : LinearLayoutManager(context, LinearLayout.HORIZONTAL, false) {
    /**
     * Both overloads return false, so focus changes or rectangle requests from children never
     * scroll the list.
     */
    override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean): Boolean {
        return false
    }

    override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVisible: Boolean): Boolean {
        return false
    }


}
