package com.ellenia.direto.interfaces;

/**
 * This interface is a Photo Opener Activity.
 *
 */
public interface PhotoOpenerActivity {
    /**
     * Asks the implementer to open a photo picker. No result comes back through this method.
     */
    void openPhotoPicker();
}
