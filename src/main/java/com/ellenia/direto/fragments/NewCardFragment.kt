/*
 * Collects a new card's details one field per page of a view pager, mirrors masked input onto a
 * card preview and feeds each value to NewCardViewModel. Each CardField's text observer calls
 * updateStepValue for its own step, and its trailing action calls goToNextStep. initViews observes
 * the view model's LiveData, and those of the add-document and installment view models, through
 * NewCardObserver instances that are told apart by integer codes. Clicks go through
 * NewCardClickListener in the same way. onCreateView names the preview for a shared-element
 * transition, and onViewCreated resumes the activity's postponed enter transition once that
 * preview is about to draw.
 */
package com.ellenia.direto.fragments

import android.animation.AnimatorSet
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ellenia.direto.databinding.NewCardFragmentBinding
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.extensions.applyMask
import com.ellenia.direto.model.CardField
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.InputMask
import com.ellenia.direto.utils.SimplePagerAdapter
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.utils.TextChangeObserver
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel
import com.ellenia.direto.viewmodel.NewCardViewModel
import com.ellenia.direto.viewmodel.SelectInstallmentViewModel
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.new_card_fragment.*
import kotlinx.android.synthetic.main.new_card_fragment.view.*
import app.listeners2.NewCardClickListener

class NewCardFragment : BaseFragment<NewCardViewModel, NewCardFragmentBinding>() {
    var isPreviewExpanded: Boolean = false
    var cardBackground: Drawable? = null
    override val viewModelClass: Class<NewCardViewModel> = NewCardViewModel::class.java
    override val layoutId: Int = R.layout.new_card_fragment

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is tied to the fragment
     * rather than the activity. It is created on first read, which happens in initViews when
     * observers are attached.
     */
    val addDocumentViewModel: AddDocumentToInvoiceViewModel by lazy {
        ViewModelProvider(this).get(AddDocumentToInvoiceViewModel::class.java)
    }

    /**
     * Uses the same fragment scope and lazy creation as addDocumentViewModel, and initViews also
     * binds it to the layout.
     */
    val selectInstallmentViewModel: SelectInstallmentViewModel by lazy {
        ViewModelProvider(this).get(SelectInstallmentViewModel::class.java)
    }

    /**
     * Defines the five pager pages. Each CardField pairs a hint string, a keyboard input type, the
     * step it feeds, a TextChangeObserver, an input mask and a trailing action that advances the
     * step. Every observer reports its text to updateStepValue under its own step. The number,
     * holder-name and expiry observers also write masked text onto the preview, the CVV observer
     * copies its text unmasked, and the document observer leaves the preview alone. The lambdas
     * reach into the layout's views, so they rely on text changes arriving only while the
     * fragment's view exists.
     */
    private val fields = listOf(
            CardField(R.string.card_number, InputType.TYPE_CLASS_NUMBER, NewCardViewModel.Steps.CARD_NUMBER, TextChangeObserver { updateCardNumberText(it); viewModel.updateStepValue(it, NewCardViewModel.Steps.CARD_NUMBER) }, InputMask.CardNumber()) { viewModel.goToNextStep() },
            CardField(R.string.cardholder_name, InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, NewCardViewModel.Steps.CARD_HOLDER_NAME, TextChangeObserver { updateHolderNameText(it); viewModel.updateStepValue(it, NewCardViewModel.Steps.CARD_HOLDER_NAME) }, InputMask.CardHolderName()) { viewModel.goToNextStep() },
            CardField(R.string.cardholder_document, InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, NewCardViewModel.Steps.CARD_HOLDER_DOCUMENT, TextChangeObserver { viewModel.updateStepValue(it, NewCardViewModel.Steps.CARD_HOLDER_DOCUMENT) }, InputMask.CPF()) { viewModel.goToNextStep() },
            CardField(R.string.card_expiry_hint, InputType.TYPE_CLASS_NUMBER, NewCardViewModel.Steps.CARD_EXPIRY, TextChangeObserver { updateExpiryText(it); viewModel.updateStepValue(it, NewCardViewModel.Steps.CARD_EXPIRY) }, InputMask.MonthYear()) { viewModel.goToNextStep() },
            CardField(R.string.card_cvv_hint, InputType.TYPE_CLASS_NUMBER, NewCardViewModel.Steps.CARD_CVV, TextChangeObserver { card_cvv.text = it; viewModel.updateStepValue(it, NewCardViewModel.Steps.CARD_CVV) }, InputMask.Cvv()) { viewModel.goToNextStep() })

