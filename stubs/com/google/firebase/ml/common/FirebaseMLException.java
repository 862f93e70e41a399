// Stand-in for Firebase ML Kit vision (com.google.firebase.ml.vision), which no registry serves and
// whose text-recognition engine is not available here: the error of an ML task, with its code.
package com.google.firebase.ml.common;

import com.google.firebase.FirebaseException;

public class FirebaseMLException extends FirebaseException {
    private final int code;

    public FirebaseMLException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
