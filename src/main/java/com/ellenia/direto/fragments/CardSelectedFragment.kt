/*
 * Shows a saved payment card for checkout, asks for its CVV when the card requires one, collects a
 * billing address and then passes the card to CardSelectedPresenter to finish the order.
 * setupViews reads the card from the arguments and wires every listener only when that card is
 * present. The finish button starts grey and disabled, and showBillingAddress or resetFinishButton
 * enables it. Billing addresses come back through onActivityResult: request 250 follows the
 * billing dialog and places the order with a rebuilt card, while 251 only attaches the address to
 * the selected card. Two fragment-scoped view models drive the document and installment
 * MotionLayouts.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.listeners2.CardSelectedObserver
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.databinding.FragmentCardSelectedBinding
import com.ellenia.direto.extensions.analyticsTracker
import com.ellenia.direto.extensions.cardPreviewUpdater
import com.ellenia.direto.extensions.dp
import com.ellenia.direto.extensions.setupToolbar
import com.ellenia.direto.extensions.tintBackground
import com.ellenia.direto.helpers.DialogHelper
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Splitting
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData
import com.ellenia.direto.presenters.CardSelectedPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel
import com.ellenia.direto.viewmodel.SelectInstallmentViewModel
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class CardSelectedFragment : BasePresenterFragment() {

    /**
     * ViewModelProvider(this) scopes this model to the fragment, so it survives configuration
     * changes and is not shared with the activity.
     */
    val addDocumentViewModel by lazy {
        ViewModelProvider(this).get(AddDocumentToInvoiceViewModel::class.java)
    }

    val selectInstallmentsViewModel by lazy {
        ViewModelProvider(this).get(SelectInstallmentViewModel::class.java)
    }

    /**
     * Used as the total in every OnlinePaymentFormData built here. This class only reads it.
     */
    var amount = 0.0
    /**
     * Set when the billing dialog launches request 250. The 250 result rebuilds this card with the
     * returned address.
     */
    private var formData: OnlinePaymentFormData? = null
    var billingRequested = false
    /**
     * Marks that the billing checkbox was just tapped. A cancelled 251 result flips the checkbox
     * back only while this is true. showBillingAddress and every 251 result that gets past the
     * address extra clear it.
     */
    var billingChecked = false
    /**
     * Created once against the host activity and reused for every tap on the security info button.
     */
    val cardSecurityInfoDialog: CardSecurityInfoFragment by lazy {
        activity?.let { Fragment.instantiate(it, CardSecurityInfoFragment::class.java.name) } as CardSecurityInfoFragment
    }

    var cardLabel = ""
    var cvvRequired = true

    companion object {
        const val UNSET_INDEX = 0
    }

    override fun setupViews() {
        val b = arguments ?: Bundle()
        val updateCard = b.getParcelable<Card>("card")
        val addressFallback: Address? = b.getParcelable("address_fallback")
        updateCard?.let {
            // The fallback is stored only when the card has no billing address of its own. Request
            // 252 can later return it to the caller as address_fallback.
            if (it.billingAddress == null && addressFallback != null) {
                cardPresenter.cardAddress = addressFallback
            }
            setupToolbar(requireView().findViewById(R.id.toolbar), requireActivity() as AppCompatActivity)
            // A null flag counts as false. That hides the CVV field and lets the finish click skip
            // the CVV check.
            cvvRequired = it.shouldRequireCvv ?: false
            // Keeps the current label when the card has no brand.
            cardLabel = it.brand ?: cardLabel

            requireView().findViewById<TextInputLayout>(R.id.cardCvvWrapper).visibility =
                if (cvvRequired)
                    View.VISIBLE
                else
                    View.GONE
            // cardPreviewUpdater returns a function, which is applied to the card and the preview
            // view it should render into.
            cardPreviewUpdater(this@CardSelectedFragment)(it, requireView().findViewById(R.id.cardPreview))
            cardPresenter.selectedCard = it

            // Gives the preview the shared-element name, so the ChangeBounds transition set up in
            // onCreate can animate it in.
            ViewCompat.setTransitionName(
                requireView().findViewById<View>(R.id.cardPreview),
                getString(R.string.card_preview_transition_name)
            )

            // Resumes the activity's postponed enter transition when the preview is about to draw,
            // so the shared element starts from its laid-out bounds. The listener removes itself
            // first, so this runs only for the first frame.
            requireView().findViewById<View>(R.id.cardPreview).viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        requireView().findViewById<View>(R.id.cardPreview).viewTreeObserver.removeOnPreDrawListener(this)

                        ActivityCompat.startPostponedEnterTransition(activity!!)
                        return true
                    }
                }
            )

            // Initial state before any address is shown: a grey, disabled finish button and a
            // billing row styled as an add-address entry. That row has a green plus icon and hides
            // its title and in-use label.
            context?.let { ctx ->
                requireView().findViewById<Button>(R.id.finishOrderBtn).tintBackground(ContextCompat.getColor(ctx, R.color.warmGray))
                requireView().findViewById<Button>(R.id.finishOrderBtn).isEnabled = false
                requireView().findViewById<View>(R.id.billingAddress).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.billingAddress).setPadding(dp(16), 0, dp(16), 0)
                requireView().findViewById<View>(R.id.billingAddress).findViewById<ImageView>(R.id.icon)
                    .setImageResource(R.drawable.ic_rounded_plus)
                requireView().findViewById<View>(R.id.billingAddress).findViewById<ImageView>(R.id.icon)
                    .setColorFilter(ContextCompat.getColor(ctx, R.color.light_green))
                requireView().findViewById<View>(R.id.billingAddress).findViewById<TextView>(R.id.addressText)
                    .text = getString(R.string.add_address)
                requireView().findViewById<View>(R.id.billingAddress).findViewById<TextView>(R.id.title).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.billingAddress).findViewById<TextView>(R.id.inUseLabel).visibility =
                    View.GONE
            }

            // Each edit is written straight into the presenter's selected card, which the finish
            // click reads. Any text change also clears the field's error.
            requireView().findViewById<TextInputEditText>(R.id.cardCvv).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    cardPresenter.selectedCard.cvv = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    requireView().findViewById<TextInputLayout>(R.id.cardCvvWrapper).error = ""
                }
            })

            requireView().findViewById<ImageButton>(R.id.securityInfo).setOnClickListener {
                // Sizes the dialog window to 80% of the screen width, e.g. 864 px on a 1080 px
                // screen. The dialog may be null before its first show, and then the resize is
                // skipped.
                resources.displayMetrics?.apply {
                    cardSecurityInfoDialog.dialog?.window?.setLayout(
                        (widthPixels * 0.80).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                cardSecurityInfoDialog.show(childFragmentManager, CardSecurityInfoFragment::class.java.name)
            }

            requireView().findViewById<View>(R.id.billingAddress).setOnClickListener {
                billingRequested = true
                // Request 251 only attaches the returned address to the card. It does not place
                // the order.
                startActivityForResult(IntentsFactory.createBillingAddressIntent(activity), 251)
            }

            // Only a tap that leaves the box checked reacts. It tells the presenter to use the
            // last address and opens the billing dialog, which leads to request 250.
            requireView().findViewById<CheckBox>(R.id.billingAddressCheckbox).setOnClickListener {
                billingChecked = true
                requireView().findViewById<CheckBox>(R.id.billingAddressCheckbox).apply {
                    if (isChecked) {
                        cardPresenter.selectedCard.let { selected ->
                            cardPresenter.useLastAddress = true
                            showBillingAddressNeededDialog(OnlinePaymentFormData(selected, amount))
                        }
                    }
                }
            }

            // Delegates to the finishOrder view so both controls share one validation path.
            requireView().findViewById<Button>(R.id.finishOrderBtn).setOnClickListener {
                requireView().findViewById<View>(R.id.finishOrder).performClick()
            }

            requireView().findViewById<View>(R.id.finishOrder).setOnClickListener {
                val selectedCard = cardPresenter.selectedCard
                // Checks run in order. If a required CVV is missing, the field only gets focus. If
                // the billing address is missing, the dialog opens. Only a complete card switches
                // to the wait state and goes to the presenter.
                when {
                    cvvRequired && selectedCard.cvv.isNullOrEmpty() -> {
                        requireView().findViewById<TextInputEditText>(R.id.cardCvv).requestFocus()
                    }
                    selectedCard.billingAddress == null -> {
                        billingRequested = true
                        showBillingAddressNeededDialog(OnlinePaymentFormData(selectedCard, amount))
                    }
                    else -> {
                        showWaitState()
                        cardPresenter.finishOrder(selectedCard)
                    }
                }
            }
        }
    }

    override fun createPresenter(): BasePresenter = CardSelectedPresenter()

    val cardPresenter: CardSelectedPresenter
        get() = presenter as CardSelectedPresenter

    fun clearViews() {
    }

    /**
     * Null or empty text returns early and leaves the button as it was. Otherwise the button is
     * enabled and tinted in the app colour, even if the edit icon cannot be loaded.
     */
    fun showBillingAddress(address: String?) {
        if (address.isNullOrEmpty()) {
            return
        }
        context?.let { ctx ->
            val mainAddress = String.format("%s ", address)
            requireView().findViewById<Button>(R.id.finishOrderBtn).tintBackground(AppSettings.getInstance().color)
            requireView().findViewById<Button>(R.id.finishOrderBtn).isEnabled = true
            val lineHeight = requireView().findViewById<TextView>(R.id.addressText).lineHeight
            requireView().findViewById<View>(R.id.billingAddress).findViewById<ImageView>(R.id.icon).visibility = View.GONE
            val d = ContextCompat.getDrawable(ctx, R.drawable.ic_edit)?.constantState?.newDrawable()
            d?.let {
                val w = DrawableCompat.wrap(it)
                w.setTint(AppSettings.getInstance().color)
                // The icon's width and height equal the text line height, so it sits inline with
                // the address.
                w.setBounds(0, 0, lineHeight, lineHeight)
                val sIcon = ImageSpan(w)
                val sb = SpannableStringBuilder(mainAddress)
                sb.setSpan(
                    sIcon,
                    mainAddress.length - 1,
                    mainAddress.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                requireView().findViewById<TextView>(R.id.addressText).text = sb
                billingChecked = false
            }
        }
    }

    /**
     * Resets the button, logs the event and shows a dialog. The dialog's callback stores formData
     * and launches the address screen with request 250.
     */
    fun showBillingAddressNeededDialog(formData: OnlinePaymentFormData) {
        resetFinishButton()
        analyticsTracker().track("add_card", "set_billing_address")
        context?.let { ctx ->
            DialogHelper.showBillingAddressDialog(ctx) {
                IntentsFactory.createBillingAddressIntent(activity).let { i ->
                    this.formData = formData
                    startActivityForResult(i, 250)
                }
            }
        }
    }

    /**
     * Undoes showWaitState by restoring the finish label and enabling the button. It does not
     * re-tint the button.
     */
    fun resetFinishButton() {
        requireView().findViewById<Button>(R.id.finishOrderBtn).setText(getString(R.string.finish_order))
        requireView().findViewById<Button>(R.id.finishOrderBtn).isEnabled = true
    }

    /**
     * Request codes: 250 is the address from the billing dialog and places the order, 251 is the
     * address from the billing row, 252 closes the screen, and 253 is the installment choice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // OK shows the wait state and orders with the stored card carrying the returned
            // address. If the address or the stored form is missing, the let chain yields null and
            // the button is reset instead. Any other result closes the activity.
            250 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        showWaitState()
                        val resultAddress: Address? = data?.getParcelableExtra("resultAddress")
                        val form = formData?.card

                        resultAddress?.let {
                            form?.let { selectedCard ->
                                showBillingAddress(resultAddress.formattedAddress)
                                // Copies all 18 positional arguments from the stored card, with
                                // resultAddress in the billing address slot. The order must follow
                                // Card's constructor.
                                val newCard = Card(
                                    selectedCard.primary, selectedCard.selected, selectedCard.id, selectedCard.brand,
                                    selectedCard.lastNumbers, selectedCard.expiryMonth, selectedCard.expiryYear, selectedCard.holderName,
                                    selectedCard.reference, selectedCard.document, selectedCard.status, selectedCard.brandLogo, selectedCard.brandImage,
                                    selectedCard.cvv, selectedCard.number, resultAddress, selectedCard.split, selectedCard.splitRate
                                )
                                cardPresenter.finishOrder(newCard)
                            }
                        } ?: resetFinishButton()
                    }
                    else -> {
                        activity?.finish()
                    }
                }
            }
            // An address result unchecks the box, shows the address and sets it on the selected
            // card. A missing address extra returns early and skips the billingChecked reset. Any
            // other result reverts the checkbox only after a tap on it.
            251 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val b = data.getParcelableExtra<Address>("resultAddress") ?: return
                    requireView().findViewById<CheckBox>(R.id.billingAddressCheckbox).isChecked = false
                    showBillingAddress(b.formattedAddress)
                    cardPresenter.selectedCard.billingAddress = b
                } else if (billingChecked) {
                    requireView().findViewById<CheckBox>(R.id.billingAddressCheckbox).apply {
                        isChecked = !isChecked
                    }
                }
                billingChecked = false
            }
            // The activity finishes whatever the result code is. When the presenter is not using
            // the last address but holds a card address, that address goes back with
            // RESULT_CANCELED as address_fallback, the same key setupViews reads.
            252 -> {
                if (!cardPresenter.useLastAddress && cardPresenter.cardAddress != null) {
                    Intent().apply {
                        putExtra("address_fallback", cardPresenter.cardAddress)
                        activity?.setResult(Activity.RESULT_CANCELED, this)
                    }
                }
                activity?.finish()
            }
            // The chosen Splitting goes to the presenter, and its description is published through
            // the installment view model.
            253 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.getParcelableExtra<Splitting>("installment")?.let { s ->
                        cardPresenter.setCardInstallment(s)
                        selectInstallmentsViewModel.installmentText.value = s.splitDescription
                    }
                }
            }
        }
    }

    /**
     * Sets the host window's enter transitions: the address and CVV views fade in, the finish bar
     * slides in with deceleration, and the shared card preview animates its bounds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.run {
            window.enterTransition = TransitionSet().apply {
                addTransition(
                    Fade()
                        .addTarget(R.id.billingAddress)
                        .addTarget(R.id.billingAddressTitle)
                        .addTarget(R.id.billingAddressCheckbox)
                        .addTarget(R.id.cardCvv)
                        .addTarget(R.id.cardCvvWrapper)
                )
                addTransition(Slide().addTarget(R.id.finishOrder).setInterpolator(DecelerateInterpolator()))
            }
            window.sharedElementEnterTransition = TransitionSet().apply {
                addTransition(ChangeBounds().setInterpolator(DecelerateInterpolator()))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentCardSelectedBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_selected, container, false)
        // These observers call requireView. That works because LiveData delivers only once the
        // view lifecycle has started, after onCreateView returns.
        addDocumentViewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer { loading ->
                requireView().findViewById<MotionLayout>(R.id.addDocument).apply {
                    // Loading moves the layout to its end state with a 100 ms duration. Not
                    // loading moves it back to the start with 200 ms.
                    progress = if (loading) 1f else 0f
                    setTransitionDuration(if (loading) 100 else 200)
                }
            }
        )
        addDocumentViewModel.updateVisibility()
        selectInstallmentsViewModel.enabled.observe(
            viewLifecycleOwner,
            Observer { loading ->
                requireView().findViewById<MotionLayout>(R.id.addInstallmentPlan).progress = if (loading) 0f else 1f
            }
        )
        addDocumentViewModel.openAddDocument.observe(viewLifecycleOwner, CardSelectedObserver(this, 0))
        selectInstallmentsViewModel.installmentClicked.observe(viewLifecycleOwner, CardSelectedObserver(this, 1))
        binding.setAddDocumentViewModel(addDocumentViewModel)
        binding.setSelectInstallmentViewModel(selectInstallmentsViewModel)
        // Passes the host activity and its intent extras, which may be null, to the document view
        // model.
        addDocumentViewModel.attachObservers(activity, activity?.intent?.extras)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Disables the button and shows the wait text while the order runs. resetFinishButton reverses
     * it.
     */
    fun showWaitState() {
        requireView().findViewById<Button>(R.id.finishOrderBtn).isEnabled = false
        requireView().findViewById<Button>(R.id.finishOrderBtn).text = getString(R.string.wait)
    }

    override fun showMessage(msg: String?) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
    }
}
