/*
 * Handles taps on the second sign-up step by [kind]: going back, picking a birthday, submitting,
 * and toggling the two checkboxes. The submit branch clears four enable flags on the fragment and
 * hides the keyboard. It then reads the email, telephone, document and birthday fields and
 * normalizes the birthday to "dd/MM/yyyy". Finally it passes these values and both checkbox states
 * to the fragment's presenter.
 */
package app.listeners2

import android.app.DatePickerDialog
import android.view.View
import android.widget.CheckBox

import com.ellenia.direto.extensions.formatCalendar
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.extensions.parseCalendar
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.interfaces.presenters.SignUpSecondStepPresenterInterface
import com.ellenia.direto.widgets.CpfOrCnpjInput
import com.ellenia.direto.widgets.GenericMaskedInput
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputEditText

import java.util.Calendar

// Click handler of the second sign-up step; [kind] selects the clicked control.
class SignUpSecondStepClickListener(val fragment: SignUpSecondStepFragment, val kind: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
        0 -> fragment.appCompatActivity.onBackPressed()
        1 -> {
            val activity = fragment.activity
            if (activity != null) {
                // DatePickerDialog months are zero-based, so the picker opens on 1 February 1990;
                // the chosen date goes to BirthdayDateSetListener.
                DatePickerDialog(activity, BirthdayDateSetListener(fragment, 1), 1990, 1, 1).show()
            }
        }
        2 -> {
            fragment.mEmailShouldBeEnabled = false
            fragment.mTelephoneShouldBeEnabled = false
            fragment.mDocumentShouldBeEnabled = false
            fragment.mBirthdayShouldBeEnabled = false
            val activity = fragment.activity
            if (activity != null) {
                hideKeyboard(activity, null)
            }
            val signUpSecondStepPresenterInterface = fragment.presenter as SignUpSecondStepPresenterInterface
            val email = (fragment.requireView().findViewById<View>(R.id.email) as TextInputEditText).text.toString()
            val telephone = (fragment.requireView().findViewById<View>(R.id.telephone) as GenericMaskedInput).text!!.toString()
            val document = (fragment.requireView().findViewById<View>(R.id.document) as CpfOrCnpjInput).text!!.toString()
            val text = (fragment.requireView().findViewById<View>(R.id.birthday) as GenericMaskedInput).text?.toString() ?: ""
            // Normalizes "dd/MM/yy" or "dd/MM/yyyy" input to "dd/MM/yyyy"; stays null when invalid.
            var format: String? = null
            // Only 8- or 10-character text is tried; the slices assume a two-digit day at 0–1, a
            // two-digit month at 3–4 and the year from index 6 on, and the separators are not
            // checked.
            if (text.length == 8 || text.length == 10) {
                val dayText = text.substring(0, 2)
                val day = dayText.toIntOrNull()
                if (day != null) {
                  val monthText = text.substring(3, 5)
                  val month = monthText.toIntOrNull()
                  if (month != null) {
                    val yearText = text.substring(6, text.length)
                    val year = yearText.toIntOrNull()
                    if (year != null) {
                      // This is a range check only: "31/02/1990" passes here, and the parser
                      // decides what it becomes.
                      if (month >= 1 && month <= 12 && day >= 1 && day <= 31) {
                        // Two-digit year, e.g. "05/03/85", where the year text is "85".
                        if (text.length == 8) {
                          val calendar: Calendar = Calendar.getInstance()
                          val parsed = parseCalendar(calendar, text, "dd/MM/yy")
                          // Field 1 is Calendar.YEAR. If parsing put the year after the current
                          // one, it is reset to 1900 plus the two digits, so a future "85" becomes
                          // 1985.
                          if (Calendar.getInstance().get(1) < (parsed?.get(1) ?: 0)) {
                            if (parsed != null) {
                              parsed.set(1, year + 1900)
                            }
                          }
                          if (parsed != null) {
                            format = parsed.formatCalendar("dd/MM/yyyy")
                          }
                        } else if (year <= Calendar.getInstance().get(1)) {
                          val calendar: Calendar = Calendar.getInstance()
                          // Rewrites the month and year without the month's leading zero:
                          // "05/03/1985" becomes "05/3/1985" before parsing with dd/MM/yyyy.
                          val normalized = text.replace(text.substring(3, text.length), "$month/$year", false)
                          val parsed = parseCalendar(calendar, normalized, "dd/MM/yyyy")
                          if (parsed != null) {
                            format = parsed.formatCalendar("dd/MM/yyyy")
                          }
                        }
                      }
                    }
                  }
                }
            }
            // An invalid or unparsable birthday is sent as an empty string, never as null.
            signUpSecondStepPresenterInterface.submitSignUp(email, telephone, document,
                format ?: "",
                (fragment.requireView().findViewById<View>(R.id.termsCheckbox) as CheckBox).isChecked,
                (fragment.requireView().findViewById<View>(R.id.receivePromotionsCheckbox) as CheckBox).isChecked)
        }
        // Toggles the terms box; the else branch toggles the promotions box for every other kind.
        3 -> (fragment.requireView().findViewById<View>(R.id.termsCheckbox) as CheckBox).toggle()
        else -> (fragment.requireView().findViewById<View>(R.id.receivePromotionsCheckbox) as CheckBox).toggle()
    }
  }
}
