/*
 * Click handler whose phase index chooses between the logout action of the brand header popup and
 * opening a menu header image in PhotoActivity.
 */
package app.callbacks2

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.ellenia.direto.activities.PhotoActivity
import com.ellenia.direto.holders.BrandHeaderViewHolder
import com.ellenia.direto.holders.MenuHeaderViewHolder
import com.ellenia.direto.repositories.UserRepository
import com.facebook.login.LoginManager

class MenuClickListener(
    val obj0: Any?,
    val obj1: Any?,
    val phaseIndex: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (phaseIndex) {
            0 -> {
                val menu = obj0 as PopupWindow
                val holder = obj1 as BrandHeaderViewHolder
                // The popup is dismissed first, and the Facebook and user repository logouts run
                // only while the header binding has a view model.
                menu.dismiss()
                val viewModel = holder.binding.viewModel
                if (viewModel != null) {
                    LoginManager.getInstance().logOut()
                    UserRepository().logout(null)
                }
            }

            else -> {
                val holder = obj0 as MenuHeaderViewHolder
                val url = obj1 as String
                // The activity is started from the row view's context, and the URL goes under the
                // "image_url" extra key.
                val context = holder.itemView.context
                val intent = Intent(holder.itemView.context, PhotoActivity::class.java)
                intent.putExtra("image_url", url)
                context.startActivity(intent)
            }
        }
    }
}
