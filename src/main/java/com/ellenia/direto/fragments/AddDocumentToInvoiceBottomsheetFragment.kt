/*
 * Bottom sheet for typing a document number to attach to an invoice. Text typed into add_document
 * is pushed into viewModel.documentNumber, which is then observed with tag ZERO, and the checkbox
 * state is copied into viewModel.hasLoaded. initViews observes viewModel.saved with tag 1 and
 * binds the view model to the layout.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.ellenia.direto.databinding.AddDocumentToInvoiceBottomsheetBinding
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceBottomsheetViewModel
import com.ellenia.theReefLoungeBurger.R
import com.jakewharton.rxbinding.widget.RxTextView
import kotlinx.android.synthetic.main.add_document_to_invoice_bottomsheet.*
import app.listeners2.AddDocumentObserver

class AddDocumentToInvoiceBottomsheetFragment :
    BaseBottomSheetDialogFragment<AddDocumentToInvoiceBottomsheetViewModel, AddDocumentToInvoiceBottomsheetBinding>() {
    private val layoutId = R.layout.add_document_to_invoice_bottomsheet
    private val viewModelClass = AddDocumentToInvoiceBottomsheetViewModel::class.java
    companion object {
        const val ZERO = 0
    }

    override fun getLayoutId(): Int = layoutId

    override fun getViewModelClass() = viewModelClass

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a click updates hasLoaded, so it holds the checkbox state as of the last tap.
        saveDocumentCheckbox.setOnClickListener { view ->
            viewModel.hasLoaded = (view as CheckBox).isChecked
        }

        add_document.requestFocus()
        // Every edit replaces documentNumber with the field's whole current text, so the view
        // model holds the latest string rather than a change.
        RxTextView.textChanges(add_document)
            .subscribe {
                viewModel.documentNumber.value = it.toString()
            }

        viewModel.documentNumber.observe(
            viewLifecycleOwner,
            AddDocumentObserver(
                this, ZERO
            )
        )
    }

    override fun initViews() {
        viewModel.saved.observe(
            this,
            AddDocumentObserver(
                this, 1
            )
        )
        binding.viewModel = viewModel
    }
}
