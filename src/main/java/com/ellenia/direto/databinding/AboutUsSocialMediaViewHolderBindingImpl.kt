/*
 * Binds the social-media row of the about-us list to an AboutUsSocialMediaViewModel. Three image
 * buttons are bound to its hasInstagram, hasPhone and hasWebsite LiveData, and the included title
 * view receives its title. Each button also gets a listener that opens a URI taken from the view
 * model. setViewModel, invalidateAll and LiveData callbacks arriving through onFieldChange OR bits
 * into mDirtyFlags. executeBindings snapshots and clears those bits under the lock, then updates
 * only the views whose mask matches. The three listener objects are created once and retargeted at
 * the current view model on each rebind.
 */
package com.ellenia.direto.databinding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.viewmodel.AboutUsSocialMediaViewModel
import com.ellenia.theReefLoungeBurger.R

/**
 * Binding slots are 0 for the outer layout, 1 for firstButton, 2 for secondButton, 3 for
 * thirdButton, 4 for the included title binding and 5 for guidelineLeft. The 5 passed up is the
 * count of observable local field ids, 0 to 4.
 */
class AboutUsSocialMediaViewHolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AboutUsSocialMediaViewHolderBinding(
    bindingComponent,
    root,
    5,
    bindings[1] as ImageButton?,
    bindings[5] as Guideline?,
    bindings[2] as ImageButton?,
    bindings[4] as TitleViewBinding?,
    bindings[3] as ImageButton?
) {

  class OnClickListenerImpl1 : View.OnClickListener {
    var viewModel: AboutUsSocialMediaViewModel? = null
    override fun onClick(view: View) {
      val socialMediaViewModel = viewModel!!
      if (socialMediaViewModel.instagramUrl.isNotEmpty()) {
        try {
          val facebookProtocolInternal = "fb://facewebmodal/f?href=${socialMediaViewModel.instagramUrl}"
          val activity = view.findActivity()
          activity?.let {
            val facebookIntent = IntentsFactory.createIntentWithUri(Intent.ACTION_VIEW, Uri.parse(facebookProtocolInternal))
            activity.startActivity(facebookIntent)
          }
        } catch (noAppFacebookException: ActivityNotFoundException) {
          val activity = view.findActivity()
          activity?.let { activity.startActivity(IntentsFactory.createIntentWithUri(Intent.ACTION_VIEW, Uri.parse(socialMediaViewModel.instagramUrl))) }
        }
      }
    }
  }

  /**
   * Attached to secondButton. It opens phoneNumber, parsed as a URI, with ACTION_VIEW, so which
   * app handles it depends on that string's scheme. Nothing happens when phoneNumber is empty or
   * no activity hosts the view.
   */
  class OnClickListenerImpl2 : View.OnClickListener {
    var viewModel: AboutUsSocialMediaViewModel? = null
    override fun onClick(view: View) {
      val socialMediaViewModel = viewModel!!
      if (socialMediaViewModel.phoneNumber.isNotEmpty()) {
        val activity = view.findActivity()
        activity?.let {
          val instagramUrl = Uri.parse(socialMediaViewModel.phoneNumber)
          activity.startActivity(IntentsFactory.createIntentWithUri(Intent.ACTION_VIEW, instagramUrl))
        }
      }
    }
  }

  /**
   * Attached to thirdButton. It opens websiteUrl with ACTION_VIEW, but only when the URL is
   * non-empty and the view has a hosting activity.
   */
  class OnClickListenerImpl : View.OnClickListener {
    var viewModel: AboutUsSocialMediaViewModel? = null
    override fun onClick(view: View) {
      val socialMediaViewModel = viewModel!!
      if (socialMediaViewModel.websiteUrl.isNotEmpty()) {
        val activity = view.findActivity()
        activity?.let {
          val twitterUrl = Uri.parse(socialMediaViewModel.websiteUrl)
          activity.startActivity(IntentsFactory.createIntentWithUri(Intent.ACTION_VIEW, twitterUrl))
        }
      }
    }
  }

  companion object {

        /**
         * The single include puts title_view, found inside slot 0, into slot 4 of the six slots.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(6)

        init {
            sIncludes.setIncludes(0, arrayOf<String>("title_view"), intArrayOf(4), intArrayOf(R.layout.title_view))
        }
        /**
         * Lists views that have an id but no binding expression. guidelineLeft is mapped to slot 5
         * so the binding can still expose it.
         */
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.guidelineLeft, 5)
        }
    }

    /**
     * These three fields keep the listener objects across rebinds, so each pass only swaps in the
     * new view model instead of creating new listeners.
     */
    var twitterListener: OnClickListenerImpl? = null
    var facebookListener: OnClickListenerImpl1? = null
    var instagramListener: OnClickListenerImpl2? = null
    /**
     * Bits are 0x1 for hasInstagram, 0x2 for title, 0x4 for the included title view, 0x8 for
     * hasWebsite, 0x10 for hasPhone, 0x20 for viewModel and 0x40 for full invalidation.
     */
    var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    init {
        firstButton.setTag(null)
        secondButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setContainedBinding(titleView)
        thirdButton.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces rather than ORs, because 0x40 is part of every mask in executeBindings
            // and so forces a full refresh.
            mDirtyFlags = 0x40L
        }
        this.titleView.invalidateAll()
        requestRebind()
    }

    /**
     * True while this binding has dirty bits or the included title binding has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Local ids 0, 1, 3 and 4 are the LiveData slots registered in executeBindings, and 2 is the
     * included title binding. Each handler marks its own bit and returns true only for BR._all.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHasInstagramMutableLiveData(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            1 -> {
                return onChangeViewModelTitleMutableLiveData(`object` as MutableLiveData<String?>?, fieldId)
            }
            2 -> {
                return onChangeTitleView(`object` as TitleViewBinding?, fieldId)
            }
            3 -> {
                return onChangeViewModelHasWebsiteMutableLiveData(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            4 -> {
                return onChangeViewModelHasPhoneMutableLiveData(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelHasInstagramMutableLiveData(viewModelHasInstagramMutableLiveData: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelTitleMutableLiveData(viewModelTitleMutableLiveData: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeTitleView(titleView: TitleViewBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHasWebsiteMutableLiveData(viewModelHasWebsiteMutableLiveData: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHasPhoneMutableLiveData(viewModelHasPhoneMutableLiveData: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as AboutUsSocialMediaViewModel?)
            return true
        }
        return false
    }

    /**
     * Marks 0x20, which every view-model block checks, so all LiveData are reread and all three
     * listeners are retargeted.
     */
    override fun setViewModel(viewModel: AboutUsSocialMediaViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Example: a hasPhone change sets 0x10. Only 0x7b and 0x70 match, so hasPhone is reread and
     * only secondButton is rebound. After setViewModel the flags are 0x20, which matches every
     * block, including the three setOnClickListener calls.
     */
    override fun executeBindings() {
        var viewModelTitleValue: String? = null
        var viewModelHasPhoneValue: Boolean? = null
        var viewModelHasWebsiteValue: Boolean? = null
        var viewModelHasPhoneMutableLiveData: MutableLiveData<Boolean>? = null
        var viewModelHasWebsiteMutableLiveData: MutableLiveData<Boolean>? = null
        var viewModelTitleMutableLiveData: MutableLiveData<String>? = null
        var viewModelHasInstagramValue: Boolean? = null
        var viewModelHasInstagramMutableLiveData: MutableLiveData<Boolean>? = null
        var viewModelOpenTwitterListener: OnClickListenerImpl? = null
        var viewModelOpenFacebookListener: OnClickListenerImpl1? = null
        var viewModelOpenInstagramListener: OnClickListenerImpl2? = null
        // Snapshots and resets the flags under the lock, so changes made during this pass set new
        // bits for the next rebind.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        val viewModel = this.mViewModel
        // 0x7b is the union of the block masks. The included title's bit 0x4 is left to
        // executeBindingsOn.
        if ((dirtyFlags and 0x7bL) != 0L) {

            if ((dirtyFlags and 0x61L) != 0L) {
                    if (viewModel != null) {
                        // read viewModel.hasInstagram
                        viewModelHasInstagramMutableLiveData = viewModel!!.hasInstagram
                    }
                // Registering under id 0 routes later hasInstagram changes to
                // onChangeViewModelHasInstagramMutableLiveData. A null argument drops any earlier
                // observer.
                updateLiveDataRegistration(0, viewModelHasInstagramMutableLiveData)

                if (viewModelHasInstagramMutableLiveData != null) {
                    // read viewModel.hasInstagram.getValue()
                    viewModelHasInstagramValue = viewModelHasInstagramMutableLiveData!!.getValue()
                }
            }
            if ((dirtyFlags and 0x62L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleMutableLiveData = viewModel!!.title
                    }
                updateLiveDataRegistration(1, viewModelTitleMutableLiveData)

                if (viewModelTitleMutableLiveData != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = viewModelTitleMutableLiveData!!.getValue()
                }
            }

            // With no view model all three locals stay null, so the setOnClickListener calls below
            // clear every button's listener.
            if ((dirtyFlags and 0x60L) != 0L && viewModel != null) {
                twitterListener = if (twitterListener == null) OnClickListenerImpl() else twitterListener
                twitterListener!!.viewModel = viewModel
                viewModelOpenTwitterListener = twitterListener

                facebookListener = if (facebookListener == null) OnClickListenerImpl1() else facebookListener
                facebookListener!!.viewModel = viewModel
                viewModelOpenFacebookListener = facebookListener

                instagramListener = if (instagramListener == null) OnClickListenerImpl2() else instagramListener
                instagramListener!!.viewModel = viewModel
                viewModelOpenInstagramListener = instagramListener
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                    if (viewModel != null) {
                        // read viewModel.hasWebsite
                        viewModelHasWebsiteMutableLiveData = viewModel!!.hasWebsite
                    }
                updateLiveDataRegistration(3, viewModelHasWebsiteMutableLiveData)

                if (viewModelHasWebsiteMutableLiveData != null) {
                    // read viewModel.hasWebsite.getValue()
                    viewModelHasWebsiteValue = viewModelHasWebsiteMutableLiveData!!.getValue()
                }
            }
            if ((dirtyFlags and 0x70L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.hasPhone
                        viewModelHasPhoneMutableLiveData = viewModel!!.hasPhone
                    }
                updateLiveDataRegistration(4, viewModelHasPhoneMutableLiveData)

                if (viewModelHasPhoneMutableLiveData != null) {
                    // read viewModel.hasPhone.getValue()
                    viewModelHasPhoneValue = viewModelHasPhoneMutableLiveData!!.getValue()
                }
            }
        }
        // Pairings as the code stands: firstButton goes with hasInstagram and
        // OnClickListenerImpl1, secondButton with hasPhone and OnClickListenerImpl2, and
        // thirdButton with hasWebsite and OnClickListenerImpl.
        if ((dirtyFlags and 0x61L) != 0L) {
            bindBooleanValue(firstButton, viewModelHasInstagramMutableLiveData)
        }
        if ((dirtyFlags and 0x60L) != 0L) {
            firstButton.setOnClickListener(viewModelOpenFacebookListener)
            secondButton.setOnClickListener(viewModelOpenInstagramListener)
            thirdButton.setOnClickListener(viewModelOpenTwitterListener)
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            bindBooleanValue(secondButton, viewModelHasPhoneMutableLiveData)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            titleView.setText(viewModelTitleMutableLiveData)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            bindBooleanValue(thirdButton, viewModelHasWebsiteMutableLiveData)
        }
        // Always flushes the included title view's pending bindings, including passes where only
        // its own bit 0x4 was set.
        ViewDataBinding.executeBindingsOn(titleView)
    }
}
