package com.ellenia.direto.base

import icepick.Injector

// Icepick finds this helper by the fragment's class name followed by "$$Icepick"; the base has no @State fields.
open class `BasePresenterFragment$$Icepick`<T : BasePresenterFragment> : Injector.Object<T>()
