/*
 * ClickSpan listener that, when tapped, writes the email it was built with into the fragment's
 * email field.
 */
package com.ellenia.direto.fragments

import com.ellenia.direto.utils.ClickSpan
import kotlinx.android.synthetic.main.sign_up_fragment.*

class SignUpFragmentOnEmailTextChangedCharSequenceClosure(val fragment: SignUpFragment, val email: String) : ClickSpan.OnClickListener {
	override fun onClick() {
		fragment.email.setText(email)
	}

}
