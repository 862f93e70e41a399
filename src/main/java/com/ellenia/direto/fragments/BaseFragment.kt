/*
 * Base class for screens built as fragments with a data-binding layout and a fragment-scoped
 * ViewModel. onCreateView inflates the binding and wires four ViewModel LiveData streams to
 * FragmentResultObservers tagged 0 to 3. It then runs initViews and calls attachObservers with the
 * host activity's intent extras rather than the fragment arguments. onViewCreated and
 * onDestroyView keep isViewCreated in step with the view, so work queued through
 * onViewCreated(action) waits until a view exists. The helpers for snackbars, activity results,
 * back handling and toolbars all depend on binding or on a hosting AppCompatActivity.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.listeners2.FragmentClickListener
import app.listeners2.FragmentResultObserver
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlin.random.Random

abstract class BaseFragment<T : BaseViewModel, U : ViewDataBinding> : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    abstract val viewModelClass: Class<T>
    abstract val layoutId: Int
    abstract fun initViews()

    /**
     * The cast throws when the fragment is detached or its host is not an AppCompatActivity, so
     * read this only while attached.
     */
    val appCompatActivity: AppCompatActivity
        get() = activity as AppCompatActivity
    @JvmName("appCompatActivity") fun getAppCompatActivity() = appCompatActivity

    lateinit var binding: U
    var snackbar: Snackbar? = null

    val viewModel: T by lazy {
        ViewModelProvider(this).get(viewModelClass)
    }
    private val requestCode: Int by lazy {
        Random.nextInt(5000)
    }

    @JvmName("viewModel") fun getViewModel() = viewModel

    fun showSnackbar(textRes: Int, onRetry: View.OnClickListener?) {
        // A retry action needs the snackbar to stay up until tapped, so a listener gives
        // LENGTH_INDEFINITE; otherwise it is LENGTH_LONG. binding must already be inflated.
        val length = if (onRetry != null) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
        snackbar = Snackbar.make(
            binding.root,
            binding.root.resources.getText(textRes),
            length
        )
        onRetry?.let {
            snackbar!!.setAction(R.string.retry, it)
            val color = AppSettings.getInstance().color
            if (snackbar != null) {
                // The action TextView is reached through the snackbar view's first child, cast to
                // SnackbarContentLayout, so it can be tinted with the app color.
                val snackView = snackbar!!.view as ViewGroup
                val textView: TextView = (snackView.getChildAt(0) as SnackbarContentLayout)
                    .actionView
                textView.setTextColor(color)
            }
        }
        snackbar?.show()

    }

    /**
     * Without an explicit code, the per-instance random code from 0 to 4999 is used. Results come
     * back through onActivityResult to the ViewModel.
     */
    open fun startActivityForRequestCode(intent: Intent, requestCode: Int = this.requestCode) {
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getViewModel().onActivityResult(activity, requestCode, resultCode, data)
    }

    open fun onBackPressed() = getViewModel().isBackHandled()

    var pendingActions = mutableListOf<() -> Unit>()
    var isViewCreated = false

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            layoutId, container, false
        )

        getViewModel().startIntentLiveData.observe(viewLifecycleOwner,
            FragmentResultObserver(this, DEFAULT_VALUE))
        getViewModel().animatedIntentLiveData.observe(viewLifecycleOwner,
            FragmentResultObserver(
                this,
                1
            ))
        getViewModel().intentLiveData.observe(viewLifecycleOwner,
            FragmentResultObserver(
                this,
                2
            ))
        getViewModel().resultIntentLiveData.observe(viewLifecycleOwner,
            FragmentResultObserver(
                this,
                3
            ))

        initViews()

        // Unlike the dialog bases, this passes the activity's intent extras, so fragment arguments
        // do not reach the ViewModel here.
        getViewModel().attachObservers(activity, activity?.intent?.extras)
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        // Actions run in the order they were queued. The list is then cleared so each action runs
        // only once. BrandFragment calls super first, so queued actions run before its list setup.
        pendingActions.forEach { it.invoke() }
        pendingActions.clear()
    }

    @CallSuper
    override fun onDestroyView() {
        // Reset before super, so any action passed in after the view is gone waits for the next
        // onViewCreated.
        isViewCreated = false
        super.onDestroyView()
    }

    /** Runs [action] now when the view is created, else once it is. */
    fun onViewCreated(action: () -> Unit) {
        if (isViewCreated) action() else pendingActions.add(action)
    }

    open fun setupToolbar(toolbar: Toolbar, isModal: Boolean = false) {
        getAppCompatActivity().setSupportActionBar(toolbar)

        getAppCompatActivity().supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A modal screen shows the close icon in place of the default up arrow. Navigation taps go
        // to a FragmentClickListener tagged 3.
        if (isModal) getAppCompatActivity().supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24px)
        toolbar.setBackgroundColor(AppSettings.getInstance().color)
        toolbar.setNavigationOnClickListener(
            FragmentClickListener(
                this,
                3
            )
        )
    }
}
