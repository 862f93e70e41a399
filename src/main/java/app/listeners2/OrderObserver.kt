/*
 * Keeps an OrderFragment's adapter in sync with two LiveData streams, selected by kind. Kind 0
 * replaces the list items. Any other kind adds, updates or removes the loyalty-program row, based
 * on whether a LoyaltyProgram arrived.
 */
package app.listeners2

import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.OrderFragment
import com.ellenia.direto.model.entity.LoyaltyProgram
import com.ellenia.direto.viewmodel.LoyaltyViewModel
import com.ellenia.direto.viewmodel.OrderViewModel
import com.ellenia.direto.viewmodel.data.CommonAdapterItem
import com.ellenia.direto.viewmodel.data.PromotionData

class OrderObserver(val fragment: OrderFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(source: Any?) {
       with<OrderFragment, Unit>(fragment) { when(kind) { 
           0 -> {
               val model = source as List<CommonAdapterItem>?
               model?.let { 
                   // A null or empty list leaves the current items on screen.
                   if (it.isNotEmpty())
                       adapter.setItems(model)
               }
           }
           
           else -> {
               val store = source as LoyaltyProgram?
               val order = (viewModel as OrderViewModel).orderLiveData.value?.toOrder()
               
               // Loyalty changes apply only to rows already present; no loyalty row is inserted
               // here.
               if (adapter.items.isNotEmpty()) {
                   val foundIndex = adapter.items.indexOfFirst { it is PromotionData.LoyaltyProgramData }
                   val isProgramPresent = foundIndex != -1
                   val isActive = store != null
                   
                   if (isProgramPresent) {
                       if (isActive) {
                           if (store != null) {
                               val data = PromotionData.LoyaltyProgramData(
                                       loyaltyProgram = store,
                                       addMargin = false,
                                       order = order
                               )
                               // The item and its view model are updated in place, so the row
                               // keeps its position and only it is redrawn.
                               adapter.items[foundIndex] = data
                               (adapter.viewModels[foundIndex] as LoyaltyViewModel).bindLoyaltyData(data)
                               adapter.notifyItemChanged(foundIndex)
                           }
                       } else {
                           // Removes the header and then the loyalty item, which shifts into the same position
                           val headerPosition = foundIndex - 1
                           // Assumes a header sits right before the loyalty row. With the loyalty
                           // row at 4, the header at 3 is removed, the loyalty row moves to 3 and
                           // is removed next. Each view model's observers are detached before it
                           // is dropped.
                           adapter.items.removeAt(headerPosition)
                           adapter.viewModels[headerPosition].detachObservers()
                           adapter.viewModels.removeAt(headerPosition)
                           adapter.items.removeAt(headerPosition)
                           adapter.viewModels[headerPosition].detachObservers()
                           adapter.viewModels.removeAt(headerPosition)
                           adapter.notifyItemRemoved(foundIndex)
                           adapter.notifyItemRemoved(headerPosition)
                       }
                   }
               }
               
               // Once the program is gone, this fragment stops observing loyalty updates, so later
               // values will not reach this branch.
               if (store == null) {
                   (viewModel as OrderViewModel).loyaltyProgramLiveData.removeObservers(this)
               }
           }
       }}
    }
}
