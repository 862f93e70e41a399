package com.ellenia.direto.utils;

import android.app.Activity;
import android.graphics.Color;

/**
 *
 * Status bar color.
 */
public final class StatusBarColor {

    public static final StatusBarColor instance = new StatusBarColor();

    /**
     * Sets the status bar color.
     * @param activity - activity whose status bar is colored
     * @param color    - color to set
     * @param dark     - whether to darken the color first
     */
    public final void setStatusBarColor2(Activity activity, int color, boolean dark) {

        int mixColor = color;
        if (dark) {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            // Hue and saturation stay the same and brightness is scaled to 65%, for example a
            // value of 1.0 becomes 0.65.
            hsv[2] *= 0.65F;
            mixColor = Color.HSVToColor(hsv);
        }

        // A null activity is skipped after the color has been computed.
        if (activity != null) {
            activity.getWindow().setStatusBarColor(mixColor);
        }

    }
}
