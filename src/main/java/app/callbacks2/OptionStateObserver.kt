/*
 * Applies view-model updates to an option row. Mode 0 receives whether the option is available.
 * True makes the text dark, attaches the toggle (0 to 2) and subtract (3) click listeners, enables
 * the controls and adds a ripple foreground. Anything else greys the row out and removes those
 * listeners and the foreground. Other modes receive a checked/enabled pair and sync the radio
 * button and checkbox to it.
 */
package app.callbacks2

import android.os.Build
import android.util.TypedValue
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ellenia.direto.holders.OptionViewHolder
import com.ellenia.theReefLoungeBurger.R

class OptionStateObserver(
        val holder: OptionViewHolder,
        val mode: Int) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when(mode) {
            0 -> {
                // A null value is treated like false and disables the row.
                val state = it as Boolean?
                if (state == true) {
                    val item = holder.itemView
                    val blackColor = ContextCompat.getColor(item.context, R.color.gray100)
                    item.findViewById<TextView>(R.id.titleText).setTextColor(blackColor)
                    item.findViewById<TextView>(R.id.priceText).setTextColor(blackColor)

                    item.findViewById<RadioButton>(R.id.radio).setOnClickListener(OptionClickListener(holder, 0))
                    item.findViewById<CheckBox>(R.id.checkbox).setOnClickListener(OptionClickListener(holder, 1))

                    item.setOnClickListener(OptionClickListener(holder, 2))
                    item.findViewById<Button>(R.id.subButton).setOnClickListener(OptionClickListener(holder, 3))
                    item.findViewById<RadioButton>(R.id.radio).isEnabled = true
                    item.findViewById<CheckBox>(R.id.checkbox).isEnabled = true
                    // View.foreground can only be set from API 23 (M), so older devices get no
                    // ripple.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val outValue = TypedValue()
                        // Resolves the theme's selectableItemBackground attribute to a drawable
                        // resource id, following references because resolveRefs is true.
                        item.context.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
                        item.foreground = item.resources.getDrawable(outValue.resourceId, item.context.theme)
                    }
                } else {
                    val item = holder.itemView
                    val grayColor = ContextCompat.getColor(item.context, R.color.light_gray)
                    item.findViewById<TextView>(R.id.titleText).setTextColor(grayColor)
                    item.findViewById<TextView>(R.id.priceText).setTextColor(grayColor)

                    item.findViewById<RadioButton>(R.id.radio).isEnabled = false
                    item.findViewById<CheckBox>(R.id.checkbox).isEnabled = false
                    item.setOnClickListener(null)
                    item.findViewById<RadioButton>(R.id.radio).setOnClickListener(null)
                    item.findViewById<CheckBox>(R.id.checkbox).setOnClickListener(null)
                    item.findViewById<Button>(R.id.subButton).setOnClickListener(null)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        item.foreground = null
                    }
                }
            }
            else -> {
                // A null value falls back to (false, false), which leaves the controls unchecked
                // with no jump.
                val pair = it as Pair<Boolean, Boolean>? ?: Pair(false, false)
                val isChecked = pair.first
                val isEnabled = pair.second

                holder.itemView.findViewById<RadioButton>(R.id.radio).isChecked = isChecked
                holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = isChecked

                // A true second value makes both controls jump straight to their new drawable
                // state, skipping the check animation. The subtract path passes false, so its
                // change animates.
                if (isEnabled) {
                    holder.itemView.findViewById<RadioButton>(R.id.radio).jumpDrawablesToCurrentState()
                    holder.itemView.findViewById<CheckBox>(R.id.checkbox).jumpDrawablesToCurrentState()
                }
            }
        }
    }
}
