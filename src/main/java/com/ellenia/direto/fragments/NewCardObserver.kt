/*
 * Pushes each update from the new card screen into the fragment's views, dialogs and sibling view
 * models. Each instance serves one kind of update chosen by caseIndex, and onChanged casts the
 * incoming value to the type its branch expects. Two pieces of fragment state are shared across
 * branches. The FRONT and BACK flips each stop the other's animator before starting their own. The
 * error branch (23) saves a field's original background in fragment.cardBackground, and the
 * fallback branch puts it back and clears it, so an error and its clearing must pair up for the
 * same field.
 */
package com.ellenia.direto.fragments

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.applyBackground
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.extensions.setBackgroundTint
import com.ellenia.direto.helpers.DialogHelper
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.model.wrapper.CardBrandWrapper
import com.ellenia.direto.model.CartDetails
import com.ellenia.direto.utils.ImageUrlHandler
import androidx.transition.TransitionListenerAdapter as TransitionListener
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.NewCardViewModel
import com.ellenia.direto.viewmodel.data.NewCardData
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.direto.widgets.NonSwipableViewPager
import com.ellenia.direto.widgets.RoundCornersImageView
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.listeners2.NewCardRunnable

/**
 * Shared observer for the new card screen; [caseIndex] selects which live data update is handled.
 */
