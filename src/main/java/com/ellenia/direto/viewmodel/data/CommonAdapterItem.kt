package com.ellenia.direto.viewmodel.data

/** A row of a list adapter (order details, promotions); each row type is a subclass. */
interface CommonAdapterItem
