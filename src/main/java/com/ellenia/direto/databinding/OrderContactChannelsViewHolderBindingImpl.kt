/*
 * Shows an OrderContactChannelsViewModel on a contact block: a title text and three buttons that
 * open mail, the dialer and WhatsApp. Four LiveData fields, a view model swap or a full
 * invalidation each set a bit in mDirtyFlags. executeBindings takes and clears those bits,
 * registers the affected LiveData again, and updates only the matching views. The three cached
 * listeners are pointed at the current model together. Each one opens an intent from the host
 * activity only when its contact string is non-empty.
 */
package com.ellenia.direto.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.OrderContactChannelsViewModel
import com.ellenia.direto.utils.bindBackground
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.utils.bindCompoundDrawables
import com.ellenia.direto.utils.bindStringProperty
import com.ellenia.theReefLoungeBurger.R

/**
 * The 4 is the number of observable local fields, which matches local ids 0 to 3 in onFieldChange.
 * Slots 5 to 8 come from sViewsWithIds, and each cast here must agree with those slots.
 */
class OrderContactChannelsViewHolderBindingImpl private constructor(
  bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : OrderContactChannelsViewHolderBinding(
  bindingComponent, root, 4,
  bindings[6] as ConstraintLayout,
  bindings[8] as TextView,
  bindings[5] as ConstraintLayout,
  bindings[7] as Guideline,
  bindings[1] as Button,
  bindings[4] as TextView,
  bindings[2] as Button,
  bindings[3] as Button
) {

  /**
   * mapBindings fills a 9-slot array from the view tree under root, using sViewsWithIds for the
   * id-only views.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) :
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

  // Bits 0-3: observed LiveData fields, 0x10: view model, 0x20: full rebind
  var mDirtyFlags : Long = -1

  /**
   * There is one listener per button. Each is created the first time a model is bound and reused
   * afterwards; only its viewModel is changed.
   */
  var viewModelMailClickListener : OnClickListenerImpl ? = null
  var viewModelPhoneClickListener : OnClickListenerImpl1 ? = null
  var viewModelWhatsappClickListener : OnClickListenerImpl2 ? = null


  /**
   * This clears the tags mapBindings used to find the views and stores this binding on root.
   * invalidateAll then makes the first pass a full one.
   */
  init {
    this.firstButton.tag  = null
    (bindings[0] as ConstraintLayout).tag  = null
    this.titleText.tag  = null
    this.secondButton.tag  = null
    this.thirdButton.tag  = null
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  /**
   * This stays true until executeBindings takes and clears the flags.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  /**
   * Here 0x20 is the full-rebind bit. Every mask in executeBindings includes it, so this one value
   * refreshes all fields, listeners and drawables.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 32L
    }
    requestRebind()
  }

  /**
   * The ids match updateLiveDataRegistration below: 0 notesText, 1 hasEmailChannel, 2
   * hasPhoneChannel, 3 hasWhatsAppChannel. Returning true asks for a rebind; an unknown id returns
   * false.
   */
  override fun onFieldChange(localFieldId : Int, `object` : Any ?, fieldId : Int): Boolean {
    when (localFieldId) {
    0 -> {
        return onChangeViewModelNotesText(`object` as MutableLiveData<String>, fieldId)
      }
      1 -> {
        return onChangeViewModelHasEmailChannel(`object` as MutableLiveData<Boolean>, fieldId)
      }
      2 -> {
        return onChangeViewModelHasPhoneChannel(`object` as MutableLiveData<Boolean>, fieldId)
      }
      3 -> {
        return onChangeViewModelHasWhatsAppChannel(`object` as MutableLiveData<Boolean>, fieldId)
      }
    }
    return false
  }

  /**
   * The four handlers differ only in their bit, 0x1 through 0x8. Only fieldId 0, the whole-value
   * change, marks the field dirty.
   */
  private fun onChangeViewModelNotesText(ViewModel : MutableLiveData<String>, fieldId : Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelHasEmailChannel(ViewModel : MutableLiveData<Boolean>, fieldId : Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelHasPhoneChannel(ViewModel : MutableLiveData<Boolean>, fieldId : Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelHasWhatsAppChannel(ViewModel : MutableLiveData<Boolean>, fieldId : Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  /**
   * Only id 4 is accepted. A wrong type under that id fails at the cast.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
      // 4 is the binding variable id of viewModel
      if (4 == variableId) {
          setViewModel(variable as OrderContactChannelsViewModel?)
          return true
      }
      return false
  }

  /**
   * 0x10 is included in every field mask, so a new or null model makes all four LiveData be
   * fetched and registered again.
   */
  override fun setViewModel(ViewModel : OrderContactChannelsViewModel?) {
    this.mViewModel = ViewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(4)
    super.requestRebind()
  }

  override fun executeBindings() {
    // Taking and clearing the flags under the lock lets a change made during this pass schedule
    // another pass.
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val viewModelNotesText : MutableLiveData<String>?
    var viewModelPhoneClickListenerAndroidViewViewOnClickListener : OnClickListenerImpl1 ? = null
    val viewModelHasEmailChannel : MutableLiveData<Boolean>?
    val viewModelHasPhoneChannel : MutableLiveData<Boolean>?
    val viewModelHasWhatsAppChannel : MutableLiveData<Boolean>?
    var viewModelMailClickListenerAndroidViewViewOnClickListener : OnClickListenerImpl ? = null
    var viewModelWhatsappClickListenerAndroidViewViewOnClickListener : OnClickListenerImpl2 ? = null
    val viewModel = mViewModel
    // Example: if only hasPhoneChannel changes, dirtyFlags is 0x04, so only the 0x34 block runs
    // and only secondButton is updated.
    if ((dirtyFlags and 0x3fL) != 0L) {

      // When viewModel is null, registering null under id 0 stops observing the previous model's
      // notesText.
      if ((dirtyFlags and 0x31L) != 0L) {

        if (viewModel != null) {
          // read viewModel.notesText
          viewModelNotesText = viewModel.notesText
        } else {
          viewModelNotesText = null
        }
        updateLiveDataRegistration(0, viewModelNotesText)


        if (viewModelNotesText != null) {
          // read viewModel.notesText.getValue()
          val viewModelNotesTextGetValue = viewModelNotesText.value
        }
      } else {
        viewModelNotesText = null
      }


      // All three listeners are prepared together whenever the model bit or the full-rebind bit is
      // set. With a null model all three locals stay null, and the 0x30 step below removes the
      // buttons' click handlers.
      if ((dirtyFlags and 0x30L) != 0L && viewModel != null) {
        var viewModelPhoneClickListener = this.viewModelPhoneClickListener
        if (viewModelPhoneClickListener == null) {
          viewModelPhoneClickListener = OnClickListenerImpl1()
          this.viewModelPhoneClickListener = viewModelPhoneClickListener
        }
        viewModelPhoneClickListener.viewModel = viewModel

        viewModelPhoneClickListenerAndroidViewViewOnClickListener = viewModelPhoneClickListener
        var viewModelMailClickListener = this.viewModelMailClickListener
        if (viewModelMailClickListener == null) {
          viewModelMailClickListener = OnClickListenerImpl()
          this.viewModelMailClickListener = viewModelMailClickListener
        }
        viewModelMailClickListener.viewModel = viewModel

        viewModelMailClickListenerAndroidViewViewOnClickListener = viewModelMailClickListener
        var viewModelWhatsappClickListener = this.viewModelWhatsappClickListener
        if (viewModelWhatsappClickListener == null) {
          viewModelWhatsappClickListener = OnClickListenerImpl2()
          this.viewModelWhatsappClickListener = viewModelWhatsappClickListener
        }
        viewModelWhatsappClickListener.viewModel = viewModel
        viewModelWhatsappClickListenerAndroidViewViewOnClickListener = viewModelWhatsappClickListener
      }


      // The email, phone and WhatsApp blocks each fetch the LiveData from the current model again
      // and register it, or register null to drop the old one, under ids 1, 2 and 3.
      if ((dirtyFlags and 0x32L) != 0L) {

        if (viewModel != null) {
          // read viewModel.hasEmailChannel
          viewModelHasEmailChannel = viewModel.hasEmailChannel
        } else {
          viewModelHasEmailChannel = null
        }
        updateLiveDataRegistration(1, viewModelHasEmailChannel)


        if (viewModelHasEmailChannel != null) {
          // read viewModel.hasEmailChannel.getValue()
          val viewModelHasEmailChannelGetValue = viewModelHasEmailChannel.value
        }
      } else {
        viewModelHasEmailChannel = null
      }


      if ((dirtyFlags and 0x34L) != 0L) {

        if (viewModel != null) {
          // read viewModel.hasPhoneChannel
          viewModelHasPhoneChannel = viewModel.hasPhoneChannel
        } else {
          viewModelHasPhoneChannel = null
        }
        updateLiveDataRegistration(2, viewModelHasPhoneChannel)


        if (viewModelHasPhoneChannel != null) {
          // read viewModel.hasPhoneChannel.getValue()
          val viewModelHasPhoneChannelGetValue = viewModelHasPhoneChannel.value
        }
      } else {
        viewModelHasPhoneChannel = null
      }


      if ((dirtyFlags and 0x38L) != 0L) {

        if (viewModel != null) {
          // read viewModel.hasWhatsAppChannel
          viewModelHasWhatsAppChannel = viewModel.hasWhatsAppChannel
        } else {
          viewModelHasWhatsAppChannel = null
        }
        updateLiveDataRegistration(3, viewModelHasWhatsAppChannel)


        if (viewModelHasWhatsAppChannel != null) {
          // read viewModel.hasWhatsAppChannel.getValue()
          val viewModelHasWhatsAppChannelGetValue = viewModelHasWhatsAppChannel.value
        }
      } else {
        viewModelHasWhatsAppChannel = null
      }
    } else {

      viewModelNotesText = null
      viewModelPhoneClickListenerAndroidViewViewOnClickListener = null
      viewModelHasEmailChannel = null
      viewModelHasPhoneChannel = null
      viewModelHasWhatsAppChannel = null
      viewModelMailClickListenerAndroidViewViewOnClickListener = null
      viewModelWhatsappClickListenerAndroidViewViewOnClickListener = null
    }
    // Each button gets the oval background and its own channel icon: mail on firstButton, phone on
    // secondButton, WhatsApp on thirdButton. Since these depend only on resources, they are
    // applied only on a full invalidation.
    if ((dirtyFlags and 0x20L) != 0L) {

      bindBackground(this.firstButton, AppCompatResources.getDrawable(this.firstButton.context, R.drawable.oval)!!)
      bindCompoundDrawables(this.firstButton, AppCompatResources.getDrawable(this.firstButton.context, R.drawable.ic_mail)!!)
      bindBackground(this.secondButton, AppCompatResources.getDrawable(this.secondButton.context, R.drawable.oval)!!)
      bindCompoundDrawables(this.secondButton, AppCompatResources.getDrawable(this.secondButton.context, R.drawable.ic_phone)!!)
      bindBackground(this.thirdButton, AppCompatResources.getDrawable(this.thirdButton.context, R.drawable.oval)!!)
      bindCompoundDrawables(this.thirdButton, AppCompatResources.getDrawable(this.thirdButton.context, R.drawable.ic_whatsapp)!!)
    }
    // hasEmailChannel drives firstButton, hasPhoneChannel drives secondButton, hasWhatsAppChannel
    // drives thirdButton, and notesText fills titleText.
    if ((dirtyFlags and 0x32L) != 0L) {

      bindBooleanValue(this.firstButton, viewModelHasEmailChannel)
    }
    if ((dirtyFlags and 0x30L) != 0L) {

      // All three listeners are replaced together, matching the single 0x30 block that prepares
      // them.
      this.firstButton.setOnClickListener(viewModelMailClickListenerAndroidViewViewOnClickListener)
      this.secondButton.setOnClickListener(viewModelPhoneClickListenerAndroidViewViewOnClickListener)
      this.thirdButton.setOnClickListener(viewModelWhatsappClickListenerAndroidViewViewOnClickListener)
    }
    if ((dirtyFlags and 0x31L) != 0L) {

      bindStringProperty(this.titleText, viewModelNotesText)
    }
    if ((dirtyFlags and 0x34L) != 0L) {

      bindBooleanValue(this.secondButton, viewModelHasPhoneChannel)
    }
    if ((dirtyFlags and 0x38L) != 0L) {

      bindBooleanValue(this.thirdButton, viewModelHasWhatsAppChannel)
    }
  }
  // Listener Stub Implementations
  class OnClickListenerImpl : View.OnClickListener {
    lateinit var viewModel : OrderContactChannelsViewModel
    /**
     * An empty emailContact makes the tap do nothing. If no activity can be found from the view,
     * startActivity is skipped as well.
     */
    override fun onClick(view: View) {
      if (viewModel.emailContact.length > 0) {
        val activity = view.findActivity()
        activity?.startActivity(IntentsFactory.createEmailIntent(viewModel.emailContact))
      }
    }
  }
  class OnClickListenerImpl1 : View.OnClickListener {
    lateinit var viewModel : OrderContactChannelsViewModel
    /**
     * This works the same as the mail listener, but with phoneContact and a dial intent.
     */
    override fun onClick(view: View) {
      if (viewModel.phoneContact.length > 0) {
        val activity = view.findActivity()
        activity?.startActivity(IntentsFactory.createDialIntent(viewModel.phoneContact))
      }
    }
  }
  class OnClickListenerImpl2 : View.OnClickListener {
    lateinit var viewModel : OrderContactChannelsViewModel
    /**
     * This works the same as the mail listener, but with whatsAppContact and IntentsFactory's
     * WhatsApp intent.
     */
    override fun onClick(view: View) {
      if (viewModel.whatsAppContact.length > 0) {
        val activity = view.findActivity()
        activity?.startActivity(IntentsFactory.createWhatsAppIntent(viewModel.whatsAppContact))
      }
    }
  }
  /**
   * These ids fill slots 5 to 8 of the mapped array, which must match the casts in the private
   * constructor.
   */
  companion object {
    @JvmField
    val sViewsWithIds : SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(R.id.content, 5)
      sViewsWithIds.put(R.id.constraintLayout, 6)
      sViewsWithIds.put(R.id.guideline, 7)
      sViewsWithIds.put(R.id.contactUs, 8)
    }
  }
}
