/*
 * Listens for global layout on the sign-up scroll view and waits until it has a non-zero height.
 * At that point it unregisters itself, so it acts only once, and smooth-scrolls using the bottom
 * of the last child.
 */
package com.ellenia.direto.fragments

import android.view.ViewTreeObserver
import kotlinx.android.synthetic.main.sign_up_fragment.*

class SignUpFragmentOnEditorActionClosure(val fragment: SignUpFragment) : ViewTreeObserver.OnGlobalLayoutListener {

	override fun onGlobalLayout() {
		val height = fragment.scroll_sign_up.height
		if (height > 0) {
			fragment.scroll_sign_up.viewTreeObserver.removeOnGlobalLayoutListener(this)
			val contentHeight = fragment.scroll_sign_up.getChildAt(fragment.scroll_sign_up.childCount - 1).bottom
			// For example, child bottom 1500, paddingBottom 20, height 800 and scrollY 100 give
			// 1500 + 20 - 800 - 100 = 620.
			val goTo = contentHeight  + fragment.scroll_sign_up.paddingBottom - height - fragment.scroll_sign_up.scrollY
			fragment.scroll_sign_up.smoothScrollTo(0, goTo)
		}
	}

}
