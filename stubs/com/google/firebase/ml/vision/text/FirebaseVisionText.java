// Stand-in for Firebase ML Kit vision (com.google.firebase.ml.vision), which no registry serves and
// whose text-recognition engine is not available here: the text a recognizer found.
package com.google.firebase.ml.vision.text;

public class FirebaseVisionText {
    private final String text;

    public FirebaseVisionText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
