/*
 * On invocation, sets startIntentLiveData to an authentication intent built with "alert_menu";
 * setValue requires calling it on the main thread.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.base.IntentsFactory

class MenuViewModelShowVoucherMessageOnClickClosure(val viewModel: MenuViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.startIntentLiveData.setValue(IntentsFactory.createAuthenticationIntent(viewModel.applicationInstance, "alert_menu"))
    }

}
