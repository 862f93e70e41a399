package app.util.wrappers

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.helpers.FlutterHelper

class ActivityClickListener(
    val activity: AppCompatActivity?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                if (activity != null) {
                    hideKeyboard(
                        activity,
                        null
                    )
                }
                activity?.onBackPressed()
            }
            else -> {
                FlutterHelper.getInstance()
                    .startLoyaltyProgram(activity!!, "promotion")
            }
        }
    }

}
