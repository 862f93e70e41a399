package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.model.entity.User

// Switches the fragment to the logged-in tabs, resetting tab state if it was showing logged-out tabs.
internal class StoreParentPresenterSetUpUserObserverClosure1x1 (private val user: User): Function1<StoreParentFragment, Unit> {
    override fun invoke(fragment: StoreParentFragment) {
        user.email
        user.fullName


        // A null flag builds the tabs without resetting them, false clears the tab state first,
        // and true does nothing at all.
        if (fragment.pendingFlag != true) {
            if (fragment.pendingFlag == false) {
                fragment.currentTabSelected = 0
                fragment.tabHistory.clear()
            }

            fragment.setUpLoggedInTabs()
            fragment.pendingFlag = true
        }
    }
}
