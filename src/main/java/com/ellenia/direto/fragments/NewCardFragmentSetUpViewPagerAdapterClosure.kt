/*
 * For each card field and its inflated page view, this sets the label, configures the masked input
 * (text watcher, input type, mask), adds listeners that depend on the field's step, and stores the
 * view on the field. Every field gets an editor-action handler. Only the card-number and CVV steps
 * get extra focus or click handling.
 */
package com.ellenia.direto.fragments

import android.annotation.SuppressLint
import android.view.View
import app.listeners2.AutofillFocusAction
import app.listeners2.EditorActionHandler
import app.listeners2.MapFeeFunctions
import app.listeners2.NewCardClickListener
import com.ellenia.direto.model.CardField
import com.ellenia.direto.viewmodel.NewCardViewModel
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.direto.widgets.GenericMaskedInput
import com.ellenia.theReefLoungeBurger.R
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView

internal class NewCardFragmentSetUpViewPagerAdapterClosure(
        private val fragment: NewCardFragment
) : (CardField, View) -> Unit {

    /**
     * The subscriptions created below are not stored, and this annotation silences the lint check
     * about unused subscribe results.
     */
    @SuppressLint("CheckResult")
    override fun invoke(field: CardField, view: View) {
        val context = view.context

        view.findViewById<DeliveryTextView>(R.id.fieldLabel).run {
            text = context.getString(field.labelRes)
        }

        view.findViewById<GenericMaskedInput>(R.id.editText).run {
            addTextChangedListener(field.textWatcher)
            inputType = field.inputType
            inputMask = field.inputMask

            if (field.step == NewCardViewModel.Steps.CARD_NUMBER) {
                // Every focus change of the card-number input reaches the autofill action with
                // index 0, and errors go to the focus error handler.
                RxView.focusChanges(this)
                        .subscribe(AutofillFocusAction(context, fragment, 0), MapFeeFunctions.focusErrorHandler)
                // Because of first(), only the first click reaches the index-1 autofill action,
                // after which the stream completes.
                RxView.clicks(this)
                        .map(VoidToUnit)
                        .first()
                        .subscribe(AutofillFocusAction(context, fragment, 1), MapFeeFunctions.clickErrorHandler)
            }

            if (field.step == NewCardViewModel.Steps.CARD_CVV) {
                // The CVV input replaces any earlier click listener with the new-card listener
                // using index 0.
                setOnClickListener(NewCardClickListener(fragment, 0))
            }

            setOnEditorActionListener(EditorActionHandler(field, 0))
        }

        // This is assigned after all setup, so the field always refers to a fully configured page
        // view.
        field.view = view
    }
}
