/*
 * Drives a step-by-step card entry form: number, holder name, holder document, expiry, CVV, then a
 * finish step showing the collected data. The view calls updateStepValue as the user types, which
 * stores the text on card and restyles the continue button. goToNextStep and goToPreviousStep move
 * currentStep, validate through validateStep and getStepText, flip the drawn card side and emit
 * transitions. The view reads only the MutableLiveData fields. onActivityResult feeds in results
 * from other screens: a camera scan that may skip steps, a picked address and a chosen installment
 * plan.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.activities.CameraActivity
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.fragments.CameraFragment
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.CartDetails
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Splitting
import com.ellenia.direto.model.wrapper.CardBrandWrapper
import com.ellenia.direto.presenters.PaymentPresenterComponent
import com.ellenia.direto.repositories.CardRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.direto.viewmodel.data.NewCardData
import com.ellenia.theReefLoungeBurger.R
import rx.Subscription

/**
 * Holds the form state in mutable fields (currentStep, cardSide, card, address and flags) and
 * reports every visible change through the LiveData fields.
 */
class NewCardViewModel : BaseViewModel() {
    private val appContext get() = applicationInstance
    val stepState = MutableLiveData<Steps>()
    val continueButton = MutableLiveData<NewCardData.ViewPagerButton>()
    val loadingVisible = MutableLiveData<Boolean>()
    val backButton = MutableLiveData<NewCardData.ViewPagerButton>()
    val validFieldValue = MutableLiveData<String>()
    val cardNumberText = MutableLiveData<String>()
    val cardHolderNameText = MutableLiveData<String>()
    val cardExpiryText = MutableLiveData<String>()
    val cardBrandText = MutableLiveData<String>()
    val cardDocumentText = MutableLiveData<String>()
    val errorMessageResId = MutableLiveData<Int>()
    val errorEvent = MutableLiveData<NewCardData.Error>()
    val completedStep = MutableLiveData<Steps>()
    val cardBrands = MutableLiveData<List<CardBrandWrapper>>()
    val installmentsCount = MutableLiveData<Int>()
    val cartDetails = MutableLiveData<CartDetails>()
    val addressText = MutableLiveData<CharSequence>()
    val addressMarginPx = MutableLiveData<Int>()
    val addressLoading = MutableLiveData<Boolean>()
    val _savedAddressVisible = MutableLiveData<Boolean>()
    val holderNameVisible = MutableLiveData<Boolean>()
    val expiryVisible = MutableLiveData<Boolean>()
    val installmentText = MutableLiveData<CharSequence>()
    val documentVisible = MutableLiveData<Boolean>()
    val cvvVisible = MutableLiveData<Boolean>()
    val cardSideEvent = MutableLiveData<CardSide>()
    val progressVisible = MutableLiveData<Boolean>()
    val transitionEvent = MutableLiveData<Transition>()
    val cardIcon = MutableLiveData<Drawable>()
    val optionsVisible = MutableLiveData<Boolean>()
    val cameraButtonVisible = MutableLiveData<Boolean>()
    val cameraButtonEnabled = MutableLiveData<Boolean>()
    val cardInfoVisible = MutableLiveData<Boolean>()
    val billingAddressNeeded = MutableLiveData<Boolean>()
    val installmentValue = MutableLiveData<Double>()

    private val cardRepository: CardRepository by lazy { CardRepository() }
    val presenterComponent: PaymentPresenterComponent by lazy { PaymentPresenterComponent() }

    val card = Card()
    /**
     * The setter is renamed on the JVM because the setAddress(Address?) method below would
     * otherwise clash with the property's generated setter signature.
     */
    @set:JvmName("setAddressValue")
    var address: Address? = null
    /**
     * The form always starts at the first step; only goToNextStep, goToPreviousStep and a camera
     * result move it.
     */
    var currentStep = Steps.CARD_NUMBER
    var cardBrandSubscription: Subscription? = null
    /**
     * Kept alongside cardSideEvent so a side change is emitted only when the side actually
     * differs.
     */
    var cardSide = CardSide.FRONT
    var cardNumberRequired = true
    /**
     * Starts false, so validateStep rejects any card number until something sets this to true.
     */
    var cardBrandAccepted = false
    var frontSideEnabled = false
    var addressMissing = false
    var installmentsEnabled = false
    var totalAmount = 0.0
    /**
     * Cleared when request 152 returns, whether or not an address came back.
     */
    var awaitingAddressResult = false


