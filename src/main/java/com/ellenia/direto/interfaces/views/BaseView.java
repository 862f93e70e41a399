package com.ellenia.direto.interfaces.views;

/**
 * Base View Interface.
 * <p>
 * Defines the base methods exposed to its presenter.
 */
public interface BaseView {
    /**
     * Shows the loading visibility.
     */
    void showLoading();

    /**
     * Hides the loading visibility.
     */
    void hideLoading();

    /**
     * Shows a message.
     *
     * @param message message to display
     */
    void showMessage(String message);
}
