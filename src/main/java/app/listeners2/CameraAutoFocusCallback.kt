/*
 * When autofocus succeeds, marks the fragment as capturing and takes a picture delivered to the
 * fragment's picture callback; a failed focus does nothing.
 */
package app.listeners2

import android.hardware.Camera
import com.ellenia.direto.fragments.CameraFragment

class CameraAutoFocusCallback(val fragment: CameraFragment) : Camera.AutoFocusCallback {

    override fun onAutoFocus(success: Boolean, camera: Camera?) {
        if (success) {
            fragment.capturing = true
            camera!!.takePicture(null, null, fragment.pictureCallback)
        }
    }
}
