/*
 * Applies one colour as the tint of a compound button's button drawable.
 */
package com.ellenia.direto.extensions;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class CompoundButtonExtensionsKt {
    public static final void setButtonTint(CompoundButton compoundButton, int color) {
        // The tint list pairs the colour with a single one-state set, and invalidate then asks the
        // view to redraw with the new tint.
        compoundButton.setButtonTintList(new ColorStateList(new int[][]{new int[]{16842910}}, new int[]{color}));
        compoundButton.invalidate();
    }
}
