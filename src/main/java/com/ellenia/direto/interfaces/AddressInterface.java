package com.ellenia.direto.interfaces;

/**
 * This interface is a Address Interface.
 *
 */
public interface AddressInterface {
    /**
     * Set the parent listener
     *
     * @param listener address listener
     */
    void setParentListener(AddressParentInterface listener);
}
