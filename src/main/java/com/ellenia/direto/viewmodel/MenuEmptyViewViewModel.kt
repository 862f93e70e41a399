package com.ellenia.direto.viewmodel

class MenuEmptyViewViewModel(val menuViewModel: MenuViewModel) : BaseViewModel()
