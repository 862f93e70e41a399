package com.ellenia.direto.interfaces;

/**
 * This interface is a Pausable.
 *
 */
public interface Pausable {
    /**
     * Pairs with resume. Implementers decide what pausing stops.
     */
    void pause();

    void resume();
}
