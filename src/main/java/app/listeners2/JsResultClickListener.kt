/*
 * Answers a web page's JavaScript dialog from an Android dialog button: action 0 confirms, any
 * other value cancels.
 */
package app.listeners2

import android.content.DialogInterface
import android.webkit.JsResult

class JsResultClickListener(
        val result: JsResult,
        val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {

        when(action){
            0 -> result.confirm()
            else -> result.cancel()
        }
    }
}
