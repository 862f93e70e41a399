// Stand-in for PhotoView (chrisbanes), which no registry serves: the fling-listener type the app's
// MultiListener declares; the app sets no PhotoView and calls no member of it, so it has none.
package com.github.chrisbanes.photoview;

public interface OnSingleFlingListener {
}
