/*
 * Handles touches on the item options screen. When a touch's raw Y lies above the top of the
 * list's first visible row, it tracks a view_image event and posts a PhotoActivity intent with
 * request code 452, which ItemOptionsFragment launches with a shared-element transition.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.view.MotionEvent
import com.ellenia.direto.activities.PhotoActivity
import com.ellenia.direto.extensions.setStatusBarColor
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.item_options_fragment.*

internal class ItemOptionsFragmentSetupPhotoClickListenerClosure(private val fragment: ItemOptionsFragment) : (MotionEvent?) -> Boolean {

    override fun invoke(motionEvent: MotionEvent?): Boolean {
        fragment.activity.setStatusBarColor(R.color.white)

        val imageNameLocation = IntArray(2)
        // If the list has no child, the location stays at 0, so no touch counts as above it; a
        // null event is treated as Y 0, which is also not above it.
        fragment.itemRecyclerView.getChildAt(0)?.getLocationOnScreen(imageNameLocation)
        // Touches above the first list row land on the item photo
        if ((motionEvent?.rawY?.toInt() ?: 0) < imageNameLocation[1]) {
            with(fragment.viewModel) {
                trackItemEvent("view_image")
                val intent = Intent(applicationInstance, PhotoActivity::class.java)
                intent.putExtra("image_url", itemName2)
                resultIntentLiveData.setValue(BaseViewModel.IntentForResult(intent, 452, null))
            }
        }
        // Returning false leaves the event unconsumed in every case.
        return false
    }
}
