/*
 * Turns a change in a Boolean LiveData into a navigation step for a CardSelectedFragment, choosing
 * the action from the kind code fixed at construction. The observed value itself is never read;
 * only the notification matters. Kind 0 opens the add-document bottom sheet, and any other kind
 * starts the installments screen for a result.
 */
package app.listeners2

import android.os.Bundle
import androidx.lifecycle.Observer
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.fragments.AddDocumentToInvoiceBottomsheetFragment
import com.ellenia.direto.fragments.CardSelectedFragment

class CardSelectedObserver(val fragment: CardSelectedFragment, val kind: Int) : Observer<Boolean?> {
    override fun onChanged(obj: Boolean?) {
        with(fragment) {
            when(kind) {
                0 -> {
                    val extras = Bundle().apply {
                        // A missing invoice text is sent as an empty string, so the sheet always
                        // receives this argument.
                        putSerializable("param_add_document_document", addDocumentViewModel.invoiceText.value ?: "")
                    }
                    
                    // The fragment's own FragmentFactory creates the sheet, so any custom factory
                    // set on the activity is used. This local `fragment` hides the constructor
                    // property inside this branch.
                    val fragment = appCompatActivity.supportFragmentManager.fragmentFactory.instantiate(
                            AddDocumentToInvoiceBottomsheetFragment::class.java.classLoader,
                            AddDocumentToInvoiceBottomsheetFragment::class.java.name
                    ) as AddDocumentToInvoiceBottomsheetFragment
                    fragment.arguments = extras
                    // The sheet is shown in the child fragment manager, so it is tied to this
                    // fragment's lifecycle and not the activity's.
                    fragment.show(childFragmentManager, fragment.tag)
                }
                else -> {
                    // With no context attached, nothing is started. Request code 253 is the one
                    // the fragment's result handling must match.
                    context?.let {
                        startActivityForResult(
                                IntentsFactory.createInstallmentsIntent(it, true, amount, cardLabel),
                                253
                        )
                    }
                }
            }
        }
    }
}
