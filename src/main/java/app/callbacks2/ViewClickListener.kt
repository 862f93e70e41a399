/*
 * Dispatches a click, by the type given at construction, to one of several actions on a target
 * whose class depends on that type. Type 0 toggles a pizza flavor's selection inside the parent
 * items view model. Types 1 and 2 act on options view models, and type 3 expands or collapses a
 * card's details with an animation. Type 5 reruns a snack bar's pending actions, and the remaining
 * types invoke a callback or close a tooltip or dialog. The target is cast without checks, so the
 * type must match the target's class.
 */
package app.callbacks2

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.holders.OptionsHeaderViewHolder
import com.ellenia.direto.holders.OptionsNotesViewHolder
import com.ellenia.direto.holders.UserCardsViewHolder
import com.ellenia.direto.holders.UserCardsViewHolderCollapseAClosure
import com.ellenia.direto.holders.UserCardsViewHolderExpandAClosure
import com.ellenia.direto.viewmodel.PizzaItemViewModel
import com.ellenia.direto.viewmodel.PizzaItemsViewModel
import com.ellenia.direto.viewmodel.data.PizzaItemData
import com.ellenia.direto.widgets.ConnectionErrorSnackBar
import com.ellenia.direto.widgets.CustomToolTip
import com.ellenia.theReefLoungeBurger.R
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog

class ViewClickListener(val target : Any, val type : Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when(type) {
      0 -> {
        (target as PizzaItemViewModel).apply {
          // Only an item whose status is ACTIVE reacts; a null item or any other status does
          // nothing.
          item?.let { item ->
            if(item.item?.status == "ACTIVE") {
              // Toggles the flavor; an unselected one is refused once the flavor limit is reached
              selected.postValue(parentViewModel?.run {
                // The clicked item is found in the parent list by id; with no parent view model or
                // no match, false is posted as the selection.
                itemList.filterIsInstance(PizzaItemData.Item::class.java).find {
                  it.item?.id == item.item?.id
                }?.let { found ->
                  if (!found.selected) {
                    val selectedCount = currentPizza?.selectedItems?.size ?: 0
                    val maximumFlavors = currentPizza?.pizzaItem?.pizzaSetting?.maxFlavors ?: 1
                    // Example: with 2 flavors selected and maxFlavors 2, selecting another posts
                    // MaxFlavorsReached and false; without a setting the limit is 1.
                    if (selectedCount >= maximumFlavors) {
                      state.postValue(PizzaItemsViewModel.State.MaxFlavorsReached)
                      return@let false
                    }
                  }
                  // An item without an id is left as it is and false is posted.
                  found.item?.id?.let { id ->
                    found.selected = !found.selected
                    if(found.selected) {
                      // On selection the flavor is looked up in the savory list, then the sweet
                      // list, given amount 1 and appended; a flavor in neither list is not added,
                      // though the row still shows as selected.
                      currentPizza?.run {
                        (savoryFlavors?.find { it.id == id }
                          ?: sweetFlavors?.find { it.id == id })?.let { flavor ->
                          flavor.amount = 1
                          selectedItems += flavor
                        }
                      }
                    } else {
                      repository().unSelectItem(currentPizza, id)
                    }
                    // setValue updates the count at once, because this click runs on the main
                    // thread.
                    selectedFlavorsCount.setValue(currentPizza?.selectedItems?.size ?: 0)
                    found.selected
                  } ?: false
                } ?: false
              })
            }
          }
        }
      }
      1 -> (target as OptionsHeaderViewHolder).binding.viewModel?.apply {
        // Both lines use the same expression, so isLoading ends equal to the new state: false
        // becomes true, and true or null becomes false.
        optionsViewModel?.isLoading = enabledState.value == false
        enabledState.setValue(enabledState.value == false)
      }
      2 -> (target as OptionsNotesViewHolder).binding.viewModel?.apply {
        optionsViewModel?.trackItemEvent("add_note")
      }
      3 -> {
        (target as UserCardsViewHolder).apply {
          if (expanded) {
            itemView.findViewById<ImageView>(R.id.expandButton).animate().rotation(0f).start()
            itemView.findViewById<ConstraintLayout>(R.id.cardMoreInfo).run {
              val targetHeight = measuredHeight
              val animation = UserCardsViewHolderCollapseAClosure(this, targetHeight)
              // The duration is the height in dp taken as milliseconds, for example 300 px at
              // density 2 gives 150 ms.
              animation.duration = (targetHeight / context.resources.displayMetrics.density).toLong()
              startAnimation(animation)
            }
          } else {
            itemView.findViewById<ImageView>(R.id.expandButton).animate().rotation(180f).start()
            itemView.findViewById<ConstraintLayout>(R.id.cardMoreInfo).run {
              // To learn the full height, the view is measured at the parent's exact width with
              // unbounded height; it then starts at 1 px and is made visible before the animation
              // grows it.
              measure(
                View.MeasureSpec.makeMeasureSpec(
                  (parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
              val targetHeight = measuredHeight
              layoutParams.height = 1
              visibility = View.VISIBLE
              val animation = UserCardsViewHolderExpandAClosure(this, targetHeight)
              animation.duration = (targetHeight / context.resources.displayMetrics.density).toLong()
              startAnimation(animation)
            }
          }
          // The flag flips as soon as the animation starts, so the next click reverses it.
          expanded = !expanded
        }
      }
      4 -> (target as ProfileAdapter.ProfileItems).run {
        action?.invoke()
      }
      5 -> (target as ConnectionErrorSnackBar).apply {
        retryState.dismiss()
        // The actions are copied and the list cleared before they run, so any action queued while
        // they run waits in the emptied list for a later retry.
        pendingActions.toList().also {
          pendingActions.clear()
        }.forEach {
          it.invoke()
        }
      }
      // Type 6 accepts any function with no arguments as its target.
      6 -> (target as (() -> Unit)).invoke()
      7 -> (target as CustomToolTip).dismiss()
      // Type 8 cancels a WebDialog; any other type dismisses a DeviceAuthDialog.
      8 -> (target as WebDialog).cancel()
      else -> (target as DeviceAuthDialog).dismiss()
    }
  }
}
