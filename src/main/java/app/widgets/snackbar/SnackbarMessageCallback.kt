/*
 * Handler callback for bar timeouts: a what of 0 carries the bar as its object and dismisses it.
 * Other codes return false, so the handler falls back to its own handling.
 */
package app.widgets.snackbar

import android.os.Handler
import android.os.Message
import com.google.android.material.snackbar.BaseTransientBottomBar

class SnackbarMessageCallback : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            // timeout
            0 -> {
                // Material's SnackbarManager (records, lock) is package-private: the bar itself is dismissed
                val bar = message.obj as BaseTransientBottomBar<*>
                // A bar that is neither shown nor queued is left alone.
                if (bar.isShownOrQueued) {
                    bar.dismiss()
                }

                return true

            }

            else -> {
                return false
            }
        }
    }
}
