/*
 * Shows a live back-camera preview and keeps it focused while the fragment is on screen.
 * setUpCamera releases any previous camera, reserves a temp JPEG and its content URI, opens the
 * camera, attaches a CameraPreview, and after 500 ms schedules CameraFocusTask every second and
 * CameraRefreshTask every 30 seconds. onPause cancels the refresh timer and releases the camera,
 * which also cancels the focus timer. onResume then swaps in fresh timers and sets up again. The
 * cameraReleased and capturing flags are read by CameraFocusTask to decide whether to focus.
 */
package com.ellenia.direto.fragments

import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.ellenia.direto.databinding.CameraFragmentBinding
import com.ellenia.direto.extensions.runDelayed
import com.ellenia.direto.viewmodel.CameraViewModel
import com.ellenia.direto.widgets.CameraPreview
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.camera_fragment.*
import app.listeners2.CameraPictureCallback
import java.io.File
import java.util.Timer

class CameraFragment : BaseFragment<CameraViewModel, CameraFragmentBinding>() {

    @LayoutRes
    override val layoutId: Int = R.layout.camera_fragment

    override val viewModelClass: Class<CameraViewModel> = CameraViewModel::class.java

    /**
     * Absolute path of the latest temp file from getOutputFile; empty until the first one is
     * created.
     */
    var picturePath = ""
    var dialog: AlertDialog? = null
    var camera: Camera? = null
    var refreshTimer = Timer()
    var focusTimer = Timer()
    val pictureCallback = CameraPictureCallback(this)

    /**
     * Set true by releaseCamera and false at the start of setUpCamera; onResume rebuilds the
     * camera only while it is true.
     */
    var cameraReleased = false
    var capturing = false
    var pictureUri: Uri? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Each call creates a new uniquely named temp file in the app's external pictures directory
     * and records its path; returns null without a context or external directory.
     */
    private fun getOutputFile(): File? {
        val dir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return if (dir != null && context != null) {
            File.createTempFile("picture", ".jpg", dir).also {
                picturePath = it.absolutePath
            }
        } else null
    }

    fun setUpCamera() {

        // Releasing first keeps a repeated setup from leaving the old camera open with its focus
        // timer still running.
        releaseCamera()
        cameraReleased = false

        val outputFile = getOutputFile()
        val context = context

        if (outputFile != null && context != null)
            pictureUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                outputFile
            )

        camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK)
        // Rotates the preview display by 90 degrees.
        camera!!.setDisplayOrientation(90)

        // The focus mode is only set on this parameters copy, not applied back to the camera
        val parameters = camera!!.parameters
        val focusMode =
            parameters?.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO)
                ?: false

        if (focusMode)
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO

        val nCamera = if (camera != null && context != null)
            CameraPreview(context, camera!!)
        else null

        camera_preview.removeAllViews()
        nCamera?.also { camera_preview.addView(it) }

        camera?.startPreview()

        camera?.also {
            it.startPreview()
            // The identity check skips scheduling if the camera was released or replaced during
            // the 500 ms wait. With these numbers the first focus runs about 1.5 s after setup and
            // the first refresh about 30.5 s after.
            runDelayed(500L) {
                if (camera === it) {
                    focusTimer.scheduleAtFixedRate(CameraFocusTask(this, it), 1000, 1000)
                    refreshTimer.scheduleAtFixedRate(CameraRefreshTask(this), 30000, 30000)
                }
            }
        }
    }

    /**
     * Marks the fragment released even when no camera is open; only the focus timer is cancelled
     * here, the refresh timer is left to onPause.
     */
    fun releaseCamera() {
        cameraReleased = true
        camera?.also {
            focusTimer.cancel()
            it.apply {
                stopPreview()
                setPreviewCallback(null)
                setAutoFocusMoveCallback(null)
                release()
            }
            camera = null
        }
    }

    override fun initViews() {
        binding.setViewModel(viewModel)
        viewModel.cardDetailsLiveData.observe(this, FragmentObserver(this, 2))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpCamera()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume onViewCreated has already set up the camera, so cameraReleased is
        // false and nothing is rebuilt.
        if (cameraReleased) {
            // Cancelled timers cannot be scheduled again
            focusTimer.cancel()
            focusTimer = Timer()
            refreshTimer.cancel()
            refreshTimer = Timer()
            setUpCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // Needed here because releaseCamera cancels only the focus timer.
        refreshTimer.cancel()
        releaseCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
