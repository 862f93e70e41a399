/*
 * Binds one profile field row (name, phone, document, date of birth or email) to a masked text
 * input and its layout. Each bind first clears what the last bind set: the text subscription, the
 * required flag, the warning icon, the mask, the enabled state, colors and error. It then sets the
 * hint, input type and mask for the field type and writes the starting text. Only after that does
 * it subscribe to text changes and set a focus listener, and it hands both the item and this
 * holder. For document and date of birth, the required flag, hint and warning come from a
 * brand-setting callback.
 */
package com.ellenia.direto.holders.profile

import android.content.res.ColorStateList
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.callbacks2.DispatchCallback
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.adapters.ProfileAdapter.UserInfoTypes
import com.ellenia.direto.extensions.observe
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.utils.InputMask
import com.ellenia.direto.widgets.GenericMaskedInput
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxTextView
import rx.Subscription
import app.ui.focus.UserInfoFocusListener

class UserInfoViewHolder(
    view: View,
    val adapter: ProfileAdapter
) : BaseViewHolder<Any?>(view) {

    /**
     * Created only when a document or date-of-birth row is first bound, because only those
     * branches read brand settings.
     */
    private val brandSettingRepositoryLazy: Lazy<BrandSettingRepository> = lazy { BrandSettingRepository() }

    /**
     * Reset to false on every bind. It becomes true only inside a brand-setting callback, so other
     * field types always leave it false.
     */
    var isRequired = false
    private var isEnabled = true

    /**
     * Holds the text set by the latest bind. If that bind had no starting text, it keeps the value
     * from the bind before.
     */
    var lastValue: String = ""
    var ignoreNextChange = false

    /**
     * Kept so the next bind can cancel it, since a recycled row must not keep sending edits to the
     * item it showed before.
     */
    private var textChangesSubscription: Subscription? = null

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * The argument must be a ProfileAdapter.ProfileItems or null. Any other type fails the cast.
     */
    override fun bind(o: Any?) {
        val items = o as ProfileAdapter.ProfileItems?
        var startText = items?.userInfo?.value

        // Cancelling happens first, so the setText further down cannot reach the previous item's
        // callback.
        textChangesSubscription?.unsubscribe()
        textChangesSubscription = null
        // The holder is reused across field types, so state left by an earlier type (required
        // flag, warning, mask, disabled birthday field) is reset here before the per-type branch.
        isRequired = false
        itemView.findViewById<AppCompatImageView>(R.id.warningIcon).visibility = View.GONE

        itemView.findViewById<GenericMaskedInput>(R.id.edit_text).inputMask = InputMask.DoNothing()
        itemView.findViewById<GenericMaskedInput>(R.id.edit_text).isEnabled = true
        itemView.findViewById<TextInputLayout>(R.id.text_input_layout).isEnabled = true
        itemView.findViewById<TextInputLayout>(R.id.text_input_layout).helperText = items?.userInfo?.hint
        itemView.findViewById<TextInputLayout>(R.id.text_input_layout)
            .setHelperTextColor(ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.gray90)))
        itemView.findViewById<TextInputLayout>(R.id.text_input_layout)
            .setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.gray90)))
        itemView.findViewById<TextInputLayout>(R.id.text_input_layout).error = items?.error
        itemView.findViewById<GenericMaskedInput>(R.id.edit_text)
            .setTextColor(ContextCompat.getColor(itemView.context, R.color.gray100))
        // Each branch overrides only what its field needs. Everything else keeps the defaults set
        // above.
        when (items?.userInfo?.type) {
            UserInfoTypes.NAME -> {
                itemView.findViewById<TextInputLayout>(R.id.text_input_layout)
                    .hint = itemView.resources.getString(R.string.name_and_surname)
                itemView.findViewById<GenericMaskedInput>(R.id.edit_text).inputMask = InputMask.DoNothing()
                itemView.findViewById<GenericMaskedInput>(R.id.edit_text)
                    .inputType = InputType.TYPE_CLASS_TEXT
            }
            UserInfoTypes.PHONE -> {
                itemView.findViewById<TextInputLayout>(R.id.text_input_layout)
                    .hint = itemView.resources.getString(R.string.cellphone)
                itemView.findViewById<GenericMaskedInput>(R.id.edit_text)
                    .inputType = InputType.TYPE_CLASS_PHONE
                itemView.findViewById<GenericMaskedInput>(R.id.edit_text)
                    .inputMask = InputMask.Telephone()
                // Non-digits are stripped before the telephone mask formats the value, so "(11)
                // 9876-5432" reaches format as "1198765432". A null value becomes an empty string.
                startText = InputMask.Telephone().format((items.userInfo?.value ?: "").replace("\\D".toRegex(), ""))
            }
            UserInfoTypes.DOCUMENT -> {
                // The hint is set only inside this callback. Required and empty shows the document
                // hint plus the warning icon. Not required shows the optional hint.
                brandSettingRepositoryLazy.value.getBrandSetting().observe {
                    isRequired = it?.docSignupRequirement == BrandSetting.SignupRequirement.REQUIRED
                    if (isRequired) {
                        itemView.findViewById<TextInputLayout>(R.id.text_input_layout)
                            .hint = itemView.resources.getString(R.string.document)
                        // The warning depends on the value given at bind time, not on what the
                        // user types later.
                        if (items?.userInfo?.value.isNullOrEmpty()) {
                            itemView.findViewById<AppCompatImageView>(R.id.warningIcon).visibility = View.VISIBLE
                        }
                    } else {
                        itemView.findViewById<TextInputLayout>(R.id.text_input_layout)
                            .hint = itemView.resources.getString(R.string.document_optional)
                    }
                }
                itemView.findViewById<GenericMaskedInput>(R.id.edit_text)
                    .inputType = InputType.TYPE_CLASS_NUMBER
                itemView.findViewById<GenericMaskedInput>(R.id.edit_text)
                    .inputMask = InputMask.CpfOrCnpj()
            }
            UserInfoTypes.DATE_OF_BIRTH -> {
                // Works like the document case, but reads the date-of-birth requirement and uses
                // the birthday hints.
                brandSettingRepositoryLazy.value.getBrandSetting().observe {
                    isRequired = it?.dobSignupRequirement == BrandSetting.SignupRequirement.REQUIRED
                    if (isRequired) {
                        itemView.findViewById<TextInputLayout>(R.id.text_input_layout)
                            .hint = itemView.resources.getString(R.string.birthday)
                        if (items?.userInfo?.value.isNullOrEmpty()) {
                            itemView.findViewById<AppCompatImageView>(R.id.warningIcon).visibility = View.VISIBLE
                        }
                    } else {
                        itemView.findViewById<TextInputLayout>(R.id.text_input_layout)
                            .hint = itemView.resources.getString(R.string.birthday_optional)
                    }
                }
                itemView.findViewById<GenericMaskedInput>(R.id.edit_text)
                    .inputType = InputType.TYPE_CLASS_DATETIME
                itemView.findViewById<GenericMaskedInput>(R.id.edit_text).inputMask = InputMask.Birthday()
                // A birthday that is not mandatory is shown greyed and cannot be edited. mandatory
                // must be non-null here, or the !! throws.
                if (!items?.userInfo?.mandatory!!) {
                    itemView.findViewById<TextInputLayout>(R.id.text_input_layout).isEnabled = false
                    itemView.findViewById<GenericMaskedInput>(R.id.edit_text).isEnabled = false
                    itemView.findViewById<GenericMaskedInput>(R.id.edit_text)
                        .setTextColor(ContextCompat.getColor(itemView.context, R.color.gray90))
                }
            }
            UserInfoTypes.EMAIL -> {
                itemView.findViewById<TextInputLayout>(R.id.text_input_layout)
                    .hint = itemView.resources.getString(R.string.email)
                itemView.findViewById<GenericMaskedInput>(R.id.edit_text).inputMask = InputMask.DoNothing()
                itemView.findViewById<GenericMaskedInput>(R.id.edit_text)
                    .imeOptions = EditorInfo.IME_ACTION_DONE
                itemView.findViewById<GenericMaskedInput>(R.id.edit_text)
                    .inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            // With no item or no type, the row keeps only the reset defaults and has no specific
            // hint.
            null -> {}
        }

        // The text is set after the mask and input type are in place and while no subscription
        // exists. RxTextView.textChanges emits the current text on subscribe, so the callback
        // still sees this starting text once.
        itemView.findViewById<GenericMaskedInput>(R.id.edit_text).setText(startText)
        // A null startText keeps the previous lastValue instead of clearing it.
        lastValue = startText ?: lastValue

        // The subscription is stored so the next bind can cancel it. DispatchCallback gets the
        // item, this holder and the number 1.
        itemView.findViewById<GenericMaskedInput>(R.id.edit_text)?.let { editText ->
            textChangesSubscription = RxTextView.textChanges(editText)
                .subscribe(DispatchCallback(items, this, 1))
        }

        // Assigning the listener replaces the one from the previous bind, so only the current item
        // is wired to focus changes.
        itemView.findViewById<GenericMaskedInput>(R.id.edit_text)
            .onFocusChangeListener = UserInfoFocusListener(items, this)
    }
}
