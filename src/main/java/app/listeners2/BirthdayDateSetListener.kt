/*
 * Writes the date picked in the birthday dialog into the birthday input of one of two sign-up
 * screens, chosen by action. Action 0 expects a SignUpFragment and any other action a
 * SignUpSecondStepFragment. A mismatched fragment makes the cast throw ClassCastException.
 */
package app.listeners2

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.widgets.GenericMaskedInput
import com.ellenia.theReefLoungeBurger.R

/**
 * [fragment] is the fragment that shows the birthday picker dialog.
 */
class BirthdayDateSetListener(val fragment: BasePresenterFragment, val action: Int)
    : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(
        view: DatePicker?, year: Int, month: Int, dayOfMonth: Int
    ) {
        when (action) {
            0 -> with(fragment as SignUpFragment) {
                // DatePicker months are zero-based, so March arrives as 2 and is written as 3,
                // giving for example "5/3/1990". Values outside 0..11 become 11.
                val monthOfYear: Int = if (month >= 0 && month <= 11) month + 1 else 11 // adjust month
                requireView().findViewById<GenericMaskedInput>(R.id.birthday)
                    .setText(formatDate(
                        "$dayOfMonth/$monthOfYear/$year"
                    ))
            }
            else -> with(fragment as SignUpSecondStepFragment) {
                // Same month shift as action 0, applied to the second-step screen's birthday
                // field.
                val monthOfYear: Int = if (month >= 0 && month <= 11) month + 1 else 11 // adjust month
                requireView().findViewById<GenericMaskedInput>(R.id.birthday)
                    .setText(formatDate(
                        "$dayOfMonth/$monthOfYear/$year"
                    ))
            }
        }
    }

}
