/*
 * Detaches the view model's minimum-order observer from the cart live data, when one is set, and
 * then flags the empty state.
 */
package app.callbacks

import com.ellenia.direto.viewmodel.MenuViewModel

class RemoveObserverRunnable(private val menuViewModel: MenuViewModel) : Runnable {
    override fun run() {
        menuViewModel.minOrderObserver?.let { menuViewModel.getCartLiveData().removeObserver(it) }
        menuViewModel.isEmptyState.setValue(true)
    }
}
