/*
 * Click handler for the pizza items screen; both action values open the pizza options, so action
 * changes nothing here.
 */
package app.listeners2

import android.view.View
import com.ellenia.direto.fragments.PizzaItemsFragment

class PizzaItemsClickListener(
        val fragment: PizzaItemsFragment,
        val action: Int
): View.OnClickListener{
    override fun onClick(view: View?) {
        when(action){
            0 -> fragment.openPizzaOptions()
            else -> fragment.openPizzaOptions()
        }
    }
}
