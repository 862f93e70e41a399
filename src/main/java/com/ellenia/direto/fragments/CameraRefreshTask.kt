/*
 * Timer task that posts a FragmentRunnable with flag 0 to the UI thread, doing nothing once the
 * fragment has no activity.
 */
package com.ellenia.direto.fragments

import app.listeners2.FragmentRunnable
import java.util.TimerTask

class CameraRefreshTask(private val fragment: CameraFragment) : TimerTask() {

    companion object {
        private const val defaultFlag = 0
    }

    override fun run() =
        fragment.activity?.runOnUiThread(FragmentRunnable(fragment, defaultFlag)) ?: Unit
}
