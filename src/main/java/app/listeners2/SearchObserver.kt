/*
 * Observers for the search screen, one per action. Action 0 feeds results to the adapter. Action 1
 * clears the search bar and resets the query. Action 3 publishes a chosen category as an intent.
 * Action 2 and every other unmatched value fall through to a plain reset to an empty query.
 */
package app.listeners2

import android.content.Intent
import android.widget.EditText
import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.SearchMenuFragment
import com.ellenia.theReefLoungeBurger.R

/**
 * Observers the search fragment registers on its view model.
 */
class SearchObserver(val fragment: SearchMenuFragment, val action: Int)
    : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (action) {
            0 -> with(fragment) {
                // The cast is unchecked, so a wrong element type shows up only later, inside the
                // adapter.
                menuAdapter.dispatchData(value as List<Nothing>)
            }
            1 -> with(fragment) {
                requireView().findViewById<EditText>(R.id.searchBar).text.clear()
                // Clearing the text alone does not refresh the results, so the empty search is
                // sent as well.
                viewModel.search("")
            }
            3 -> with(fragment) {
                // value must be a non-null Long. It is sent under the key "resultCategory".
                viewModel.intentLiveData.value = Intent().putExtra("resultCategory", value as Long)
            }
            else -> with(fragment) {
                viewModel.search("")
            }
        }
    }

}
