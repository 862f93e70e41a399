package com.ellenia.direto.interfaces;

/**
 * This interface is a Delivery Scroll Listener.
 *
 */
public interface DeliveryScrollListener {
    /**
     * Called when the content is scrolled.
     */
    void onScrolled(int scrollForce, int initPosition, int y, int dy);
}
