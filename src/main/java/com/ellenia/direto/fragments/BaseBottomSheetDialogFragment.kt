/*
 * Base class for bottom sheet dialogs that inflate a data-binding layout and pair it with a
 * fragment-scoped ViewModel chosen by the subclass. The dialog is built first, in onCreateDialog,
 * which replaces the window background on API 27 and later. The view is built next, in
 * onCreateView, which assigns binding, calls initViews and then lets the ViewModel attach its
 * observers using the host activity and the fragment arguments.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ellenia.direto.viewmodel.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<T : BaseViewModel, U : ViewDataBinding> :
    BottomSheetDialogFragment() {
    lateinit var binding: U
    /**
     * Created on first read through a ViewModelProvider scoped to this fragment, so every read
     * returns the same instance. getViewModelClass must be able to answer before that first read.
     */
    val viewModel: T by lazy {
        ViewModelProvider(this).get(getViewModelClass())
    }

    abstract fun getViewModelClass(): Class<T>
    abstract fun getLayoutId(): Int
    abstract fun initViews()
    open fun clearViewCache() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            d.window?.also { w ->
                val metrics = DisplayMetrics()
                val dimDrawable = GradientDrawable()
                val navigationBarDrawable = GradientDrawable()
                navigationBarDrawable.shape = GradientDrawable.RECTANGLE
                navigationBarDrawable.setColor(Color.WHITE)
                w.windowManager.defaultDisplay.getMetrics(metrics)
                val layers = arrayOf(dimDrawable, navigationBarDrawable)

                // Layer 0 is a GradientDrawable with no color set. Layer 1 is white, with its top
                // inset by metrics.heightPixels. For a display 2000 pixels high, only the part of
                // the window below y=2000 is painted white.
                val windowBackground = LayerDrawable(layers)
                windowBackground.setLayerInsetTop(
                    1,
                    metrics.heightPixels
                )
                w.setBackgroundDrawable(windowBackground)
            }
        }
        return d
    }

    @JvmName("viewModel") fun getViewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned before initViews, because subclasses reach their views through
        // it there.
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(), container, false
        )
        initViews()
        getViewModel().attachObservers(activity, arguments)
        return binding.root
    }
}
