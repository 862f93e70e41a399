/*
 * Restarts a color fade on one category row of the menu list, at the row's adapter position.
 */
package app.listeners2

import android.graphics.drawable.TransitionDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.ellenia.direto.fragments.MenuFragment
import com.ellenia.theReefLoungeBurger.R

/**
 * Fades the selected category's background transition.
 */
class CategoryTransitionRunnable(val fragment: MenuFragment, val position: Int)
    : Runnable {

    override fun run() {
        // Does nothing if the row at position is not currently laid out, because
        // findViewByPosition then returns null.
        fragment.layoutManager.findViewByPosition(position)?.apply {
            findViewById<ConstraintLayout>(R.id.categoryContent)?.apply {
                // Loads a new drawable on each run so the transition always starts from its first
                // layer. The cast below requires the resource to be a TransitionDrawable. The fade
                // lasts 700 ms.
                background = ResourcesCompat.getDrawable(
                    fragment.resources, R.drawable.yellow_to_white, fragment.activity?.theme
                )

                (background as TransitionDrawable).startTransition(700)
            }
        }
    }
}
