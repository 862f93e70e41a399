// Stand-in for Firebase ML Kit vision (com.google.firebase.ml.vision), which no registry serves and
// whose text-recognition engine is not available here: a recognizer whose task succeeds with an
// empty text (no text engine to run), or fails for an image smaller than 32x32, as the real one
// does.
package com.google.firebase.ml.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

public class FirebaseVisionTextRecognizer {
    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        Bitmap bitmap = image.getBitmap();
        if (bitmap.getWidth() < 32 || bitmap.getHeight() < 32) {
            // 3: INVALID_ARGUMENT
            return Tasks.forException(new FirebaseMLException("Image width and height should be at least 32!", 3));
        }
        return Tasks.forResult(new FirebaseVisionText(""));
    }
}