    /**
     * Called from the expiry field's observer, it shows the typed expiry on the preview, formatted
     * by applyMask with the pattern "MM/AA".
     */
    fun updateExpiryText(it: String) {
        card_expiry.text = it.applyMask("MM/AA")
    }

    /**
     * Called from the holder-name field's observer, it shapes the preview text with the "XXXX XXXX
     * XXXX" pattern.
     */
    fun updateHolderNameText(it: String) {
        cardholder_name.text = it.applyMask("XXXX XXXX XXXX")
    }

    /**
     * Called from the card-number field's observer, it uses a pattern that groups the preview into
     * four blocks of four characters.
     */
    fun updateCardNumberText(it: String) {
        card_number.text = it.applyMask("XXXX XXXX XXXX XXXX")
    }

    /**
     * Indexes the fields by their step's code and is built on first read. If two steps ever shared
     * a code, associateBy would keep only the later field.
     */
    val cardFields by lazy { fields.associateBy { it.step.code } }

    /**
     * Created on first read through Fragment.instantiate. That read must happen while an activity
     * is attached, because otherwise let yields null and the non-null cast throws.
     */
    val acceptedBrandsDialog: CardBrandsFragment by lazy {
        activity?.let { Fragment.instantiate(it, CardBrandsFragment::class.java.name) } as CardBrandsFragment
    }

    /**
     * Follows the same lazy creation and attached-activity requirement as acceptedBrandsDialog.
     */
    val cardSecurityInfoDialog: CardSecurityInfoFragment by lazy {
        activity?.let { Fragment.instantiate(it, CardSecurityInfoFragment::class.java.name) } as CardSecurityInfoFragment
    }

    val cardPreviewAnimator: AnimatorSet = AnimatorSet()

    val cardDetailsAnimator: AnimatorSet = AnimatorSet()

