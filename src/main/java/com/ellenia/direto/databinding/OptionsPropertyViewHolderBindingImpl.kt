/*
 * Shows an OptionsPropertyViewModel's six LiveData fields and its click handler on an options
 * property row. Any LiveData change, view model swap or full invalidation sets a bit in
 * mDirtyFlags under a lock and then asks for a rebind. executeBindings takes and clears those
 * bits. For each set bit it re-reads the matching LiveData, registers it again, and pushes its
 * value into the matching view through the shared bind helpers. One cached OnClickListenerImpl is
 * pointed at the current view model on each rebind, so taps always reach the model that is
 * currently bound.
 */
package com.ellenia.direto.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.utils.bindBackground
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.utils.bindStringAttribute
import com.ellenia.direto.utils.bindStringProperty
import com.ellenia.direto.viewmodel.OptionsPropertyViewModel
import com.ellenia.theReefLoungeBurger.R

/**
 * The private constructor casts slots of the mapped view array into the typed views of the base
 * binding. The 6 is the number of observable local fields, which matches local ids 0 to 5 in
 * onFieldChange. Slots 8 to 12 are the id-only views listed in sViewsWithIds, and each cast here
 * must agree with those slots.
 */
class OptionsPropertyViewHolderBindingImpl private constructor(
  bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : OptionsPropertyViewHolderBinding(
  bindingComponent, root, 6,
  bindings[9] as Guideline,
  bindings[2] as Button,
  bindings[7] as ImageView,
  bindings[5] as TextView,
  bindings[3] as TextView,
  bindings[11] as Guideline,
  bindings[6] as FrameLayout,
  bindings[12] as TextView,
  bindings[10] as Guideline,
  bindings[4] as TextView,
  bindings[1] as TextView,
  bindings[8] as Guideline
) {

  /**
   * mapBindings walks the view tree under root and fills a 13-slot array, using sViewsWithIds for
   * the views that are only known by id.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) :
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds))

  // Bits 0-5: observed LiveData fields, 0x40: view model, 0x80: full rebind
  var mDirtyFlags : Long = -1

  /**
   * This is created on the first bind that has a view model and is kept afterwards. Later rebinds
   * only change its viewModel, so the button keeps the same listener object.
   */
  var optionsPropertyViewModelClickListener : OnClickListenerImpl ? = null


  /**
   * Clearing the tags removes the markers that mapBindings used to find these views. Storing this
   * binding on root under R.id.dataBinding lets it be looked up from the view. invalidateAll makes
   * sure the first executeBindings does a full pass.
   */
  init {
    this.addressButton.tag  = null
    this.addressIcon.tag  = null
    this.addressNameTextView.tag  = null
    this.addressTextView.tag  = null
    this.container.tag  = null
    (bindings[0] as ConstraintLayout).tag  = null
    this.nameTextView.tag  = null
    this.priceTextView.tag  = null
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  /**
   * This stays true from the moment any bit is set until executeBindings takes and clears the
   * flags.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  /**
   * This replaces the flags with 0x80 instead of OR-ing it in. Every mask tested in
   * executeBindings includes 0x80, so this bit alone re-reads all six fields and also sets the
   * static drawables again.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 128L
    }
    requestRebind()
  }

  /**
   * The local ids here are the same ones passed to updateLiveDataRegistration in executeBindings:
   * 0 countText, 1 hasSelectableOptions, 2 nameText, 3 descriptionText, 4 propertiesType, 5
   * limitText. A true result tells the base binding that a rebind is needed; an unknown id returns
   * false.
   */
  override fun onFieldChange(localFieldId : Int, `object` : Any ?, fieldId : Int): Boolean {
    when (localFieldId) {
    0 -> {
        return onChangeViewModelCountText(`object` as MutableLiveData<String>, fieldId)
      }
      1 -> {
        return onChangeViewModelHasSelectableOptions(`object` as MutableLiveData<Boolean>, fieldId)
      }
      2 -> {
        return onChangeViewModelNameText(`object` as MutableLiveData<String>, fieldId)
      }
      3 -> {
        return onChangeViewModelDescriptionText(`object` as MutableLiveData<String>, fieldId)
      }
      4 -> {
        return onChangeViewModelPropertiesType(`object` as MutableLiveData<Boolean>, fieldId)
      }
      5 -> {
        return onChangeViewModelLimitText(`object` as MutableLiveData<String>, fieldId)
      }
    }
    return false
  }

  /**
   * The six handlers differ only in the bit they OR in, from 0x1 for countText up to 0x20 for
   * limitText. fieldId 0 is the whole-value change; any other fieldId leaves the flags alone and
   * returns false.
   */
  private fun onChangeViewModelCountText(ViewModel : MutableLiveData<String>, fieldId : Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelHasSelectableOptions(ViewModel : MutableLiveData<Boolean>, fieldId : Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelNameText(ViewModel : MutableLiveData<String>, fieldId : Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelDescriptionText(ViewModel : MutableLiveData<String>, fieldId : Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelPropertiesType(ViewModel : MutableLiveData<Boolean>, fieldId : Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelLimitText(ViewModel : MutableLiveData<String>, fieldId : Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  /**
   * Only variable id 4 is handled. Any other id returns false, so the caller can tell that this
   * layout has no such variable. A value of the wrong type under id 4 fails at the cast.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
      // 4 is the binding variable id of viewModel
      if (4 == variableId) {
          setViewModel(variable as OptionsPropertyViewModel?)
          return true
      }
      return false
  }

  /**
   * Setting 0x40 makes every field group re-read from the new model, because all six masks include
   * 0x40. A null model clears all six LiveData registrations at the next bind and passes null to
   * every bind helper.
   */
  override fun setViewModel(OptionsPropertyViewModel : OptionsPropertyViewModel?) {
    this.mViewModel = OptionsPropertyViewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x40L
    }
    notifyPropertyChanged(4)
    super.requestRebind()
  }

  override fun executeBindings() {
    // Taking the flags and zeroing them inside the lock means a change that arrives during binding
    // sets fresh bits and schedules another pass, so it is not lost.
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val optionsPropertyViewModelCountText : MutableLiveData<String>?
    val optionsPropertyViewModelHasSelectableOptions : MutableLiveData<Boolean>?
    val optionsPropertyViewModelNameText : MutableLiveData<String>?
    val optionsPropertyViewModelDescriptionText : MutableLiveData<String>?
    val optionsPropertyViewModelPropertiesType : MutableLiveData<Boolean>?
    val optionsPropertyViewModelLimitText : MutableLiveData<String>?
    val optionsPropertyViewModel = mViewModel
    var optionsPropertyViewModelClickListenerAndroidViewViewOnClickListener : OnClickListenerImpl ? = null
    // 0xff covers the six field bits, the view model bit and the full-rebind bit. Example: if only
    // limitText changes, dirtyFlags is 0x20, so of the field blocks only the 0xe0 one runs and
    // only nameTextView is updated.
    if ((dirtyFlags and 0xffL) != 0L) {

      // The listener is only prepared when the model was replaced or a full rebind is due, and
      // only for a non-null model. Otherwise the local stays null, and the 0xc0 step below then
      // removes the button's click listener.
      if ((dirtyFlags and 0xc0L) != 0L && optionsPropertyViewModel != null) {
        var optionsPropertyViewModelClickListener = this.optionsPropertyViewModelClickListener
        if (optionsPropertyViewModelClickListener == null) {
          optionsPropertyViewModelClickListener = OnClickListenerImpl()
          this.optionsPropertyViewModelClickListener = optionsPropertyViewModelClickListener
        }
        optionsPropertyViewModelClickListener.viewModel = optionsPropertyViewModel

        optionsPropertyViewModelClickListenerAndroidViewViewOnClickListener = optionsPropertyViewModelClickListener
      }


      // Each field block runs when its own bit, 0x40 or 0x80 is set. It fetches the LiveData from
      // the model again and registers it under the same local id. Registering null drops the
      // previous observation, so a replaced model stops driving these views.
      if ((dirtyFlags and 0xc1L) != 0L) {

        if (optionsPropertyViewModel != null) {
          // read optionsPropertyViewModel.countText
          optionsPropertyViewModelCountText = optionsPropertyViewModel.countText
        } else {
          optionsPropertyViewModelCountText = null
        }
        updateLiveDataRegistration(0, optionsPropertyViewModelCountText)


        if (optionsPropertyViewModelCountText != null) {
          // read optionsPropertyViewModel.countText.getValue()
          val optionsPropertyViewModelCountTextGetValue = optionsPropertyViewModelCountText.value
        }
      } else {
        optionsPropertyViewModelCountText = null
      }


      if ((dirtyFlags and 0xc2L) != 0L) {

        if (optionsPropertyViewModel != null) {
          // read optionsPropertyViewModel.hasSelectableOptions
          optionsPropertyViewModelHasSelectableOptions = optionsPropertyViewModel.hasSelectableOptions
        } else {
          optionsPropertyViewModelHasSelectableOptions = null
        }
        updateLiveDataRegistration(1, optionsPropertyViewModelHasSelectableOptions)


        if (optionsPropertyViewModelHasSelectableOptions != null) {
          // read optionsPropertyViewModel.hasSelectableOptions.getValue()
          val optionsPropertyViewModelHasSelectableOptionsGetValue = optionsPropertyViewModelHasSelectableOptions.value
        }
      } else {
        optionsPropertyViewModelHasSelectableOptions = null
      }


      if ((dirtyFlags and 0xc4L) != 0L) {

        if (optionsPropertyViewModel != null) {
          // read optionsPropertyViewModel.nameText
          optionsPropertyViewModelNameText = optionsPropertyViewModel.nameText
        } else {
          optionsPropertyViewModelNameText = null
        }
        updateLiveDataRegistration(2, optionsPropertyViewModelNameText)


        if (optionsPropertyViewModelNameText != null) {
          // read optionsPropertyViewModel.nameText.getValue()
          val optionsPropertyViewModelNameTextGetValue = optionsPropertyViewModelNameText.value
        }
      } else {
        optionsPropertyViewModelNameText = null
      }


      if ((dirtyFlags and 0xc8L) != 0L) {

        if (optionsPropertyViewModel != null) {
          // read optionsPropertyViewModel.descriptionText
          optionsPropertyViewModelDescriptionText = optionsPropertyViewModel.descriptionText
        } else {
          optionsPropertyViewModelDescriptionText = null
        }
        updateLiveDataRegistration(3, optionsPropertyViewModelDescriptionText)


        if (optionsPropertyViewModelDescriptionText != null) {
          // read optionsPropertyViewModel.descriptionText.getValue()
          val optionsPropertyViewModelDescriptionTextGetValue = optionsPropertyViewModelDescriptionText.value
        }
      } else {
        optionsPropertyViewModelDescriptionText = null
      }


      if ((dirtyFlags and 0xd0L) != 0L) {

        if (optionsPropertyViewModel != null) {
          // read optionsPropertyViewModel.propertiesType
          optionsPropertyViewModelPropertiesType = optionsPropertyViewModel.propertiesType
        } else {
          optionsPropertyViewModelPropertiesType = null
        }
        updateLiveDataRegistration(4, optionsPropertyViewModelPropertiesType)


        if (optionsPropertyViewModelPropertiesType != null) {
          // read optionsPropertyViewModel.propertiesType.getValue()
          val optionsPropertyViewModelPropertiesTypeGetValue = optionsPropertyViewModelPropertiesType.value
        }
      } else {
        optionsPropertyViewModelPropertiesType = null
      }


      if ((dirtyFlags and 0xe0L) != 0L) {

        if (optionsPropertyViewModel != null) {
          // read optionsPropertyViewModel.limitText
          optionsPropertyViewModelLimitText = optionsPropertyViewModel.limitText
        } else {
          optionsPropertyViewModelLimitText = null
        }
        updateLiveDataRegistration(5, optionsPropertyViewModelLimitText)


        if (optionsPropertyViewModelLimitText != null) {
          // read optionsPropertyViewModel.limitText.getValue()
          val optionsPropertyViewModelLimitTextGetValue = optionsPropertyViewModelLimitText.value
        }
      } else {
        optionsPropertyViewModelLimitText = null
      }
    } else {

      optionsPropertyViewModelCountText = null
      optionsPropertyViewModelHasSelectableOptions = null
      optionsPropertyViewModelNameText = null
      optionsPropertyViewModelDescriptionText = null
      optionsPropertyViewModelPropertiesType = null
      optionsPropertyViewModelLimitText = null
      optionsPropertyViewModelClickListenerAndroidViewViewOnClickListener = null
    }
    // These drawables only depend on resources, so they are set only on a full invalidation. The
    // sort icon becomes addressButton's background, and the check-circle icon is tinted jadeGreen
    // for addressIcon.
    if ((dirtyFlags and 0x80L) != 0L) {

      bindBackground(this.addressButton, AppCompatResources.getDrawable(this.addressButton.context, R.drawable.ic_outline_sort)!!)
      bindBackground(this.addressIcon, DrawableHelper.tintDrawable(AppCompatResources.getDrawable(this.addressIcon.context, R.drawable.ic_check_circle_outline)!!, ViewDataBinding.getColorFromResource(this.addressIcon, R.color.jadeGreen)))
    }
    // The fields map to views as follows: propertiesType to addressButton, hasSelectableOptions to
    // container, countText to addressNameTextView, descriptionText to addressTextView, limitText
    // to nameTextView and nameText to priceTextView.
    if ((dirtyFlags and 0xd0L) != 0L) {

      bindBooleanValue(this.addressButton, optionsPropertyViewModelPropertiesType)
    }
    if ((dirtyFlags and 0xc0L) != 0L) {

      // A null listener here, when there is no model, removes any earlier click handler from the
      // button.
      this.addressButton.setOnClickListener(optionsPropertyViewModelClickListenerAndroidViewViewOnClickListener)
    }
    if ((dirtyFlags and 0xc1L) != 0L) {

      bindStringAttribute(this.addressNameTextView, optionsPropertyViewModelCountText)
    }
    if ((dirtyFlags and 0xc8L) != 0L) {

      bindStringProperty(this.addressTextView, optionsPropertyViewModelDescriptionText)
    }
    if ((dirtyFlags and 0xc2L) != 0L) {

      bindBooleanValue(this.container, optionsPropertyViewModelHasSelectableOptions)
    }
    if ((dirtyFlags and 0xe0L) != 0L) {

      bindStringAttribute(this.nameTextView, optionsPropertyViewModelLimitText)
    }
    if ((dirtyFlags and 0xc4L) != 0L) {

      bindStringAttribute(this.priceTextView, optionsPropertyViewModelNameText)
    }
  }
  // Listener Stub Implementations
  class OnClickListenerImpl : View.OnClickListener {
    /**
     * This is assigned in executeBindings before the listener is attached to a view, so it is set
     * by the time a click arrives.
     */
    lateinit var viewModel : OptionsPropertyViewModel
    /**
     * If the model has no optionsViewModel, the tap does nothing. Otherwise it records a "sort"
     * item event first and then puts the property's id into optionsViewModel.message.
     */
    override fun onClick(view: View) {
      val optionsViewModel = viewModel.optionsViewModel
      if (optionsViewModel != null) {
        val propertyId = viewModel.data.property.id
        optionsViewModel.trackItemEvent("sort")
        optionsViewModel.message.value = propertyId
      }
    }
  }
  /**
   * This maps the ids of views that have no binding expressions to their fixed slots in the mapped
   * array. For example, mandatoryText sits in slot 12, which the constructor casts to TextView.
   */
  companion object {
    @JvmField
    val sViewsWithIds : SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(R.id.topGuideline, 8)
      sViewsWithIds.put(R.id.bottom, 9)
      sViewsWithIds.put(R.id.right, 10)
      sViewsWithIds.put(R.id.left, 11)
      sViewsWithIds.put(R.id.mandatoryText, 12)
    }
  }
}
