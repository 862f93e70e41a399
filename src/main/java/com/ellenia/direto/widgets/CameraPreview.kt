/*
 * Shows a Camera's live preview on a SurfaceView. The view registers itself for its own surface
 * callbacks and starts the preview when the surface is created. On each size change it stops the
 * preview, picks the supported preview size closest to the surface, and restarts it.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView

class CameraPreview(context: Context, val camera: Camera) : SurfaceView(context), SurfaceHolder.Callback {

    private val surfaceHolder = holder.apply {
        addCallback(this@CameraPreview)
        setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    //region SurfaceHolder.Callback

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (surfaceHolder.surface == null) {
            return
        }

        // Stopping first lets the preview size be changed. Any failure here, such as no preview
        // running yet, is ignored.
        try {
            camera.stopPreview()
        } catch (e: Exception) {
        }

        camera.parameters.supportedPreviewSizes?.let {
            // Both ratios are height over width. For example, a surface 1920 wide and 1080 high
            // gives 0.5625, so 1280x720 (0.5625) is kept with a gap of 360, while 640x480 (0.75)
            // is skipped. 1920x1080 then wins with a gap of 0.
            val targetRatio = height / width.toDouble()
            var optimalSize: Camera.Size? = null
            var minDiff = java.lang.Double.MAX_VALUE

            for (size in it) {
                val ratio = size.height.toDouble() / size.width
                if (Math.abs(ratio - targetRatio) > 0.1) continue
                if (Math.abs(size.height - height) < minDiff) {
                    optimalSize = size
                    minDiff = Math.abs(size.height - height).toDouble()
                }
            }

            // If no size is within 0.1 of the surface ratio, the size with the nearest height wins
            // whatever its shape.
            if (optimalSize == null) {
                minDiff = java.lang.Double.MAX_VALUE
                for (size in it) {
                    if (Math.abs(size.height - height) < minDiff) {
                        optimalSize = size
                        minDiff = Math.abs(size.height - height).toDouble()
                    }
                }
            }

            optimalSize?.let { size ->
                camera.parameters = camera.parameters.apply {
                    setPreviewSize(size.width, size.height)
                }
            }
        }

        camera.apply {
            setPreviewDisplay(surfaceHolder)
            startPreview()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        camera.apply {
            setPreviewDisplay(holder)
            startPreview()
        }
    }

    //endregion

}
