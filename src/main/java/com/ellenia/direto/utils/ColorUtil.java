package com.ellenia.direto.utils;

import android.graphics.Color;

/**
 *
 * Color helpers
 */
public class ColorUtil {


    /**
     * Utility method to convert from string to color.
     * @param color - color string
     * @return - a color from color parsing, 0 for a null or empty string
     */
    public static int parseColor(final String color) {
        // A null or empty string yields 0, which is transparent black.
        int colorInt = 0;

        if(color != null && !color.isEmpty()) {
            // Throws IllegalArgumentException for text that Color cannot parse.
            colorInt = Color.parseColor(color);
        }

        return colorInt;
    }

    /**
     * Estimates color luminance
     * @param color - color to estimate luminance
     * @return - the estimated luminance
     */
    public static double luminance(final int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        double luminance = 0;

        // Weighted root of squared channels, with alpha ignored. The weights sum to 1, so black
        // gives 0 and white gives sqrt(1) = 1.
        luminance += 0.299 * Math.pow((double) red/255, 2);
        luminance += 0.587 * Math.pow((double) green/255, 2);
        luminance += 0.114 * Math.pow((double) blue/255, 2);

        return Math.sqrt(luminance);
    }

}
