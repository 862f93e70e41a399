/*
 * Observer whose type chooses the handling: type 0 reads the value as a Cart, and any other type
 * forwards it as a UserMessage.
 */
package app.callbacks

import androidx.lifecycle.Observer
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.viewmodel.MenuViewModel

class MenuObserver(private val viewModel: MenuViewModel,
                   private val type : Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // A null cart also counts as having no address, so visible becomes true.
                viewModel.visibleLiveData.value = (t as Cart?)?.address == null
            }
            else -> {
                viewModel.messageLiveData.postValue(t as UserMessage?)
            }
        }
    }
}