    /**
     * The base class inflates the view. The preview then gets its transition name from resources,
     * so a shared-element transition can match it with the same-named view on the other screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        if (rootView != null) {
            ViewCompat.setTransitionName(rootView.cardPreview, getString(R.string.card_preview_transition_name))
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Theming and the transition hook run only when both a context and an activity are
        // present. The click listeners and the pager below are set up either way.
        context?.let { ctx ->
            activity?.let {
                ContextCompat.getColor(ctx, R.color.white)
                // Removes itself on the first call so that it fires only once. It then resumes the
                // activity's postponed enter transition, when the preview has been laid out and is
                // about to draw. Returning true lets that frame draw.
                val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        cardPreview.viewTreeObserver.removeOnPreDrawListener(this)
                        ActivityCompat.startPostponedEnterTransition(it)
                        return true
                    }
                }
                // The button and the status bar both take the color held by AppSettings.
                finishOrderBtn.applyColor(AppSettings.getInstance().color)
                StatusBarColor.instance.setStatusBarColor2(it, AppSettings.getInstance().color, true)
                setupToolbar(toolbar)
                cardPreview.viewTreeObserver.addOnPreDrawListener(preDrawListener)
            }
        }
        // Each clickable view gets its own NewCardClickListener, built with this fragment and a
        // distinct integer from 1 to 5. The inner finishOrderBtn takes code 2, separate from code
        // 1 on its finishOrder container.
        finishOrder.setOnClickListener(NewCardClickListener(this, 1))
        finishOrder.finishOrderBtn.setOnClickListener(NewCardClickListener(this, 2))
        scanCard.setOnClickListener(NewCardClickListener(this, 3))
        securityInfo.setOnClickListener(NewCardClickListener(this, 4))
        acceptedCards.setOnClickListener(NewCardClickListener(this, 5))
        // The adapter receives the field list, the page layout card_details_field and a closure
        // bound to this fragment.
        viewpager.adapter = SimplePagerAdapter(fields, R.layout.card_details_field, NewCardFragmentSetUpViewPagerAdapterClosure(this))
        // A limit equal to the field count keeps every page in memory. With five pages, any page
        // has at most four neighbours on one side, so no page's input view is destroyed while
        // swiping.
        viewpager.offscreenPageLimit = fields.size
    }

    override fun initViews() {
        // Every observer uses this fragment as its lifecycle owner and is built with a code that
        // NewCardObserver uses to choose its handling. progressVisible, cardInfoVisible and
        // optionsVisible all share code 7, so they get the same handling.
        viewModel.stepState.observe(this, NewCardObserver(this, 0))
        viewModel.errorMessageResId.observe(this, NewCardObserver(this, 11))
        viewModel.cardDocumentText.observe(this, NewCardObserver(this, 17))
        viewModel.cardBrandText.observe(this, NewCardObserver(this, 18))
        viewModel.cardNumberText.observe(this, NewCardObserver(this, 19))
        viewModel.cardHolderNameText.observe(this, NewCardObserver(this, 20))
        viewModel.cardExpiryText.observe(this, NewCardObserver(this, 21))
        viewModel.validFieldValue.observe(this, NewCardObserver(this, 22))
        viewModel.errorEvent.observe(this, NewCardObserver(this, 23))
        viewModel.completedStep.observe(this, NewCardObserver(this, 24))
        viewModel.cardBrands.observe(this, NewCardObserver(this, 1))
        viewModel.installmentsCount.observe(this, NewCardObserver(this, 2))
        viewModel.cartDetails.observe(this, NewCardObserver(this, 3))
        viewModel.continueButton.observe(this, NewCardObserver(this, 4))
        viewModel.backButton.observe(this, NewCardObserver(this, 5))
        viewModel.cardSideEvent.observe(this, NewCardObserver(this, 6))
        viewModel.progressVisible.observe(this, NewCardObserver(this, 7))
        viewModel.cardInfoVisible.observe(this, NewCardObserver(this, 7))
        viewModel.cameraButtonVisible.observe(this, NewCardObserver(this, 9))
        viewModel.cameraButtonEnabled.observe(this, NewCardObserver(this, 10))
        viewModel.optionsVisible.observe(this, NewCardObserver(this, 7))
        viewModel.billingAddressNeeded.observe(this, NewCardObserver(this, 12))
        viewModel.transitionEvent.observe(this, NewCardObserver(this, 8))

        viewModel.installmentText.observe(this, NewCardObserver(this, 13))
        addDocumentViewModel.openAddDocument.observe(this, NewCardObserver(this, 14))
        selectInstallmentViewModel.installmentClicked.observe(this, NewCardObserver(this, 15))

        addDocumentViewModel.updateVisibility()
        // Hands the two helper view models, and further down the card view model, to the layout's
        // data binding.
        binding.setAddDocumentViewModel(addDocumentViewModel)
        binding.setSelectInstallmentViewModel(selectInstallmentViewModel)

        viewModel.installmentValue.observe(this, NewCardObserver(this, 16))

        binding.setCardViewModel(viewModel)

        // The activity and its launch extras are passed as nullable values, and both are null when
        // the fragment has no activity.
        addDocumentViewModel.attachObservers(activity,
                activity?.intent?.extras)
        selectInstallmentViewModel.attachObservers(activity,
                activity?.intent?.extras
        )
    }
}