    /**
     * The step order used by coerceAtMost in onActivityResult comes from declaration order, which
     * here matches code (0 to 5).
     */
    enum class Steps(val code: Int) {
        CARD_NUMBER(0),
        CARD_HOLDER_NAME(1),
        CARD_HOLDER_DOCUMENT(2),
        CARD_EXPIRY(3),
        CARD_CVV(4),
        CARD_FINISH(5)
    }

    enum class CardSide {
        FRONT,
        BACK
    }

    enum class Transition {
        SHOW_CONTENT,
        HIDE_CONTENT,
        SHOW_OPTIONS,
        HIDE_OPTIONS
    }


    /**
     * Shows the back button, card icon and camera button and sends SHOW_OPTIONS only if both
     * drawables load; a missing drawable skips all of these. The cart, brand and checkout-event
     * calls run either way.
     */
    override fun attachObservers(activity: Activity?, bundle: Bundle?) {
        presenterComponent.getCartDetails(NewCardViewModelSetUpInfoClosure(this))
        cardRepository.fetchAcceptedCardBrands(NewCardViewModelSetUpInfoClosure2(this))
        val context = appContext
        val iconTint = ContextCompat.getColor(context, R.color.white)
        val cardIcon = ContextCompat.getDrawable(context, R.drawable.ic_credit_card_black_24px)
        if (cardIcon != null) {
            val closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_chevron_left)
            if (closeIcon != null) {
                val leftIconTintedDrawable = DrawableHelper.tintDrawable(closeIcon, iconTint)
                val tintedCardIcon = DrawableHelper.tintWithAppColor(cardIcon)
                this.cameraButtonVisible.value = true
                this.addressLoading.value = false
                // Posted rather than set, so it lands on a later main-thread pass, after the
                // values set directly around it.
                this.backButton.postValue(
                    NewCardData.ViewPagerButton(
                        AppSettings.instance.color,
                        leftIconTintedDrawable
                    )
                )
                this.cardIcon.value = tintedCardIcon
                this.transitionEvent.value = Transition.SHOW_OPTIONS
            }
        }

