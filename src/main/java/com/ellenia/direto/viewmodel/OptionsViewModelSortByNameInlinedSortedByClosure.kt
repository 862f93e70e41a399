/*
 * Orders options by ascending name, with any null name sorting first.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Option

class OptionsViewModelSortByNameInlinedSortedByClosure : Comparator<Option> {
    override fun compare(a: Option, b: Option): Int = compareValues(a.name, b.name)
}
