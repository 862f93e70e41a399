/*
 * Handles two menu clicks chosen by index. Index 0 slides the insert-address panel down by its own
 * height, and when the animation ends it posts false to the menu's visibility LiveData. Any other
 * index opens the brand screen and finishes the current activity.
 */
package app.listeners2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.fragments.MenuFragment
import com.ellenia.theReefLoungeBurger.R

class MenuClickListener (private val fragment: MenuFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                fragment.view?.findViewById<ConstraintLayout>(R.id.insertAddress)?.animate()
                    ?.translationY(fragment.requireView().findViewById<ConstraintLayout>(R.id.insertAddress).height.toFloat())
                    ?.withEndAction(
                        MenuVisibilityRunnable(fragment, 1)
                    )

            }
            else -> {
                fragment.startActivity(IntentsFactory.createBrandIntent(fragment.appCompatActivity, false))
                fragment.activity?.finish()
            }
        }
    }
}
