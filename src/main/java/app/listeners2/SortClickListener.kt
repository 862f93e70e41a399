package app.listeners2

import android.view.View
import com.ellenia.direto.fragments.SortPropertyFragment

class SortClickListener(val fragment: SortPropertyFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val customInt = SortPropertyFragment.SCORE_MULTIPLIER
                fragment.onSortOptionClick(v)
            }
            1 -> {
                val customInt = SortPropertyFragment.SCORE_MULTIPLIER
                fragment.onSortOptionClick(v)
            }
            else -> {
                val customInt = SortPropertyFragment.SCORE_MULTIPLIER
                fragment.onSortOptionClick(v)
            }
        }
    }
}
