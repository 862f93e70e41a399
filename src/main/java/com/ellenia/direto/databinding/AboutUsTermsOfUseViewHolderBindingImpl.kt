/*
 * Binds the terms-of-use row of the about-us list. It tints the arrow icon with the app color and
 * makes a row tap open the terms page through a web view intent built by IntentsFactory from an
 * AboutUsTermsOfUseViewModel. Nothing is observed, so only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) mark work for executeBindings.
 */
package com.ellenia.direto.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.viewmodel.AboutUsTermsOfUseViewModel
import com.ellenia.theReefLoungeBurger.R

/**
 * Binding slots are 0 for the outer layout, 1 for rootLayout, 2 for arrowIcon and 3 for the
 * untagged textView. The 0 passed up means no observable fields, which is why onFieldChange always
 * returns false.
 */
class AboutUsTermsOfUseViewHolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AboutUsTermsOfUseViewHolderBinding(
    bindingComponent,
    root,
    0,
    bindings[2] as ImageView?,
    bindings[3] as TextView?
) {

  /**
   * Appends ?from=android to termsText, so a termsText T opens as T?from=android. The page is
   * titled with the terms_and_policies string from the view model's app resources. An empty
   * termsText, or no hosting activity, makes the tap do nothing.
   */
  class OnClickListenerImpl : View.OnClickListener {
    var viewModel: AboutUsTermsOfUseViewModel? = null
    override fun onClick(view: View) {
      val termsViewModel = viewModel!!
      if (termsViewModel.termsText.isNotEmpty()) {
        val activity = view.findActivity()
        activity?.let { actualActivity ->
          val launchTarget = "${termsViewModel.termsText}?from=android"
          val resources = termsViewModel.app.resources
          val navigationTitle = resources.getString(R.string.terms_and_policies)
          actualActivity.startActivity(IntentsFactory.createWebViewIntent(actualActivity, launchTarget, navigationTitle))
        }
      }
    }
  }

  companion object {

        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // textView has an id but no binding expression, so it is mapped by id into slot 3.
            sViewsWithIds.put(R.id.textView, 3)
        }
    }

    var clickListener: OnClickListenerImpl? = null
    var mDirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        this.arrowIcon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.rootLayout = bindings[1] as ConstraintLayout
        this.rootLayout.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Sets only 0x2. Both blocks in executeBindings test this bit, so a full invalidation re-tints
     * the arrow and reattaches the listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as AboutUsTermsOfUseViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: AboutUsTermsOfUseViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Example: setViewModel alone gives 0x1, which matches 0x3 but not 0x2. The listener is
     * retargeted while the arrow background stays as it was. A null view model leaves the local
     * null and clears the row's listener.
     */
    override fun executeBindings() {
        var viewModelOpenTermsListener: OnClickListenerImpl? = null
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        val viewModel = this.mViewModel

        if ((dirtyFlags and 0x3L) != 0L && viewModel != null) {
            clickListener = if (clickListener == null) OnClickListenerImpl() else clickListener
            clickListener!!.viewModel = viewModel
            viewModelOpenTermsListener = clickListener
        }
        if ((dirtyFlags and 0x2L) != 0L) {
            arrowIcon.setBackground(
                    DrawableHelper.tintWithAppColor(AppCompatResources.getDrawable(arrowIcon.getContext(), R.drawable.ic_arrow_forward)!!))
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            this.rootLayout.setOnClickListener(viewModelOpenTermsListener)
        }
    }
}
