/*
 * The online checkout screen, bound to its view model. It shows a payment-processing GIF once the
 * view exists and sends view-model errors to an observer. When asked to start an activity, it
 * first shows the completion or loader animation. Request code 351 counts as not complete and
 * starts at once; any other code shows the completion GIF and waits 500 ms.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.ellenia.direto.databinding.OnlineCheckoutFragmentBinding
import com.ellenia.direto.extensions.runAfterDelay
import com.ellenia.direto.viewmodel.OnlineCheckoutViewModel
import com.ellenia.theReefLoungeBurger.R

class OnlineCheckoutFragment : BaseFragment<OnlineCheckoutViewModel, OnlineCheckoutFragmentBinding>() {
    override val layoutId = R.layout.online_checkout_fragment

    override val viewModelClass = OnlineCheckoutViewModel::class.java

    /**
     * Created on the first read of errorFragment. If there is no activity at that moment, the lazy
     * value stays null from then on.
     */
    val errorDialog = lazy {
        activity?.let {
            Fragment.instantiate(it, OnlineErrorFragment::class.java.name) as OnlineErrorFragment
        }
    }

    val errorFragment: OnlineErrorFragment?
        get() = errorDialog.value

    override fun initViews() {
        binding.setOnlineCheckoutViewModel(viewModel)

        // Errors are delivered through the fragment observer with index 10 while this fragment is
        // in an active lifecycle state.
        viewModel.errorLiveData.observe(this, FragmentObserver(this, 10))
    }

    override fun startActivityForRequestCode(intent: Intent, requestCode: Int) {
        // Any request code other than 351 is treated as a completed payment.
        val complete = requestCode != 351

        showPaymentResult(complete)

        // Give the completion animation time to play before leaving
        runAfterDelay(if (complete) 500L else 0L) {
            super.startActivityForRequestCode(intent, requestCode)
        }
    }

    fun showPaymentResult(complete: Boolean) {
        // Nothing happens when the fragment has no context.
        context ?: return

        // The image's current frame is used as the placeholder, and dontAnimate skips the
        // crossfade when the GIF switches.
        Glide.with(context!!)
                .asGif()
                .placeholder(view!!.findViewById<ImageView>(R.id.cardLoading).drawable)
                .dontAnimate().load(if (complete) R.raw.processing_payment_complete else R.raw.processing_payment_loader).into(view!!.findViewById<ImageView>(R.id.cardLoading))
    }

    fun showLoader() {
        context ?: return

        Glide.with(context!!)
                .asGif().load(R.raw.processing_payment_loader)
                .into(view!!.findViewById<ImageView>(R.id.cardLoading))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loader starts as soon as the view exists, before any result arrives.
        showLoader()
    }

    override fun onBackPressed(): Boolean {
        // This returns true on every call, whatever state the screen is in.
        return true
    }
}
