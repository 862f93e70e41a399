package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.AddressParentFragment

class AddressParentPresenter : SimplePresenter<AddressParentFragment>()
