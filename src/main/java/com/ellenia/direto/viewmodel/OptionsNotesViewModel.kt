/*
 * Holds a notes entry's text in LiveData, set once from the data at construction.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.OptionsData

class OptionsNotesViewModel(data: OptionsData.Notes, val optionsViewModel: OptionsViewModel?)
    : BaseViewModel() {

    val notesText = MutableLiveData<String>()

    init {
        notesText.value = data.notes
    }
}