        presenterComponent.sendCheckoutEvent("select_online_payment")
    }

    /**
     * progressVisible is set to true for every request code, including ones no branch handles and
     * cancelled results.
     */
    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        progressVisible.value = true
        when (requestCode) {
            // card scanned by the camera
            150 -> {
                // Each scanned field is checked with the same rules as validateStep. A valid field
                // is pushed to its text LiveData. An invalid one lowers the target step to that
                // field's step, so the form reopens at the earliest bad field. Example: a valid
                // number, holder name "Al" (2 characters) and a bad expiry give min(CARD_FINISH,
                // CARD_HOLDER_NAME, CARD_EXPIRY) = CARD_HOLDER_NAME.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing extra or a map of another type makes the safe cast yield null, and
                    // the whole scan is ignored.
                    val extras = data.getSerializableExtra("cardDetails") as? HashMap<String, String>
                    if (extras != null) {
                        var step = Steps.CARD_FINISH
                        val cardNumber = extras["cardNumber"] ?: ""
                        if (ValidationUtil.isValidCardNumber(cardNumber)) {
                            this.cardNumberText.value = cardNumber
                        } else {
                            step = step.coerceAtMost(Steps.CARD_NUMBER)
                        }
                        val cardHolderName = extras["cardHolderName"] ?: ""
                        if (cardHolderName.trim().length > 2) {
                            this.cardHolderNameText.value = cardHolderName
                        } else {
                            step = step.coerceAtMost(Steps.CARD_HOLDER_NAME)
                        }
                        val cardExpiry = extras["cardExpiry"] ?: ""
                        // checkCardExpiry is called twice on the same input; both entries must be
                        // true for the expiry to count as valid.
                        if (ValidationUtil.checkCardExpiry(cardExpiry)[0] && ValidationUtil.checkCardExpiry(cardExpiry)[1]) {
                            this.cardExpiryText.value = cardExpiry
                        } else {
                            step = step.coerceAtMost(Steps.CARD_EXPIRY)
                        }
                        val cardCvv = extras["cardCVV"] ?: ""
                        if (cardCvv.length > 2 && ValidationUtil.isNumeric(cardCvv)) {
                            // The scanned CVV goes to validFieldValue rather than to a
                            // CVV-specific field.
                            this.validFieldValue.value = cardCvv
                        } else {
                            step = step.coerceAtMost(Steps.CARD_CVV)
                        }
                        // The holder document is never checked here, so a scan with every other
                        // field valid lands on CARD_FINISH.
                        this.stepState.postValue(step)
                    }
                }
            }
            151 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result = data.getParcelableExtra<Address>("resultAddress")
                    if (result != null) {
                        setAddress(result)
                    }
                }
            }
            // Request 152 is the code openAddressPicker uses. On success the address is applied
            // and the loading flag cleared. On cancel or an empty result, loading is cleared only
            // if a pick was being awaited.
            152 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result = data.getParcelableExtra<Address>("resultAddress")
                    if (result != null) {
                        awaitingAddressResult = false
                        this.addressLoading.value = false
                        this.expiryVisible.value = false
                        setAddress(result)
                    }
                } else if (awaitingAddressResult) {
                    this.addressLoading.value = false
                    awaitingAddressResult = false
                }
            }
            // Whatever the result, the camera button stays visible but is disabled.
            153 -> {
                this.cameraButtonVisible.value = true
                this.cameraButtonEnabled.value = false
            }
            154 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val installmentSelected =
                        data.getParcelableExtra<Splitting>("installment")
                    if (installmentSelected != null) {
                        setInstallment(installmentSelected)
                    }
                }
            }
        }
    }

    /**
     * Always consumes the back press. At the first step, goToPreviousStep emits an empty Intent
     * instead of moving.
     */
    override fun isBackHandled(): Boolean {
        goToPreviousStep()
        return true
    }

    /**
     * Reads the stored value for a step from card; null fields and CARD_FINISH both give "" so
     * callers can test isNotEmpty and pass the result straight to validateStep.
     */
    fun getStepText(step: Steps): String {
        return when (step) {
            Steps.CARD_NUMBER -> card.number
            Steps.CARD_HOLDER_NAME -> card.holderName
            Steps.CARD_HOLDER_DOCUMENT -> card.document
            Steps.CARD_EXPIRY -> card.expiry
            Steps.CARD_CVV -> card.cvv
            else -> ""
        } ?: ""
    }

    /**
     * Non-blank input gives an app-colored continue button with a white chevron; blank input gives
     * a gray30 button with a black chevron. If the chevron drawable can't be loaded, the method
     * returns before storing the value on card.
     */
    fun updateStepValue(value: String, step: Steps) {
        if (value.isNotBlank()) {
            val appContext = appContext
            val iconTint = ContextCompat.getColor(appContext, R.color.white)
            val icon = ContextCompat.getDrawable(appContext, R.drawable.ic_chevron_right) ?: return
            val tintedDrawable = DrawableHelper.tintDrawable(icon, iconTint)
            this.continueButton.postValue(
                NewCardData.ViewPagerButton(
                    AppSettings.instance.color,
                    tintedDrawable
                )
            )
        } else {
            val appContext = appContext
            val backgroundColor = ContextCompat.getColor(appContext, R.color.gray30)
            val iconTint = ContextCompat.getColor(appContext, R.color.black)
            val icon = ContextCompat.getDrawable(appContext, R.drawable.ic_chevron_right) ?: return
            val tintedDrawable = DrawableHelper.tintDrawable(icon, iconTint)
            this.continueButton.postValue(
                NewCardData.ViewPagerButton(
                    backgroundColor,
                    tintedDrawable
                )
            )
        }
        when (step) {
            Steps.CARD_NUMBER -> {
                // Cancels the lookup started for the previous keystroke, so only the response for
                // the latest number reaches the callback.
                cardBrandSubscription?.unsubscribe()
                val callback = NewCardViewModelOnCardNumberChangedClosure(this)
                val brandId = AppSettings.instance.brandId
                // With no brandId set, no brand lookup runs and the stored subscription is
                // cleared.
                cardBrandSubscription = if (brandId == null) {
                    null
                } else {
                    cardRepository.webservices.cardBrand(AppSettings.instance.brand, AppSettings.instance.store.orEmpty(), value)
                        .compose(DefaultSchedulers())
                        .subscribe(callback)
                }

                card.number = value
            }

            Steps.CARD_HOLDER_NAME -> {
                card.holderName = value
            }

            Steps.CARD_HOLDER_DOCUMENT -> {
                card.document = value
            }

            Steps.CARD_EXPIRY -> {
                // Only a single "/" split is stored: "08/27" gives month 8 and year 27. "0827"
                // leaves both unchanged. "ab/27" sets the month to null and the year to 27.
                val splitValue = value.split("/")
                if (value.isNotEmpty() && splitValue.size == 2) {
                    card.expiryMonth = splitValue[0].toIntOrNull()
                    card.expiryYear = splitValue[1].toIntOrNull()
                }
            }

            Steps.CARD_CVV -> {
                card.cvv = value
            }

            else -> {}
        }
    }

    fun openAddressPicker() {
        val intent = IntentsFactory.createAddressIntent(appContext)
        resultIntentLiveData.value =
            BaseViewModel.IntentForResult(intent, 152, null)
    }

    /**
     * The value already stored for the current step must pass validateStep before the form moves
     * on. On error it emits errorEvent and stays put; from CARD_FINISH it returns without doing
     * anything.
     */
    fun goToNextStep() {
        val nextStep = when (currentStep) {
            Steps.CARD_NUMBER -> Steps.CARD_HOLDER_NAME
            Steps.CARD_HOLDER_NAME -> Steps.CARD_HOLDER_DOCUMENT
            Steps.CARD_HOLDER_DOCUMENT -> Steps.CARD_EXPIRY
            Steps.CARD_EXPIRY -> Steps.CARD_CVV
            Steps.CARD_CVV -> Steps.CARD_FINISH
            Steps.CARD_FINISH -> null
        } ?: return

        val value = getStepText(currentStep)
        val error = validateStep(currentStep, value)

        if (error != null) {
            errorEvent.value = error
            return
        }
        this.completedStep.value = currentStep
        this.currentStep = nextStep

        // Leaving the first step hides the options row; goToPreviousStep shows it again when
        // returning to CARD_NUMBER.
        if (nextStep == Steps.CARD_HOLDER_NAME) {
            this.transitionEvent.value = Transition.HIDE_OPTIONS
        }
        // The CVV is entered on the back of the drawn card, so the view is flipped there before
        // showing that step.
        if (nextStep == Steps.CARD_CVV && cardSide != CardSide.BACK) {
            this.cardSide = CardSide.BACK
            this.cardSideEvent.value = CardSide.BACK
        }
        // Reaching the finish step flips the card back to the front and reveals the summary
        // content. Each visibility flag is driven by its own state field.
        if (nextStep == Steps.CARD_FINISH) {
            if (cardSide != CardSide.FRONT) {
                this.cardSide = CardSide.FRONT
                this.cardSideEvent.value = CardSide.FRONT
            }
            this.progressVisible.value = true
            this.loadingVisible.value = false
            this.transitionEvent.value = Transition.SHOW_CONTENT
            this.cvvVisible.value = true
            this.expiryVisible.value = addressMissing
            this.holderNameVisible.value = installmentsEnabled
            this.documentVisible.value = frontSideEnabled
        }

        // A step that already holds text, such as a value from a camera scan or an earlier pass,
        // is validated at once so its error shows on arrival. The move still happens despite the
        // error.
        val nextStepValue = getStepText(nextStep)
        if (nextStepValue.isNotEmpty()) {
            val nextStepError = validateStep(nextStep, nextStepValue)
            if (nextStepError != null) {
                errorEvent.value = nextStepError
            }
        }
        // Re-run so the continue button's style matches the next step's existing text, blank or
        // not.
        updateStepValue(nextStepValue, nextStep)
        this.stepState.value = nextStep
    }

    /**
     * Mirrors goToNextStep without validation. From CARD_FINISH it undoes the summary state
     * (loading shown, content hidden, fields hidden) and flips to the back for the CVV.
     */
    fun goToPreviousStep() {
        val previousStep = when (currentStep) {
            Steps.CARD_NUMBER -> null
            Steps.CARD_HOLDER_NAME -> Steps.CARD_NUMBER
            Steps.CARD_HOLDER_DOCUMENT -> Steps.CARD_HOLDER_NAME
            Steps.CARD_EXPIRY -> Steps.CARD_HOLDER_DOCUMENT
            Steps.CARD_CVV -> Steps.CARD_EXPIRY
            Steps.CARD_FINISH -> Steps.CARD_CVV
        }

        if (previousStep == null) {
            this.intentLiveData.value = Intent()
            return
        }

        if (previousStep == Steps.CARD_NUMBER) {
            this.transitionEvent.value = Transition.SHOW_OPTIONS
        }
        if (previousStep == Steps.CARD_CVV) {
            if (cardSide != CardSide.BACK) {
                this.cardSide = CardSide.BACK
                this.cardSideEvent.value = CardSide.BACK
            }
            this.loadingVisible.value = true
            this.transitionEvent.value = Transition.HIDE_CONTENT
            this.cvvVisible.value = false
            this.expiryVisible.value = false
            this.holderNameVisible.value = false
            this.documentVisible.value = false
        }
        // Stepping back from CVV to expiry turns the drawn card to its front again.
        if (previousStep == Steps.CARD_EXPIRY) {
            if (cardSide != CardSide.FRONT) {
                this.cardSide = CardSide.FRONT
                this.cardSideEvent.value = CardSide.FRONT
            }
        }
        // currentStep is set before updateStepValue so both agree on which step the restyled
        // button belongs to.
        val value = getStepText(previousStep)
        this.currentStep = previousStep
        updateStepValue(value, previousStep)
        this.stepState.value = previousStep
    }

    /**
     * Opens the camera screen with request code 150, whose result is handled in the first branch
     * of onActivityResult.
     */
    fun openCamera() {
        val context = appContext
        val intent = Intent(context, CameraActivity::class.java)
        intent.putExtra("fragment_name", CameraFragment::class.java.name)
        this.resultIntentLiveData.value =
            BaseViewModel.IntentForResult(intent, 150, null)
    }

    /**
     * A null address or one without formattedAddress shows the add_address prompt with an eight_dp
     * end margin and sets addressMissing. card.billingAddress is then left as it was.
     */
    fun setAddress(address: Address?) {
        var textToShow: CharSequence
        val addressAvailable = address?.formattedAddress != null
        if (addressAvailable) {
            textToShow = address?.formattedAddress.orEmpty()
        } else {
            textToShow = appContext.getString(R.string.add_address)
        }
        val marginEnd = if (addressAvailable) {
            0
        } else {
            appContext.resources.getDimensionPixelSize(R.dimen.eight_dp)
        }
        if (addressAvailable) {
            // The billing address is stored before the icon loads, so if the edit drawable fails
            // the early return leaves card updated but address, addressText and addressMissing
            // unchanged.
            card.billingAddress = address
            // A trailing space is appended as the character the edit icon replaces. For a
            // formatted address of length n, the span covers index n to n+1.
            val iconSpan = SpannableStringBuilder(textToShow.toString().plus(" "))
            val drawable = ContextCompat.getDrawable(appContext, R.drawable.ic_edit)
            // A separate Drawable instance is built from the constant state before tinting and
            // sizing it.
            val newDrawable = drawable?.constantState?.newDrawable() ?: return
            val tintedDrawable = DrawableHelper.tintWithAppColor(newDrawable)
            // ImageSpan draws using the drawable's bounds, so the icon is sized to a twelve_dp
            // square here.
            tintedDrawable.setBounds(
                0,
                0,
                appContext.resources.getDimensionPixelSize(R.dimen.twelve_dp),
                appContext.resources.getDimensionPixelSize(R.dimen.twelve_dp),
            )

            val editIcon = ImageSpan(tintedDrawable, ImageSpan.ALIGN_BASELINE)
            iconSpan.setSpan(
                editIcon,
                iconSpan.length - 1,
                iconSpan.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            textToShow = iconSpan
            addressMissing = false
        } else {
            addressMissing = true
        }
        this.address = address
        this.addressText.value = textToShow
        this.addressMarginPx.value = marginEnd
    }

    /**
     * Copies the plan's count and rate onto card and exposes its description and transaction value
     * for display.
     */
    fun setInstallment(installment: Splitting) {
        this.installmentText.value = installment.splitDescription
        card.split = installment.splitCount
        card.splitRate = installment.splitRate
        this.installmentValue.value = installment.transactionValue
    }

    /**
     * Returns null when the value is acceptable, otherwise an Error tagged with the step and a
     * localized message. The message is usually the invalid_field string filled with that field's
     * name.
     */
    fun validateStep(step: Steps, value: String): NewCardData.Error? {
        return when (step) {
            Steps.CARD_NUMBER -> {
                if (!ValidationUtil.isValidCardNumber(value)) {
                    val fieldName = appContext.resources.getString(R.string.card_number)
                    val stringRes = appContext.resources.getString(R.string.invalid_field, fieldName)
                    NewCardData.Error(Steps.CARD_NUMBER, stringRes)
                } else if (!cardBrandAccepted) {
                    val stringRes = appContext.resources.getString(R.string.card_brand_not_accepted)
                    NewCardData.Error(Steps.CARD_NUMBER, stringRes)
                } else {
                    null
                }
            }

            Steps.CARD_HOLDER_NAME -> {
                if (value.trim().length <= 2) {
                    val fieldName = appContext.resources.getString(R.string.cardholder_name)
                    val stringRes = appContext.resources.getString(R.string.invalid_field, fieldName)
                    NewCardData.Error(Steps.CARD_HOLDER_NAME, stringRes)
                } else {
                    null
                }
            }

            Steps.CARD_HOLDER_DOCUMENT -> {
                if (!ValidationUtil.isValidCpf(value)) {
                    val fieldName = appContext.resources.getString(R.string.cardholder_document)
                    val stringRes = appContext.resources.getString(R.string.invalid_field, fieldName)
                    NewCardData.Error(Steps.CARD_HOLDER_DOCUMENT, stringRes)
                } else {
                    null
                }
            }

            Steps.CARD_EXPIRY -> {
                // The two entries are read as a pair. Both false names the whole expiry date; only
                // entry 0 false names the month; only entry 1 false names the year.
                val expiryValidation = ValidationUtil.checkCardExpiry(value)
                return when {
                    !expiryValidation[0] && !expiryValidation[1] -> {
                        val fieldName = appContext.resources.getString(R.string.card_expiry_date)
                        val stringRes =
                            appContext.resources.getString(R.string.invalid_field, fieldName)
                        NewCardData.Error(Steps.CARD_EXPIRY, stringRes)
                    }

                    !expiryValidation[0] && expiryValidation[1] -> {
                        val fieldName = appContext.resources.getString(R.string.expiry_month)
                        val stringRes =
                            appContext.resources.getString(R.string.invalid_field, fieldName)
                        NewCardData.Error(Steps.CARD_EXPIRY, stringRes)
                    }

                    expiryValidation[0] && !expiryValidation[1] -> {
                        val fieldName = appContext.resources.getString(R.string.expiry_year)
                        val stringRes =
                            appContext.resources.getString(R.string.invalid_field, fieldName)
                        NewCardData.Error(Steps.CARD_EXPIRY, stringRes)
                    }

                    else -> null
                }
            }

            Steps.CARD_CVV -> {
                // Accepts numeric values of three or more characters; "12" or "12a" fail.
                if (value.length <= 2 || !ValidationUtil.isNumeric(value)) {
                    val fieldName = appContext.resources.getString(R.string.card_cvv)
                    val stringRes = appContext.resources.getString(R.string.invalid_field, fieldName)
                    NewCardData.Error(Steps.CARD_CVV, stringRes)
                } else {
                    null
                }
            }

            // The finish step has no input, so moving past it is never blocked by validation.
            Steps.CARD_FINISH -> {
                null
            }
        }
    }
}
