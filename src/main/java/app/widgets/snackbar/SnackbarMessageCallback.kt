package app.widgets.snackbar

import android.os.Handler
import android.os.Message
import com.ellenia.direto.widgets.SnackbarManager

class SnackbarMessageCallback(private val manager: SnackbarManager) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            // timeout
            0 -> {
                val record = message.obj as SnackbarManager.SnackbarRecord

                synchronized(manager.lock) {
                    if (manager.currentRecord === record || manager.nextRecord === record) {
                        manager.dismiss(record, 2)
                    }

                    return true
                }

            }

            else -> {
                return false
            }
        }
    }
}
