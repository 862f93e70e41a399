/*
 * A single click listener whose `kind` decides how `parent` and `item` are cast and which action
 * runs. Kind 0 adds the item to the review presenter's cart. Kind 1 runs a menu alert's callback
 * and then hides the alert. Kinds 2 and 3 post a DispatchRunnable for a dialog and a fragment
 * after 500 ms. Any other value requests the cart total. Callers must pass objects of the types
 * the chosen branch casts to, or the click throws ClassCastException.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.View
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.viewmodel.data.MenuAlertData
import app.listeners2.DispatchRunnable

class FragmentClickHandler(val parent: Any, val item: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                parent as ReviewOrderFragment
                val itemWithProperties = item as ItemWithProperties
                val presenter = parent.reviewPresenter
                val cartWithItems = presenter.cartWithItems
                // Nothing is added while the presenter has no cart loaded, so the click is
                // silently ignored.
                if (cartWithItems != null) {
                    presenter.cartRepository.addItem(cartWithItems, itemWithProperties, null)
                }
            }
            1 -> {
                val alertData = parent as MenuAlertData
                val fragment = item as MenuFragment
                alertData.onClick.invoke()
                fragment.hideAlert()
            }
            2 -> {
                val dialog = parent as Dialog
                val fragment = item as OnlineErrorFragment
                Handler().postDelayed(DispatchRunnable(dialog, fragment, 1), 500)
            }
            3 -> {
                val dialog = parent as Dialog
                val fragment = item as OnlineCheckoutFragment
                Handler().postDelayed(DispatchRunnable(dialog, fragment, 2), 500)
            }
            else -> {
                parent as ReviewOrderFragment
                val context = item as Context
                parent.reviewPresenter.getCartTotal(ReviewOrderFragmentShowInstallmentClosure1x1(context, parent))
            }
        }
    }

}
