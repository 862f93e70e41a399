/*
 * Clears validation errors whenever a profile field gains or loses focus. It clears the item's
 * stored error when there is an item, and the error shown on the row's TextInputLayout.
 */
package app.ui.focus

import android.view.View
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.holders.profile.UserInfoViewHolder
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputLayout

class UserInfoFocusListener(val mItem: ProfileAdapter.ProfileItems?, val mHolder: UserInfoViewHolder) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        if (mItem != null)

            mItem.error = null

        mHolder.itemView.findViewById<TextInputLayout>(R.id.text_input_layout).setError(null)

    }
}
