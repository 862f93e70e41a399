/*
 * Carries only the parent MenuViewModel, exposed as a field for binding.
 */
package com.ellenia.direto.viewmodel

class MenuEmptyViewViewModel(@JvmField val menuViewModel: MenuViewModel) : BaseViewModel()
