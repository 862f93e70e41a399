/*
 * Routes taps on the new-card screen by the integer [kind] set at construction. The branches step
 * back from the card's finish step, expand or collapse the order preview, submit the card, open
 * the card scanner, or show one of two info dialogs. They read and write state on the fragment and
 * its NewCardViewModel. The preview branch keeps the fragment's isPreviewExpanded flag in step
 * with the animation it starts. The submit branch puts the checkout intent into the view model's
 * resultIntentLiveData rather than starting it here.
 */
package app.listeners2

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.fragments.NewCardFragment
import com.ellenia.direto.fragments.NewCardFragmentCollapseAClosure
import com.ellenia.direto.fragments.NewCardFragmentExpandAClosure
import com.ellenia.direto.fragments.NewCardFragmentScanCardClosure
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.utils.Ask
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.NewCardViewModel
import com.ellenia.theReefLoungeBurger.R

// Click handler of the new-card screen; [kind] selects the clicked control.
class NewCardClickListener(val fragment : NewCardFragment, val kind : Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        val viewModel = fragment.viewModel as NewCardViewModel
        // Back moves one step only from the finish step while the front side is shown; any other
        // step or side ignores the tap.
        if (viewModel.currentStep === NewCardViewModel.Steps.CARD_FINISH && viewModel.cardSide === NewCardViewModel.CardSide.FRONT) {
          viewModel.goToPreviousStep()
        }
      }
      1 -> {
        if (fragment.isPreviewExpanded) {
          (fragment.requireView().findViewById<View>(R.id.chevronIcon) as ImageView).animate().rotation(0f).start()
          val order = fragment.requireView().findViewById<View>(R.id.orderDetails) as ConstraintLayout
          val initialHeight = order.measuredHeight
          val collapseAnimation = NewCardFragmentCollapseAClosure(order, initialHeight)
          // Duration in ms is four per density-independent pixel of height: a 300 px preview at
          // density 2 gives 300 * 4 / 2 = 600 ms, and toLong truncates the Float quotient.
          val diff = initialHeight * 4 / order.context.resources.displayMetrics.density
          collapseAnimation.duration = diff.toLong()
          order.startAnimation(collapseAnimation)
        } else {
          (fragment.requireView().findViewById<View>(R.id.chevronIcon) as ImageView).animate().rotation(180f).start()
          val order = fragment.requireView().findViewById<View>(R.id.orderDetails) as ConstraintLayout
          val parent = order.parent as View
          // Measures with the parent's exact width and an unbounded height to get the full content
          // height, since the collapsed view's current size is not its expanded size.
          order.measure(
              View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
          val height = order.measuredHeight
          // Shrinks the view to 1 px before making it visible, so it appears collapsed and grows
          // from there to the measured height.
          order.layoutParams.height = 1
          order.visibility = View.VISIBLE
          val expandAnimation = NewCardFragmentExpandAClosure(order, height)
          val diff = height * 4 / order.context.resources.displayMetrics.density
          expandAnimation.duration = diff.toLong()
          order.startAnimation(expandAnimation)
        }
        // Flipped after either animation starts, so the flag names the state being animated toward
        // and the next tap takes the other branch.
        fragment.isPreviewExpanded = !fragment.isPreviewExpanded
      }
      2 -> {
        val viewModel = fragment.viewModel as NewCardViewModel
        if (viewModel.cardNumberRequired) {
          viewModel.analytics().track("add_card", "finalize")
        }
        viewModel.presenterComponent.sendCheckoutEvent("submit")

        // Hides and enables the camera button first; the incomplete-card path below shows it again
        // but disabled, together with the options.
        viewModel.cameraButtonVisible.value = false
        viewModel.cameraButtonEnabled.value = true

        val card = viewModel.card
        // A missing or incomplete card never builds an order.
        if (card == null || card.isIncomplete) {
          viewModel.optionsVisible.value = true
          viewModel.cameraButtonEnabled.value = false
          viewModel.cameraButtonVisible.value = true
        } else {
          val order = PaymentOrder()
          order.type = "online"
          order.card = viewModel.card
          order.googlePayToken = null
          // saveCard is 1 exactly when the card number was required, otherwise 0.
          order.saveCard = if (viewModel.cardNumberRequired) 1 else 0
          val paymentIntent = IntentsFactory.createOnlineCheckoutIntent(viewModel.applicationInstance, order)
          // 153 is the request code that the payment result comes back with.
          viewModel.resultIntentLiveData.value = BaseViewModel.IntentForResult(paymentIntent, 153, null)
        }
      }
      3 -> {
        val activity = fragment.activity
        // Devices without any camera ignore the tap.
        if (activity != null
            && activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
          // Without camera permission, Ask requests it and the closure handles the result; with
          // permission, the camera opens at once.
          if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            val builder = Ask.AskBuilder(activity)
            builder.permissions = arrayOf(Manifest.permission.CAMERA)
            builder.request(NewCardFragmentScanCardClosure(fragment, activity))
          } else {
            fragment.viewModel.openCamera()
          }
        }
      }
      // Showing a DialogFragment that is already added throws, so the isAdded guard makes a second
      // tap do nothing while a dialog is open; the else branch uses the same guard.
      4 -> if (!fragment.cardSecurityInfoDialog.isAdded) {
        fragment.cardSecurityInfoDialog.show(fragment.childFragmentManager, fragment.cardSecurityInfoDialog.tag)
      }
      else -> if (!fragment.acceptedBrandsDialog.isAdded) {
        fragment.acceptedBrandsDialog.show(fragment.childFragmentManager, fragment.acceptedBrandsDialog.tag)
      }
    }
  }
}
