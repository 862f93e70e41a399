/*
 * Timer task that, on each tick, asks the camera to autofocus, but only while the fragment has an
 * activity and is neither released nor capturing.
 */
package com.ellenia.direto.fragments

import android.hardware.Camera
import app.listeners2.CameraAutoFocusCallback
import java.util.TimerTask

class CameraFocusTask(
    private val fragment: CameraFragment,
    private val camera: Camera
) :
    TimerTask() {
    override fun run() {
        fragment.activity?.also {
            if (!fragment.cameraReleased && !fragment.capturing)
                camera.autoFocus(
                    CameraAutoFocusCallback(
                        fragment
                    )
                )
        }
    }
}
