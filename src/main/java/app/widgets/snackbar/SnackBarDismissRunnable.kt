/*
 * Hides the given last-order bar when run. Both branches of the type switch call hide, so the type
 * does not change the outcome.
 */
package app.widgets.snackbar

import com.ellenia.direto.widgets.LastOrderSnackBar

class SnackBarDismissRunnable(
    private val bar: LastOrderSnackBar,
    private val type: Int
) :
    Runnable {

    override fun run() {

        when (type) {
            0 -> {
                bar.hide()

            }
            else -> {
                bar.hide()
            }
        }

    }

}
