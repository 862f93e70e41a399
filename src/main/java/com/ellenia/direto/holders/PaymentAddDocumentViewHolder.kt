package com.ellenia.direto.holders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callbacks2.ItemStateObserver
import com.ellenia.direto.databinding.AddDocumentToInvoiceBinding
import com.ellenia.direto.fragments.AddDocumentToInvoiceBottomsheetFragment
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel
import com.ellenia.theReefLoungeBurger.R

class PaymentAddDocumentViewHolder(val binding: AddDocumentToInvoiceBinding, val fragment: PaymentMethodsFragment) : BaseViewHolder<Any?>(binding.root) {
    val viewModel = AddDocumentToInvoiceViewModel()

    // Opens the bottom sheet that edits the invoice document
    val callback: (Bundle) -> Unit = { extras ->
        val sheet = AddDocumentToInvoiceBottomsheetFragment()
        sheet.arguments = extras
        sheet.show(fragment.childFragmentManager, sheet.tag)
    }

    override fun bind(item: Any?) {
        binding.viewModel = viewModel
        fragment.activity?.let { viewModel.attachObservers(it, Bundle()) }
        viewModel.updateVisibility()
        itemView.setOnClickListener { ItemStateObserver(this, viewModel, 1).onChanged(null) }
    }

    companion object {
        fun create(parent: ViewGroup, fragment: PaymentMethodsFragment) = PaymentAddDocumentViewHolder(DataBindingUtil.inflate<AddDocumentToInvoiceBinding>(LayoutInflater.from(parent.context), R.layout.add_document_to_invoice, parent, false), fragment)
    }
}
