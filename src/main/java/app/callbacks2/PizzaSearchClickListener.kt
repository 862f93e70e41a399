/*
 * Handles taps that switch a search row between its default layout and its search layout, with
 * mType choosing the direction. Type 0 slides searchGroup in from the right while defaultGroup
 * fades out to the left. Type 1 does the reverse, closes the keyboard and clears the search text.
 * Any other type only clears the text. Each animation lasts mHolder.debounceMillis, and
 * PizzaSearchAnimationRunnable shows a group as its fade-in starts and hides a group only after
 * its fade-out ends.
 */
package app.callbacks2

import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellenia.direto.holders.PizzaItemSearchViewHolder
import com.ellenia.theReefLoungeBurger.R
import com.rw.keyboardlistener.KeyboardUtils

/**
 * OnClickListener used on PizzaItemSearchViewHolder
 */
class PizzaSearchClickListener(val mHolder: PizzaItemSearchViewHolder, val mType: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when (mType) {

            0 -> {

                // Starting one holder width to the right lets the animation slide searchGroup back
                // to 0.
                mHolder.itemView.findViewById<ConstraintLayout>(R.id.searchGroup).translationX = mHolder.width

                mHolder.itemView.findViewById<ConstraintLayout>(R.id.searchGroup).animate().alpha(1f).translationX(0f).setDuration(mHolder.debounceMillis).withStartAction(PizzaSearchAnimationRunnable(mHolder, 0)).start()

                mHolder.itemView.findViewById<ConstraintLayout>(R.id.searchGroup).translationX = 0f

                // The end action (type 1) makes defaultGroup GONE only after it has faded out, so
                // the fade stays visible.
                mHolder.itemView.findViewById<ConstraintLayout>(R.id.defaultGroup).animate().alpha(0f).translationX(-mHolder.width).setDuration(mHolder.debounceMillis).withEndAction(PizzaSearchAnimationRunnable(mHolder, 1)).start()

            }

            1 -> {

                mHolder.itemView.findViewById<ConstraintLayout>(R.id.searchGroup).translationX = 0f

                // The end action (type 2) makes searchGroup GONE once it has slid out of view to
                // the right.
                mHolder.itemView.findViewById<ConstraintLayout>(R.id.searchGroup).animate().alpha(0f).translationX(mHolder.width).setDuration(mHolder.debounceMillis).withEndAction(PizzaSearchAnimationRunnable(mHolder, 2)).start()

                mHolder.itemView.findViewById<ConstraintLayout>(R.id.searchGroup).translationX = -mHolder.width

                // The start action (type 3) makes defaultGroup VISIBLE before it fades back in.
                mHolder.itemView.findViewById<ConstraintLayout>(R.id.defaultGroup).animate().alpha(1f).translationX(0f).setDuration(mHolder.debounceMillis).withStartAction(PizzaSearchAnimationRunnable(mHolder, 3)).start()

                KeyboardUtils.forceCloseKeyboard(mHolder.itemView.findViewById<EditText>(R.id.search))

                // The search field gets a fresh empty Editable from the shared factory, so the
                // text is gone the next time the search layout opens.
                mHolder.itemView.findViewById<EditText>(R.id.search).text = Editable.Factory.getInstance().newEditable("")

            }

            else -> mHolder.itemView.findViewById<EditText>(R.id.search).text = Editable.Factory.getInstance().newEditable("")

        }
    }
}
