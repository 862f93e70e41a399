package com.ellenia.direto.interfaces;

import java.io.Serializable;

/**
 * This interface is a Generic Dialog Parent Interface.
 *
 */
public interface GenericDialogParentInterface {
    /**
     * Called on the dialog's positive action.
     * @param tag A dialog tag.
     * @param object A Serializable.
     */
    void onDialogPositive(String tag, Serializable object);

    /**
     * Called on the dialog's negative action.
     * @param tag A dialog tag.
     * @param object A Serializable.
     */
    void onDialogNegative(String tag, Serializable object);
}
