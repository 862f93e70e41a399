/*
 * Runs one deferred UI step on MenuFragment, picked by index; MenuClickListener uses it as an
 * animation end action. Each view is looked up only when the step runs, so a missing view or a
 * fragment without a view makes that step a no-op.
 */
package app.listeners2

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.fragments.MenuFragment
import com.ellenia.direto.viewmodel.MenuViewModel
import com.ellenia.theReefLoungeBurger.R

class MenuVisibilityRunnable(private val fragment: MenuFragment, private val index: Int) : Runnable {
    override fun run() {
        // Indexes 0 to 4 each have their own step, and any other value hides the loading view.
        when (index) {
            1 -> (fragment.viewModel as MenuViewModel).visibleLiveData.postValue(false)
            2 -> fragment.view?.findViewById<LinearLayout>(R.id.appbar)?.visibility = View.VISIBLE
            3 -> {
                fragment.view?.findViewById<RecyclerView>(R.id.menuRecyclerView)?.visibility = View.VISIBLE
                fragment.setAddressOffset(1.0f)
                fragment.setCategoryScrollOffset(1.0f)
            }
            4 -> fragment.view?.findViewById<LinearLayout>(R.id.categoryScrollWrapper)?.visibility = View.VISIBLE
            0 -> fragment.view?.findViewById<ConstraintLayout>(R.id.freeDeliveryFooter)?.visibility = View.GONE
            else -> fragment.view?.findViewById<View>(R.id.loading)?.visibility = View.GONE
        }
    }
}
