/*
 * Pushes edits of the sign-up form into the fragment's view model, with [kind] choosing the field.
 * The fields are document, birthday, password, repeated password, telephone and email, with name
 * for any kind not listed. Each field branch stores the field's current text in its LiveData and
 * clears that field's error. Kind 5 instead treats its argument as an editor action id and submits
 * on Done. The email branch may put a clickable domain suggestion back into the error it just
 * cleared.
 */
package app.listeners2

import android.view.View
import android.text.method.LinkMovementMethod
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.fragments.SignUpFragmentOnEditorActionClosure
import com.ellenia.direto.fragments.SignUpFragmentOnEmailTextChangedCharSequenceClosure
import com.ellenia.direto.utils.Utils
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.direto.widgets.CpfOrCnpjInput
import com.ellenia.direto.widgets.GenericMaskedInput
import com.ellenia.direto.widgets.RoundCornersButton
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import rx.functions.Action1

// Handles text changes and editor actions of the sign-up form; [kind] selects the field.
class SignUpTextListener(val fragment: SignUpFragment, val kind: Int) : Action1<Any> {
  override fun call(obj: Any) {
    when (kind) {
      0 -> {
        // Editing the document also resets the duplicate-document flag, so the earlier duplicate
        // result no longer applies.
        fragment.viewModel.duplicateDocument.value = false
        fragment.viewModel.documentError.value = null
        val definedInput = fragment.requireView().findViewById<View>(R.id.document)
        fragment.viewModel.document.value = (definedInput as CpfOrCnpjInput).text.toString()
      }
      1 -> {
        val definedInput = fragment.requireView().findViewById<View>(R.id.birthday)
        fragment.viewModel.birthday.value = (definedInput as GenericMaskedInput).text.toString()
        fragment.viewModel.birthdayError.value = null
      }
      2 -> {
        val definedInput = fragment.requireView().findViewById<View>(R.id.password)
        fragment.viewModel.password.value = (definedInput as TextInputEditText).text.toString()
        fragment.viewModel.passwordError.value = null
      }
      3 -> {
        val definedInput = fragment.requireView().findViewById<View>(R.id.repeat_password)
        fragment.viewModel.repeatPassword.value = (definedInput as TextInputEditText).text.toString()
        fragment.viewModel.repeatPasswordError.value = null
      }
      4 -> {
        val definedInput = fragment.requireView().findViewById<View>(R.id.telephone)
        fragment.viewModel.cellphone.value = (definedInput as GenericMaskedInput).text.toString()
        fragment.viewModel.cellphoneError.value = null
      }
      5 -> {
        // Here obj must be the Int action id; any other type throws ClassCastException.
        val actionId = obj as Int
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          val definedButton = fragment.requireView().findViewById<View>(R.id.sign_up_button) as RoundCornersButton
          // Done on the keyboard submits through the sign-up button's own click handling, then
          // attaches a layout listener to the scroll view on every such action.
          definedButton.performClick()
          (fragment.requireView().findViewById<View>(R.id.scroll_sign_up) as NestedScrollView).viewTreeObserver.addOnGlobalLayoutListener(
              SignUpFragmentOnEditorActionClosure(fragment))
        }
      }
      6 -> {
        // Same reset as the document branch, applied to a duplicate email.
        fragment.viewModel.duplicateEmail.value = false
        val definedInput = fragment.requireView().findViewById<View>(R.id.email)
        fragment.viewModel.email.value = (definedInput as TextInputEditText).text.toString()
        fragment.viewModel.emailError.value = null
        // The error is set again only when correctEmailDomain returns a suggested domain, which
        // also becomes the link text in the message.
        val correctedEmail = ValidationUtil.correctEmailDomain(fragment.viewModel.email.value)
        val domain = correctedEmail
        if (domain != null) {
          val message = fragment.getString(R.string.you_meant, domain)
          val spannable = Utils.makeClickableSpan(message, domain,
              SignUpFragmentOnEmailTextChangedCharSequenceClosure(fragment, domain))
          // The suggestion is shown in the error slot, replacing the null written above.
          fragment.viewModel.emailError.value = spannable
          val errorView = (fragment.requireView().findViewById<View>(R.id.email_wrapper) as TextInputLayout)
              .findViewById<TextView>(R.id.textinput_error)
          if (errorView != null) {
            // A ClickableSpan reacts to taps only when its TextView uses LinkMovementMethod; if
            // the lookup finds no error view, the link stays inert.
            errorView.movementMethod = LinkMovementMethod.getInstance()
          }
        }
      }
      else -> {
        // Fallback for every kind other than 0–6: the name field.
        fragment.viewModel.nameError.value = null
        val definedInput = fragment.requireView().findViewById<View>(R.id.name)
        fragment.viewModel.name.value = (definedInput as TextInputEditText).text.toString()
      }
    }
  }
}
