/*
 * Observes last-orders LiveData and applies each emitted value to the fragment's adapter, with
 * mode deciding how the value is read. Mode 0 replaces the whole list. Modes 1 and 2 notify
 * removed or changed positions. Any other mode reads a Boolean that switches the parent store
 * screen to the cart tab.
 */
package app.listeners2

import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.LastOrdersFragment
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.holders.viewmodel.LastOrderDividerViewModel
import com.ellenia.direto.holders.viewmodel.LastOrderInfoViewModel
import com.ellenia.direto.viewmodel.data.LastOrdersData

class LastOrdersObserver(
        val fragment: LastOrdersFragment ,
        val mode: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            MODE_ITEMS -> (t as List<LastOrdersData>).also {
                fragment.adapter.run {
                    // Dividers and order rows become their view models, and any other
                    // LastOrdersData subtype is dropped by filterNotNull. As a result, viewModels
                    // can be shorter than items.
                    viewModels = it.map {
                        when (it) {
                            is LastOrdersData.Divider -> LastOrderDividerViewModel(it)
                            is LastOrdersData.OrderInfo -> LastOrderInfoViewModel(it, viewModel)
                            else -> null
                        }
                    }.filterNotNull()
                    items = it
                }
            }
            MODE_REMOVED -> (t as List<Int>?)?.run {
                if ( isNotEmpty() ) forEach {
                    // Positions at or past the current item count are skipped, so a stale index
                    // such as 5 with 3 items sends no notification.
                    if ( it < fragment.adapter.items.size ) fragment.adapter.notifyItemRemoved(it)
                }
            }
            MODE_UPDATED -> (t as List<Int>?).run {
                // A null or empty list refreshes the whole list instead of single rows.
                if ( this == null || isEmpty() ) fragment.adapter.notifyDataSetChanged()
                else forEach {
                    if ( it < fragment.adapter.items.size ) fragment.adapter.notifyItemChanged(it)
                }
            }
            else -> {
                val parent = fragment.parentFragment
                (t as Boolean).run { if (this) (parent as? StoreParentFragment)?.selectCartTab() }
            }
        }
    }

    companion object {
        private val MODE_ITEMS = 0
        private val MODE_REMOVED = 1
        private val MODE_UPDATED = 2
    }
}
