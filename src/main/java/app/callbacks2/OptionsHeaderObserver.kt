/*
 * Applies state to an options header row. Mode 0 expands or collapses the description. Any other
 * mode sets the text, or hides the description when the text is empty, then schedules
 * DeferredTaskRunnable to decide whether the expand icon is needed.
 */
package app.callbacks2

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ellenia.direto.holders.OptionsHeaderViewHolder
import com.ellenia.theReefLoungeBurger.R

class OptionsHeaderObserver(
        val holder: OptionsHeaderViewHolder,
        val mode: Int) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when(mode) {
            0 -> {
                val expanded = it as Boolean?
                holder.itemView.findViewById<TextView>(R.id.iconMore).visibility = if (expanded == true) View.GONE else View.VISIBLE
                // A collapsed header shows at most two lines, matching the threshold that
                // DeferredTaskRunnable checks.
                holder.itemView.findViewById<TextView>(R.id.description).maxLines = if (expanded == true) Integer.MAX_VALUE else 2
            }
            else -> {
                val text = it as String?
                if(text == null || text.isEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.description).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.iconMore).visibility = View.GONE
                    holder.itemView.setOnClickListener(null)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.description).text = text
                }
                // The check is delayed 10 ms so the line count is read after the new text can be
                // laid out. It also runs when the text is empty.
                holder.itemView.findViewById<TextView>(R.id.description).postDelayed(DeferredTaskRunnable(holder, 0), 10)
            }
        }
    }
}
