// Stand-in for Firebase ML Kit vision (com.google.firebase.ml.vision), which no registry serves and
// whose text-recognition engine is not available here: an image to recognize, made from a bitmap or
// from a picture file (turned upright as its EXIF orientation says).
package com.google.firebase.ml.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public class FirebaseVisionImage {
    private final Bitmap bitmap;

    private FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap);
    }

    public static FirebaseVisionImage fromFilePath(Context context, Uri uri) throws IOException {
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        ExifInterface exif;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            exif = new ExifInterface(in);
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(exif.getRotationDegrees());
        if (exif.isFlipped()) {
            matrix.postScale(-1f, 1f);
        }
        if (!matrix.isIdentity()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return new FirebaseVisionImage(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
