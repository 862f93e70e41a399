package com.ellenia.direto.interfaces;

/**
 * Interface to notify the parent of navigation events to its child fragments.
 *
 */
public interface NavigationTabInterface {
    /**
     * Check whether the currently selected tab can be left.
     * @return Whether the tab can be left or not.
     */
    boolean canLeaveTab();

    /**
     * Notify that the tab has been selected.
     */
    void onTabSelected();

    /**
     * Notify that the tab has been reselected.
     */
    void onTabReselected();
}
