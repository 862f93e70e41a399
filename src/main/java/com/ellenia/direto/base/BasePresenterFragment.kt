package com.ellenia.direto.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.interfaces.views.BaseView
import com.google.android.material.snackbar.Snackbar
import com.ellenia.theReefLoungeBurger.R
import icepick.Icepick
import timber.log.Timber

/**
 * Fragment bound to a presenter (see presenters.SimplePresenter): creates it, attaches itself as its
 * view while the view exists and forwards the lifecycle and the saved state to it.
 */
abstract class BasePresenterFragment : Fragment(), BaseView {

    lateinit var presenter: BasePresenter

    // Actions queued until the view is created
    private val pendingActions = mutableListOf<() -> Unit>()

    abstract fun createPresenter(): BasePresenter

    val appCompatActivity: AppCompatActivity
        get() = activity as AppCompatActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Icepick.restoreInstanceState(this, savedInstanceState)
        presenter = createPresenter()
        presenter.onCreate(savedInstanceState)
        presenter.restoreState(savedInstanceState ?: arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViews()
        setupRecyclerView()
        setupListeners()
        presenter.attachView(this)
        pendingActions.forEach { it.invoke() }
        pendingActions.clear()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
        presenter.saveState(outState)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /** Runs [action] now when the view exists, else once it is created. */
    fun runWhenAttached(action: () -> Unit) {
        if (view != null) action() else pendingActions.add(action)
    }

    open fun setupToolbar() {}

    open fun setupViews() {}

    open fun setupRecyclerView() {}

    open fun setupListeners() {}

    /** @return true when the fragment handled the back press */
    open fun onBackPressed(): Boolean = false

    open fun getSnackbarAnchor(): View? = view

    open fun onLoadingStarted() = showLoading()

    open fun onLoadingFinished() = hideLoading()

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String?) {
        getSnackbarAnchor()?.let { Snackbar.make(it, message ?: "", Snackbar.LENGTH_LONG).show() }
    }

    /** Shows that [error] happened, with an action that runs [retry]. */
    fun showError(error: Throwable, retry: () -> Unit) {
        Timber.e(error)
        getSnackbarAnchor()?.let {
            Snackbar.make(it, R.string.generic_error, Snackbar.LENGTH_LONG).setAction(R.string.retry) { retry() }.show()
        }
    }

    open fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
