package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment

// Switches the fragment to the logged-out tabs, resetting tab state if it was showing logged-in tabs.
internal object StoreParentPresenterSetUpUserObserverClosure1x2 : Function1<StoreParentFragment, Unit> {
    override fun invoke(fragment: StoreParentFragment) {

        // Runs for null or true. Only true resets the tab selection, and false leaves the
        // logged-out tabs untouched.
        if (fragment.pendingFlag != false) {
            if (fragment.pendingFlag == true) {
                fragment.currentTabSelected = 0
                fragment.tabHistory.clear()
            }

            fragment.setUpLoggedOutTabs()
            fragment.pendingFlag = false
        }
    }
}
