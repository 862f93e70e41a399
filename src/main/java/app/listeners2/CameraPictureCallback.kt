/*
 * Handles a captured camera frame. It restarts the preview, writes the JPEG bytes over the
 * fragment's existing picture file, reloads the file through its URI, turns it a quarter turn and
 * passes it to the on-device text recognizer, which reports to a MultiListener of kind 3. The
 * capturing flag on the fragment is cleared at the end, except when pictureUri is null.
 */
package app.listeners2

import android.graphics.Bitmap
import android.graphics.Matrix
import android.hardware.Camera
import com.ellenia.direto.fragments.CameraFragment
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import java.io.File
import java.io.FileOutputStream

class CameraPictureCallback(val fragment: CameraFragment) : Camera.PictureCallback {
    override fun onPictureTaken(data: ByteArray, camera: Camera) {
        val flag = CameraFragment.DEFAULT_FLAG
        // The camera's preview stops once a picture is taken, so it is restarted before the slower
        // file and recognition work.
        camera.startPreview()
        val file = File(fragment.picturePath)
        // Only a file that already exists is overwritten. If it is missing, the bytes are dropped
        // and only the capturing flag is reset.
        if (file.exists()) {
            // A null URI returns here, before the last line, so capturing stays true.
            val uri = fragment.pictureUri ?: return
            val fos = FileOutputStream(file)
            fos.write(data)
            fos.close()
            val activity = fragment.activity
            if (activity != null) {
                // Loads the picture with its EXIF orientation applied, then reads its text on the device
                val imageBitmap = FirebaseVisionImage.fromFilePath(activity, uri).bitmap
                val rotationMatrix = Matrix()
                // Example: a 4000x3000 bitmap comes out as 3000x4000 after the 90-degree turn.
                rotationMatrix.postRotate(90.0f)
                val rotated = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.width, imageBitmap.height, rotationMatrix, true)
                FirebaseVision.getInstance().onDeviceTextRecognizer
                        .processImage(FirebaseVisionImage.fromBitmap(rotated))
                        .addOnSuccessListener(MultiListener(fragment, 3))
            }
        }
        fragment.capturing = false
    }
}