class NewCardObserver(val fragment: NewCardFragment, val caseIndex: Int): Observer<Any?> {
    /**
     * Dispatches purely on caseIndex, so a value of the wrong type fails with ClassCastException.
     * Branches using requireView throw if the fragment has no view, while those using
     * fragment.view or context quietly do nothing.
     */
    override fun onChanged(value: Any?) {
        when(caseIndex){
            0 -> {
                (value as NewCardViewModel.Steps).let { step ->
                    fragment.requireView().run {
                        // The step's code is used directly as the pager page index, and the change
                        // is animated as a smooth scroll.
                        findViewById<NonSwipableViewPager>(R.id.viewpager).setCurrentItem(step.code, true)
                    }
                }
            }
            // These two branches only hand data to the accepted brands dialog and touch no views
            // themselves.
            1 -> fragment.acceptedBrandsDialog.brands = value as List<CardBrandWrapper>
            2 -> fragment.acceptedBrandsDialog.maxInstallments = value as Int
            3 -> {
                (value as CartDetails).let { cart ->
                    fragment.requireView().apply {
                        // All four summary amounts are rewritten together from one CartDetails, so
                        // they always match the same cart.
                        findViewById<TextView>(R.id.totalValue).text = cart.total.formatCurrency()
                        findViewById<TextView>(R.id.subtotalValue).text = cart.subtotal.formatCurrency()
                        findViewById<TextView>(R.id.deliveryFeeValue).text = cart.deliveryFee.formatCurrency()
                        findViewById<TextView>(R.id.discountValue).text = cart.discounts.formatCurrency()
                    }
                }
            }
            // Branch 4 styles the right pager button and branch 5 the identical left one, each
            // using the drawable and tint from the config.
            4 -> {
                (value as NewCardData.ViewPagerButton).let { config ->
                    fragment.requireView().findViewById<FloatingActionButton>(R.id.rightButton).apply {
                        setImageDrawable(config.drawable)
                        setBackgroundTint( config.backgroundColor)
                    }
                }
            }
            5 -> {
                (value as NewCardData.ViewPagerButton).let { config ->
                    fragment.requireView().findViewById<FloatingActionButton>(R.id.leftButton).apply {
                        setImageDrawable(config.drawable)
                        setBackgroundTint( config.backgroundColor)
                    }
                }
            }
            6 -> {
                (value as NewCardViewModel.CardSide).let { cardSide ->
                    when(cardSide){
                        NewCardViewModel.CardSide.FRONT -> {
                            // Ends a back flip still running so its final values land before the
                            // front flip starts and two sets never drive the same views at once.
                            if (fragment.cardDetailsAnimator.isRunning) {
                                fragment.cardDetailsAnimator.end()
                            }
                            // The front card is flipped in with the left-in animator while the
                            // back card is flipped out with the left-out animator.
                            val showCard = (AnimatorInflater.loadAnimator(fragment.activity,
                                    R.animator.card_flip_left_in) as AnimatorSet).apply {
                                setTarget(fragment.requireView().findViewById<CardView>(R.id.cardPreview)) }
                            // Raises the front card's elevation from 0 only after the flip. With a
                            // 400 ms medium animation time it starts at 600 ms and ends at 800 ms,
                            // so no shadow shows mid-rotation.
                            val showCardElevation = ObjectAnimator.ofFloat(fragment.requireView().findViewById(R.id.cardPreview),
                                    "cardElevation", 0f, fragment.resources.getDimension(R.dimen.card_preview_elevation)).apply {
                                duration = 200L
                                startDelay = fragment.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong() + 200L
                            }
                            // The back card's shadow is removed at once, with duration 0, starting
                            // from whatever elevation it has now.
                            val hideCardBackElevation = ObjectAnimator.ofFloat(fragment.requireView().findViewById(R.id.cardPreviewBack),
                                    "cardElevation",
                                    fragment.requireView().findViewById<CardView>(R.id.cardPreviewBack).cardElevation,
                                    0f).apply { duration = 0L }
                            val hideCardBack = AnimatorInflater.loadAnimator(fragment.activity, R.animator.card_flip_left_out) as AnimatorSet
                            hideCardBack.setTarget(fragment.requireView().findViewById<CardView>(R.id.cardPreviewBack))
                            // All four animators share one AnimatorSet, so flip and elevation
                            // changes start from a single start() call.
                            fragment.cardPreviewAnimator.playTogether(showCard, hideCardBack, showCardElevation, hideCardBackElevation)
                            fragment.cardPreviewAnimator.start()
                        }
                        // Mirror of FRONT: it stops the front flip, flips the front card out to
                        // the right and the back card in, drops the front's shadow at once and
                        // raises the back's shadow after the flip.
                        NewCardViewModel.CardSide.BACK -> {
                            if (fragment.cardPreviewAnimator.isRunning) {
                                fragment.cardPreviewAnimator.end()
                            }
                            val hideCard = (AnimatorInflater.loadAnimator(fragment.activity,
                                    R.animator.card_flip_right_out) as AnimatorSet).apply {
                                setTarget(fragment.requireView().findViewById<CardView>(R.id.cardPreview)) }
                            val hideCardElevation = ObjectAnimator.ofFloat(fragment.requireView().findViewById(R.id.cardPreview),
                                    "cardElevation",
                                    fragment.requireView().findViewById<CardView>(R.id.cardPreview).cardElevation,
                                    0f).apply { duration = 0L }
                            val showCardBackElevation = ObjectAnimator.ofFloat(fragment.requireView().findViewById(R.id.cardPreviewBack),
                                    "cardElevation", 0f, fragment.resources.getDimension(R.dimen.card_preview_elevation)).apply {
                                duration = 200L
                                startDelay = fragment.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong() + 200L
                            }
                            val showCardBack = AnimatorInflater.loadAnimator(fragment.activity, R.animator.card_flip_right_in) as AnimatorSet
                            showCardBack.setTarget(fragment.requireView().findViewById<CardView>(R.id.cardPreviewBack))
                            fragment.cardDetailsAnimator.playTogether(hideCard, showCardBack, hideCardElevation, showCardBackElevation)
                            fragment.cardDetailsAnimator.start()
                        }
                    }
                }
            }
            // The value is ignored. The keyboard is hidden only while the fragment is attached to
            // an activity.
            7 -> {
                fragment.activity?.let { activity ->
                    activity.hideKeyboard(null)
                }
            }
            8 -> {
                (value as NewCardViewModel.Transition).let { transition ->
                    // The first two transitions animate the content, the others the option buttons
                    when(transition.ordinal){
                        0, 1 -> {
                            // SHOW_CONTENT fades over 900 ms with the first listener. The other
                            // content transition fades over 150 ms with the second listener. Slide
                            // keeps its default duration.
                            val isShowTransition = transition == NewCardViewModel.Transition.SHOW_CONTENT
                            val duration = if(isShowTransition) 900L else 150L
                            val listener: TransitionListener = if(isShowTransition) NewCardFragmentOnTransitionTransitionListenerClosure(fragment) else NewCardFragmentOnTransitionTransitionListenerClosure2(fragment)
                            TransitionSet().apply {
                                addTransition(Slide())
                                addTransition(Fade().apply { this.duration = duration })
                                addListener(listener)
                            }.let {
                                // Animates whatever changes are made to the wrapper's children
                                // before the next frame, so the changes that follow this
                                // transition must happen after this call.
                                TransitionManager.beginDelayedTransition(fragment.requireView().findViewById<ConstraintLayout>(R.id.wrapper), it)
                            }
                        }
                        else -> {
                            // SHOW_OPTIONS fades the scan button in to alpha 1 over 400 ms after a
                            // 400 ms delay, running NewCardRunnable 0 at start. Any other
                            // transition fades it out to 0 over 10 ms with no delay, running
                            // runnable 2.
                            val delay = if(transition == NewCardViewModel.Transition.SHOW_OPTIONS) 400L else 0L
                            val scanCardRunnable: Runnable = if(transition == NewCardViewModel.Transition.SHOW_OPTIONS) NewCardRunnable(fragment, 0) else NewCardRunnable(fragment, 2)
                            val acceptedCards: Runnable = if(transition == NewCardViewModel.Transition.SHOW_OPTIONS) NewCardRunnable(fragment, 1) else NewCardRunnable(fragment, 3)
                            val scanAlpha = if(transition == NewCardViewModel.Transition.SHOW_OPTIONS) 1f else 0f
                            val acceptedCardsAlpha = if(transition == NewCardViewModel.Transition.SHOW_OPTIONS) 1f else 0f
                            val animationDuration = if(transition == NewCardViewModel.Transition.SHOW_OPTIONS) 400L else 10L
                            // fragment.view is null-safe here, so the option animations are
                            // skipped when the view is gone. Each ViewPropertyAnimator starts by
                            // itself on the next frame.
                            val scanCard = fragment.view?.findViewById<ImageButton>(R.id.scanCard)

                            scanCard?.animate()
                                    ?.alpha(scanAlpha)
                                    ?.setStartDelay(delay)
                                    ?.withStartAction(scanCardRunnable)
                                    ?.setInterpolator(AccelerateInterpolator())
                                    ?.setDuration(animationDuration)

                            // This button ignores delay and animationDuration. It always fades
                            // over 200 ms at once, running runnable 1 when showing and runnable 3
                            // when hiding.
                            fragment.view?.findViewById<AppCompatButton>(R.id.acceptedCards)?.animate()
                                    ?.alpha(acceptedCardsAlpha)
                                    ?.withStartAction(acceptedCards)
                                    ?.setInterpolator(AccelerateInterpolator())
                                    ?.setDuration(200L)
                        }
                    }
                }
            }
            // Enables or disables the finish button. The next branch swaps its label to the wait
            // text while saving and back to the finish label otherwise.
            9 -> {
                (value as Boolean).let { enable ->
                    fragment.requireView().findViewById<Button>(R.id.finishOrderBtn).isEnabled = enable
                }
            }
            10 -> {
                (value as Boolean).let { saving ->
                    fragment.requireView().findViewById<Button>(R.id.finishOrderBtn).text = 
                        if (saving) fragment.getString(R.string.wait) else fragment.getString(R.string.finish_order)
                }
            }
            // The value is a color resource id, resolved through the fragment's context. Nothing
            // happens when the fragment is detached.
            11 -> {
                fragment.context?.let { ctx ->
                    (value as Int).let { newColor ->
                        val cardFront = fragment.requireView().findViewById<ImageView>(R.id.card_background)
                        val cardBack = fragment.requireView().findViewById<RoundCornersImageView>(R.id.card_back_background)

                        val currentCardBack = cardBack.drawable

                        // The back card's current drawable is tinted with the new color, and the
                        // result becomes both the back image and the target of the front's
                        // cross-fade.
                        val newCardBack =
                                DrawableHelper.tintDrawable(currentCardBack, ContextCompat.getColor(ctx, newColor))

                        // Cross-fades from the front's current drawable to the tinted one. After
                        // an earlier color change, that current drawable is itself the previous
                        // TransitionDrawable.
                        val drawables = arrayOf(cardFront.drawable, newCardBack)
                        val transition = TransitionDrawable(drawables)

                        cardBack.setImageDrawable(newCardBack)
                        cardFront.setImageDrawable(transition)
                        // The front face blends to the new color over 500 ms.
                        transition.startTransition(500)
                    }
                }
            }
            // Opens the billing address dialog and passes a closure over the fragment to handle
            // its result.
            12 -> {
                fragment.context?.let { ctx ->
                    DialogHelper.showBillingAddressDialog(ctx, NewCardFragmentOnBillingAddressNeededClosure(fragment))
                }
            }
            13 -> {
                // Forwards the text, which may be null, to the installment selection view model
                // instead of setting a view.
                fragment.selectInstallmentViewModel.installmentText.value = value as CharSequence?
            }
            14 -> {
                val arguments = Bundle()
                // Puts the current invoice document text, or an empty string when it has none, in
                // the sheet's arguments under this key.
                arguments.putSerializable("param_add_document_document", fragment.addDocumentViewModel.invoiceText.value ?: "")
                val supportFragmentManager = fragment.appCompatActivity.supportFragmentManager
                // Builds the sheet through the activity's fragment factory, so any custom factory
                // there is used, then shows it on the fragment's child manager.
                supportFragmentManager.fragmentFactory.instantiate(AddDocumentToInvoiceBottomsheetFragment::class.java.classLoader,
                        AddDocumentToInvoiceBottomsheetFragment::class.java.name).apply {
                    this.arguments = arguments
                }.let { addDocumentSheet ->
                    (addDocumentSheet as AddDocumentToInvoiceBottomsheetFragment).show(fragment.childFragmentManager, addDocumentSheet.tag)
                }
            }
            15 -> {
                (fragment.viewModel as NewCardViewModel).let {
                    // The value is ignored. The installments intent is built from the view model's
                    // total and current card brand text, then posted as a result intent for the
                    // screen to launch.
                    val intent = IntentsFactory.createInstallmentsIntent(it.applicationInstance, true, it.totalAmount, it.cardBrandText.value)
                    it.resultIntentLiveData.value = BaseViewModel.IntentForResult(intent, 154, null)
                }
            }
            16 -> {
                (value as Double).let {
                    // Updates only the total, leaving subtotal, fee and discount from the last
                    // cart update.
                    fragment.requireView().findViewById<TextView>(R.id.totalValue).text = it.formatCurrency()
                }
            }
            17 -> {
                (value as String).let {
                    // An empty brand clears any pending Glide request and image, so a stale flag
                    // never stays on the card.
                    if (it.isEmpty()) {
                        Glide.with(fragment).clear(fragment.requireView().findViewById<ImageView>(R.id.card_flag_image))
                    } else {
                        Glide.with(fragment)
                                .load(ImageUrlHandler.buildUrl(it))
                                .transition(DrawableTransitionOptions().apply {
                                    // The new flag fades in over 500 ms on top of the previous
                                    // drawable without fading that drawable out.
                                    crossFade(DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(false).build())
                                })
                                .into(fragment.requireView().findViewById<ImageView>(R.id.card_flag_image))
                    }
                }
            }
            18 -> {
                (value as String).let {
                    fragment.requireView().findViewById<TextView>(R.id.label_flag).apply {
                        // INVISIBLE rather than GONE keeps the label's space, so the layout does
                        // not shift as the brand appears.
                        visibility = if (it.isEmpty()) View.INVISIBLE else View.VISIBLE
                    }
                    // The brand text is set even when empty, which blanks the previous brand.
                    fragment.requireView().findViewById<TextView>(R.id.card_flag).apply {
                        text = it
                    }
                }
            }
            // Branches 19 to 22 copy number, holder, expiry and CVV into the matching field's
            // editText. getValue throws if cardFields lacks that step's code, and a field without
            // a view is skipped.
            19 -> {
                (value as String).let { number ->
                    fragment.cardFields.getValue(NewCardViewModel.Steps.CARD_NUMBER.code).view?.findViewById<TextView>(R.id.editText)?.text = number
                }
            }
            20 -> {
                (value as String).let { holder ->
                    fragment.cardFields.getValue(NewCardViewModel.Steps.CARD_HOLDER_NAME.code).view?.findViewById<TextView>(R.id.editText)?.text = holder
                }
            }
            21 -> {
                (value as String).let { expiry ->
                    fragment.cardFields.getValue(NewCardViewModel.Steps.CARD_EXPIRY.code).view?.findViewById<TextView>(R.id.editText)?.text = expiry
                }
            }
            22 -> {
                (value as String).let {
                    fragment.cardFields.getValue(NewCardViewModel.Steps.CARD_CVV.code).view?.findViewById<TextView>(R.id.editText)?.text = it
                }
            }
            23 -> {
                fragment.context?.let { context ->
                    (value as NewCardData.Error).run {
                        // When the error background resource cannot be loaded, the whole branch is
                        // skipped, including the message and vibration.
                        val bgDrawable = ContextCompat.getDrawable(context, R.drawable.error_field_bg)
                        bgDrawable?.let {
                            // Saves the field's original background only if none is saved yet, so
                            // repeated errors never store the error background as the original.
                            fragment.cardBackground = fragment.cardBackground ?: fragment.cardFields.getValue(field.code).view?.background
                            fragment.cardFields.getValue(field.code).view?.applyBackground(bgDrawable)
                            // The error text goes to the shared fieldError label, which the
                            // fallback branch hides again.
                            fragment.requireView().findViewById<DeliveryTextView>(R.id.fieldError).text = error
                            fragment.requireView().findViewById<DeliveryTextView>(R.id.fieldError).visibility = View.VISIBLE
                            // The vibrator comes from the application instance's context, not the
                            // fragment's.
                            val vibrator = DeliveryApplication.getInstance().applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vibrator?.run {
                                    // Ten 50 ms steps give a 500 ms waveform whose amplitudes
                                    // follow a bounce curve.
                                    val timings = LongArray(10)
                                    val amplitudes = IntArray(10)
                                    val interpolator = BounceInterpolator()
                                    for (i in timings.indices) {
                                        timings[i] = 50L
                                        // Amplitude is int(50 × bounce(i/10)) × 4. At i = 0 this
                                        // is 0, so the first step is silent. At i = 5, bounce(0.5)
                                        // ≈ 0.70, giving 35 × 4 = 140. The peak stays under 255
                                        // because i/10 never reaches 1.
                                        amplitudes[i] = ((50f * interpolator.getInterpolation(i.toFloat() / 10)).toInt() * 4)
                                    }
                                    // Devices without amplitude control get no vibration at all on
                                    // this path.
                                    if (hasAmplitudeControl()) {
                                        // A repeat index of -1 plays the waveform once.
                                        vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1))
                                    }
                                }
                            } else {
                                // Before API 26, a fixed 200 ms vibration is used instead of the
                                // waveform.
                                vibrator!!.vibrate(200)
                            }
                        }
                    }
                }
            }
            else -> {
                (value as NewCardViewModel.Steps).let { step ->
                    fragment.requireView().apply {
                        // Any other index is treated as clearing the error for the step given as
                        // value. The message is hidden and its text dropped.
                        findViewById<DeliveryTextView>(R.id.fieldError).run {
                            visibility = View.GONE
                            text = null
                        }
                    }
                    // Restores the original background saved by the error branch onto this step's
                    // field, if one was saved.
                    fragment.cardBackground?.let { backgroundDrawable ->
                        fragment.cardFields.getValue(step.code).view?.applyBackground(backgroundDrawable)
                    }
                    // Clearing the saved background lets the next error capture a fresh original.
                    fragment.cardBackground = null
                }
            }
        }
    }
}
