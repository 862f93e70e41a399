/*
 * Routes a click to AddressSecondStepFragment: index 0 advances with onNextClicked, and any other
 * index saves the address through its view model.
 */
package app.listeners2

import android.view.View
import com.ellenia.direto.fragments.AddressSecondStepFragment

class AddressSecondStepClickListener(fragment: AddressSecondStepFragment, private val index: Int) : View.OnClickListener {

    private var fragment = fragment

    override fun onClick(v: View?) {
        when (index) {
            0 -> fragment.onNextClicked()
            else -> fragment.addressViewModel.saveAddress()
        }
    }
}
