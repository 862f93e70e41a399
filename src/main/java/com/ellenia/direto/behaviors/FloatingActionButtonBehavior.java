/*
 * Keeps a view clear of any Snackbar in its CoordinatorLayout: layoutDependsOn picks Snackbar
 * layouts as dependencies, and onDependentViewChanged moves the child up by the visible part of
 * the snackbar.
 */
package com.ellenia.direto.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class FloatingActionButtonBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * CoordinatorLayout uses this (Context, AttributeSet) signature when a behavior is named in
     * layout XML.
     */
    public FloatingActionButtonBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        float translate = dependency.getTranslationY() - dependency.getHeight();
        // For example, a 48px snackbar at translation 0 gives -48. Once it has slid down 48 or
        // more, the result is 0, so the child never moves below its resting place.
        float result = Math.min(0, translate);
        child.setTranslationY(result);
        return true;
    }
}
