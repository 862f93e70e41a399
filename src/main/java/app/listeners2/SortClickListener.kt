/*
 * Forwards a click on a sort option to the fragment, passing the clicked view. Every kind leads to
 * the same onSortOptionClick call, so the kind does not change what happens.
 */
package app.listeners2

import android.view.View
import com.ellenia.direto.fragments.SortPropertyFragment

class SortClickListener(val fragment: SortPropertyFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.onSortOptionClick(v)
            }
            1 -> {
                fragment.onSortOptionClick(v)
            }
            else -> {
                fragment.onSortOptionClick(v)
            }
        }
    }
}
