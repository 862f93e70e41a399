/*
 * Creates a new BrandSettingRepository on each invocation, exposed only as Any.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.BrandSettingRepository

object ProfilePresenterBrandSettingRepositoryClosure2 : () -> Any {
    override fun invoke() = BrandSettingRepository()
}
