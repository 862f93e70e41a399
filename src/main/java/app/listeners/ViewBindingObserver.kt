/*
 * Each flag casts the value to the type that flag expects, so a value of another type throws
 * ClassCastException. Flags aimed at a TextView, CheckBox or Toolbar use safe casts, so other
 * views silently skip them. The margin flags require MarginLayoutParams. Several flags map null to
 * a fallback such as the app color, zero or visible.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.setPaddingCompat
import com.ellenia.direto.extensions.tintView
import com.ellenia.direto.utils.AppSettings
import com.google.android.material.textfield.TextInputLayout
import android.graphics.drawable.Drawable

// Applies each observed value to the view; flag selects which property is bound.
class ViewBindingObserver(val view: View, val flag: Int) : Observer<Any?>{
    override fun onChanged(it: Any?) {
        when(flag){
            // Flag 0 shows the view only when the text is null or empty, and flag 1 does the
            // opposite.
            0 -> view.visibility = when{
                (it as String?).isNullOrEmpty() -> View.VISIBLE
                else -> View.GONE
            }
            1 -> view.visibility = when{
                (it as String?).isNullOrEmpty() -> View.GONE
                else -> View.VISIBLE
            }
            // The same value sets both the top and bottom margins. For example, 16 gives top 16
            // and bottom 16, with left and right unchanged. requestLayout makes the new params
            // take effect.
            2 -> (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                val margin = it as Int
                setMargins(leftMargin, margin, rightMargin, margin)
                view.requestLayout()
            }
            3 -> view.alpha = it as Float
            // A null color falls back to the app's configured color.
            4 -> (view as? TextView)?.setTextColor(it as Int? ?: AppSettings.getInstance().color)
            // A null number is shown as "0".
            5 -> (view as? TextView)?.text = (it as Int? ?: 0).toString()
            6 -> (view as? TextView)?.text = it as String?
            7 -> (view as? TextView)?.text = it as CharSequence?
            8 -> view.visibility = when(it as Boolean?){
                // Only true hides the view, so null and false both leave it visible. Flag 24 below
                // inverts this, and there null hides the view.
                true -> View.GONE
                else -> View.VISIBLE
            }
            // This needs a non-null Boolean, because null fails the cast.
            9 -> (view as? CheckBox)?.isChecked = it as Boolean
            10 -> view.setBackgroundColor(it as Int)
            11 -> {
                // The drawable goes at the end side of the text, and null removes it.
                when(view){
                    is TextView -> view.setCompoundDrawablesWithIntrinsicBounds(null, null, it as Drawable?, null)
                    is Button -> view.setCompoundDrawablesWithIntrinsicBounds(null, null, it as Drawable?, null)
                }
            }
            12 -> view.isClickable = it as Boolean
            // Only the top margin changes here. Flag 19 changes only the left margin.
            13 -> (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(leftMargin, it as Int, rightMargin, bottomMargin)
                view.requestLayout()
            }
            // An input layout and a text view each match one of the two casts. A null value clears
            // the error.
            14 -> {
                (view as? TextInputLayout)?.error = it as CharSequence?
                (view as? TextView)?.error = it as CharSequence?
            }
            15 -> tintView(view, (it as Int? ?: AppSettings.getInstance().color))
            // The value must be a View visibility constant, and null means visible.
            16 -> view.visibility = it as Int? ?: View.VISIBLE
            // Sets the text, then hides the view when that text is null or empty. Flag 21 does the
            // same for a CharSequence.
            17 -> {
                (view as? TextView)?.text = it as String?
                view.visibility = when{
                    (it as String?).isNullOrEmpty() -> View.GONE
                    else -> View.VISIBLE
                }
            }
            // Only the bottom padding is replaced.
            18 -> view.setPaddingCompat(bottom = it as Int)
            19 -> (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(it as Int, topMargin, rightMargin, bottomMargin)
                view.requestLayout()
            }
            // A null value disables the view.
            20 -> view.isEnabled = it as Boolean? ?: false
            21 -> {
                (view as? TextView)?.text = it as CharSequence?
                view.visibility = when{
                    (it as CharSequence?).isNullOrEmpty() -> View.GONE
                    else -> View.VISIBLE
                }
            }
            22 -> view.background = it as Drawable?
            23 -> (view as? Toolbar)?.title = it as String?
            24 -> view.visibility = when(it as Boolean?){
                true -> View.VISIBLE
                else -> View.GONE
            }
            else -> {
                (view as? TextInputLayout)?.hint = it as String?
                (view as? TextView)?.hint = it as String?
            }
        }
    }
}
