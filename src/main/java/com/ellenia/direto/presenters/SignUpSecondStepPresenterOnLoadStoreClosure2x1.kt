/*
 * Configures two sign-up fields on a SignUpSecondStepFragment from a nullable BrandSetting. Each
 * requirement enum is mapped by its ordinal: 0 shows the field with the plain hint, 1 shows it
 * with the optional hint, and 2 hides it. Any other ordinal, or a null setting, leaves the field
 * as it was.
 */
package com.ellenia.direto.presenters

import android.view.View
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows or hides the document and birthday fields as the brand setting requires.
 * */
internal class SignUpSecondStepPresenterOnLoadStoreClosure2x1(private val brandSetting: BrandSetting?) :
    (SignUpSecondStepFragment) -> Unit {
    override fun invoke(view: SignUpSecondStepFragment) {
        brandSetting?.let {
            // Matching on the ordinal ties this code to the enum's declaration order, so
            // reordering its constants would change which branch runs.
            when (it.docSignupRequirement.ordinal) {
                0 -> {
                    (view.findCachedViewById(R.id.document_wrapper) as TextInputLayout).hint =
                        view.getString(R.string.document)
                    (view.findCachedViewById(R.id.document_wrapper) as TextInputLayout)
                        .visibility = View.VISIBLE
                }
                1 -> {
                    (view.findCachedViewById(R.id.document_wrapper) as TextInputLayout).hint =
                        view.getString(R.string.document_optional)
                    (view.findCachedViewById(R.id.document_wrapper) as TextInputLayout)
                        .visibility = View.VISIBLE
                }
                // Only visibility changes here, and the hint keeps whatever value it had before.
                2 -> {
                    (view.findCachedViewById(R.id.document_wrapper) as TextInputLayout)
                        .visibility = View.GONE
                }
            }
        }
        // The birthday field is decided separately from the document field, so the two
        // requirements may differ.
        brandSetting?.let {
            when (it.dobSignupRequirement.ordinal) {
                0 -> {
                    (view.findCachedViewById(R.id.birthday_wrapper) as TextInputLayout).hint =
                        view.getString(R.string.birthday)
                    (view.findCachedViewById(R.id.birthday_wrapper) as TextInputLayout)
                        .visibility = View.VISIBLE
                }
                1 -> {
                    (view.findCachedViewById(R.id.birthday_wrapper) as TextInputLayout).hint =
                        view.getString(R.string.birthday_optional)
                    (view.findCachedViewById(R.id.birthday_wrapper) as TextInputLayout)
                        .visibility = View.VISIBLE
                }
                // GONE also removes the wrapper from the layout, not only from sight, just as it
                // does for the document field.
                2 -> {
                    (view.findCachedViewById(R.id.birthday_wrapper) as TextInputLayout)
                        .visibility = View.GONE
                }
            }
        }
    }

}
