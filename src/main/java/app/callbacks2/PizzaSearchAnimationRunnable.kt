/*
 * Applies one visibility change to a search row's two layout groups, chosen by mType: 0 shows
 * searchGroup, 1 hides defaultGroup, 2 hides searchGroup, and any other value shows defaultGroup.
 * PizzaSearchClickListener uses it as an animation start or end action.
 */
package app.callbacks2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellenia.direto.holders.PizzaItemSearchViewHolder
import com.ellenia.theReefLoungeBurger.R

/**
 * Runnable used on PizzaItemSearchViewHolder
 */
class PizzaSearchAnimationRunnable(val mHolder: PizzaItemSearchViewHolder, val mType: Int) : Runnable {

    override fun run() {

        when (mType) {

            0 -> mHolder.itemView.findViewById<ConstraintLayout>(R.id.searchGroup).visibility = View.VISIBLE

            1 -> mHolder.itemView.findViewById<ConstraintLayout>(R.id.defaultGroup).visibility = View.GONE

            2 -> mHolder.itemView.findViewById<ConstraintLayout>(R.id.searchGroup).visibility = View.GONE

            else -> mHolder.itemView.findViewById<ConstraintLayout>(R.id.defaultGroup).visibility = View.VISIBLE
        }
    }
}
