/*
 * Click handler for the last-order bar. Every type reports the bar's order id through
 * onOrderSelected, and any type other than 0, 1 or 2 also hides the bar 300 ms later.
 */
package app.widgets.snackbar

import android.os.Handler
import android.view.View
import com.ellenia.direto.widgets.LastOrderSnackBar

class LastOrderClickListener(
    private val bar: LastOrderSnackBar,
    private val type: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (type) {
            0 -> {
                bar.onOrderSelected.invoke(bar.orderId)
            }
            1 -> {
                bar.onOrderSelected.invoke(bar.orderId)
            }
            2 -> {
                bar.onOrderSelected.invoke(bar.orderId)
            }
            else -> {
                bar.onOrderSelected.invoke(bar.orderId)
                // The no-argument Handler posts to the calling thread's looper.
                Handler().postDelayed({
                    bar.hide()

                }, 300)


            }
        }

    }

}
