/*
 * Handles clicks on the street screen: id 0 confirms, while any other id returns to the first step
 * by hiding the address list, resetting the first-step state and showing the first-step container.
 */
package app.listeners2

import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.theReefLoungeBurger.R

class MyStreetClickListener(val fragment: MyStreetFragment, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> fragment.onConfirmClicked()

            else -> {
                (fragment.requireView().findViewById<View>(R.id.address_list_container) as LinearLayout).visibility =
                    View.GONE

                fragment.resetFirstStep()
                // The step field is updated together with the containers so it matches what is on
                // screen.
                fragment.mStep = MyStreetFragment.CurrentStep.FIRST
                (fragment.requireView().findViewById<View>(R.id.first_step_container) as NestedScrollView).visibility =
                    View.VISIBLE
            }
        }
    }
}
