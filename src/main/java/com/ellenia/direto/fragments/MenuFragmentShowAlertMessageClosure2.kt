/*
 * When invoked, hides the fragment's alert with its slide-out animation.
 */
package com.ellenia.direto.fragments

internal class MenuFragmentShowAlertMessageClosure2 constructor(private val fragment: MenuFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.hideAlert()
    }
}
