/*
 * Rx error callback that first casts the error to Throwable, then either opens the home screen or
 * selects the store given at construction, depending on useFallback.
 */
package app.callbacks

import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.viewmodel.MainAddressViewModel
import rx.functions.Action1

class FallbackStoreErrorHandler(
    private val useFallback: Boolean,
    private val viewModel: MainAddressViewModel,
    private val fallbackStore: Store
) : Action1<Any> {
    override fun call(error: Any) {
        error as Throwable
        if (useFallback) {
            viewModel.openHome()
        } else {
            viewModel.selectStore(fallbackStore)
        }
    }
}
