/*
 * Smoothly scrolls a RecyclerView to an item position using a LinearSmoothScroller built on the
 * application context, with the target aligned to the list's top edge.
 */
package com.ellenia.direto.extensions;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.base.DeliveryApplication;

public final class RecyclerViewExtensionsKt {
    public static final void scrollToPositionSmoothly(RecyclerView recyclerView, final int position) {
        Context context = DeliveryApplication.instance.getApplicationContext();

        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                // Snapping to start moves the target's top edge to the list's top instead of
                // stopping as soon as the item becomes visible.
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a layout manager nothing scrolls and the call returns quietly.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }
}
