/*
 * Base class for plain dialogs backed by a data-binding layout and a fragment-scoped ViewModel.
 * onCreateView inflates the binding and subscribes three ViewModel LiveData streams to
 * DialogResultObservers tagged 0, 1 and 2. It then runs initViews and calls attachObservers with
 * the fragment arguments. Activity results are passed straight to the ViewModel after the
 * superclass handles them.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.listeners2.DialogResultObserver
import com.ellenia.direto.viewmodel.BaseViewModel
import kotlin.random.Random

abstract class BaseDialogFragment<T : BaseViewModel, U : ViewDataBinding> : DialogFragment() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    abstract fun getViewModelClass(): Class<T>
    abstract fun getLayoutId(): Int
    abstract fun initViews()

    lateinit var binding: U
    val viewModel: T by lazy {
        ViewModelProvider(this).get(getViewModelClass())
    }

    @JvmName("viewModel") fun getViewModel() = viewModel
    /**
     * Drawn lazily, once per instance, from 0 until 5000, so it stays fixed for the fragment's
     * lifetime.
     */
    val requestCode: Int by lazy {
        Random.nextInt(5000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getViewModel().onActivityResult(activity, requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(), container, false
        )

        // The observers are tied to viewLifecycleOwner, so they are removed when the dialog's view
        // is destroyed. Each new onCreateView registers fresh ones.
        getViewModel().startIntentLiveData.observe(viewLifecycleOwner,
            DialogResultObserver(this, DEFAULT_VALUE))
        getViewModel().intentLiveData.observe(viewLifecycleOwner,
            DialogResultObserver(
                this,
                1
            ))
        getViewModel().resultIntentLiveData.observe(viewLifecycleOwner,
            DialogResultObserver(
                this,
                2
            ))


        initViews()

        getViewModel().attachObservers(activity, arguments)

        return binding.root
    }

}
