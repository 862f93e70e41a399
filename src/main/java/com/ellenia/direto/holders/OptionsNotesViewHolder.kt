/*
 * Binds the free-text notes field of the options screen and keeps three copies of the note in
 * step: the model's notesText, the item's comments and the Notes entry at the end of the options
 * data list. Values of notesText are written into the field, and each edit flows back through a
 * text watcher. An equality check on the new string keeps the field and notesText from feeding
 * each other without end. Tapping a field whose notesText was never set loads the item's stored
 * comments, and losing focus hides the keyboard.
 */
package com.ellenia.direto.holders

import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.ellenia.direto.databinding.OptionsNotesViewHolderBinding
import com.ellenia.direto.extensions.observeNonNull
import com.ellenia.direto.viewmodel.OptionsNotesViewModel
import com.ellenia.direto.viewmodel.data.OptionsData
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputEditText

class OptionsNotesViewHolder(val binding: OptionsNotesViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    override fun bind(item: Any?) {
        item as OptionsNotesViewModel?
        binding.viewModel = item
        // setText here fires afterTextChanged, which finds the string already equal to notesText
        // and writes nothing back.
        item?.notesText?.observeNonNull{
            itemView.findViewById<TextInputEditText>(R.id.notesText).run {
                setText(
                    Editable.Factory.getInstance()
                        .newEditable(if (it == null) "" else it)
                )
            }
        }
        itemView.findViewById<TextInputEditText>(R.id.notesText).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val newString = s.toString()
                with(binding.viewModel) {
                    // Only a real change is written: after the user types "ab", notesText becomes
                    // "ab"; the echo from setText("ab") then matches and stops here.
                    if (newString != this?.notesText?.value) {
                        this?.notesText?.setValue(newString)
                        val item = this?.optionsViewModel?.itemWithProperties?.item
                        item?.comments = newString
                        this?.optionsViewModel?.optionsData?.run {
                            val dataNew = value
                            if (dataNew != null) {
                                // The notes entry is read from the last position of the list; if
                                // that entry is not OptionsData.Notes, the as? cast gives null and
                                // only the repost below happens.
                                val lastItem = dataNew[dataNew.size - 1]
                                (lastItem as? OptionsData.Notes)?.notes = newString
                                // postValue queues the same list instance, now holding the new
                                // notes, for delivery to optionsData observers on the main thread.
                                postValue(dataNew)
                            }
                        }
                    }
                }
            }
        })
        itemView.findViewById<TextInputEditText>(R.id.notesText).setOnClickListener {
            // Only a never-set (null) notesText is seeded from the item's comments on tap; the
            // observer above then copies them into the field.
            if (binding.viewModel?.notesText?.value == null) {
                binding.viewModel?.notesText?.setValue(
                    binding.viewModel?.optionsViewModel?.itemWithProperties?.item?.comments
                )
            }
        }
        itemView.findViewById<TextInputEditText>(R.id.notesText).setOnFocusChangeListener { view, hasFocus ->
            // Hide the keyboard once the notes field loses focus
            if (!hasFocus) {
                val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = OptionsNotesViewHolder(DataBindingUtil.inflate<OptionsNotesViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.options_notes_view_holder, parent, false))
    }
}
