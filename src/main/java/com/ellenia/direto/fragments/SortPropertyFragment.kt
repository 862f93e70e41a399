/*
 * Bottom sheet for choosing how a parent OptionsFragment sorts the options under sortKey.
 * onCreateDialog inflates the radio group, tints it with the app color and preselects the button
 * matching the parent's stored flag. It also attaches SortClickListener instances with indexes 0
 * to 2. onSortOptionClick maps the clicked id to a SortFlag, passes it with sortKey to the
 * parent's sortOptions and dismisses the sheet after 500 ms. Without an OptionsFragment parent,
 * the custom view is never set and clicks do nothing.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.ellenia.direto.extensions.setButtonTint
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Timer
import java.util.TimerTask
import app.listeners2.SortClickListener
import kotlinx.android.synthetic.main.sort_property_fragment.view.*

class SortPropertyFragment : BottomSheetDialogFragment() {

	// Used both as the lookup key into the parent's sortFlags and as the key passed back to
	// sortOptions; it may be null.
	var sortKey: String? = null

	// The true argument makes this a daemon timer thread, which does not keep the process alive.
	val timer = Timer("schedule", true)

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		//Return custom dialog
		val dialog = super.onCreateDialog(savedInstanceState)
		val customView = View.inflate(context, R.layout.sort_property_fragment, null)

		(parentFragment as? OptionsFragment<*, *>)?.let { ofragment ->
			dialog.setContentView(customView)

			customView.rbSortName.setButtonTint(AppSettings.getInstance().color)
			customView.rbSortPrice.setButtonTint(AppSettings.getInstance().color)
			customView.rbSortDefault.setButtonTint(AppSettings.getInstance().color)

			// A missing entry or any other flag falls to else and leaves no button checked.
			val sortFlag = ofragment.sortFlags[sortKey]
			when (sortFlag) {
				OptionsFragment.SortFlag.Name -> {
					customView.sortButton.check(R.id.rbSortName)
				}
				OptionsFragment.SortFlag.Price -> {
					customView.sortButton.check(R.id.rbSortPrice)
				}
				OptionsFragment.SortFlag.Default -> {
					customView.sortButton.check(R.id.rbSortDefault)
				}
				else -> {}
			}

			customView.rbSortName.setOnClickListener(SortClickListener(this, 0))
			customView.rbSortPrice.setOnClickListener(SortClickListener(this, 1))
			customView.rbSortDefault.setOnClickListener(SortClickListener(this, 2))

		}

		return dialog
	}

	fun onSortOptionClick(view: View) {
		// An id other than the three buttons sorts nothing but still schedules the dismissal.
		when (view.id) {
			R.id.rbSortName -> {
				(parentFragment as? OptionsFragment<*, *>)?.sortOptions(sortKey, OptionsFragment.SortFlag.Name)
			}
			R.id.rbSortPrice -> {
				(parentFragment as? OptionsFragment<*, *>)?.sortOptions(sortKey, OptionsFragment.SortFlag.Price)
			}
			R.id.rbSortDefault -> {
				(parentFragment as? OptionsFragment<*, *>)?.sortOptions(sortKey, OptionsFragment.SortFlag.Default)
			}
		}

		// The task runs on the timer thread 500 ms after the click, and dialog is read only then;
		// the safe call skips dismissal if it is null.
		timer.schedule(object : TimerTask() {
			override fun run() {
				dialog?.dismiss()
			}

		}, 500)

	}

	// Only delegates to super; the timer is not cancelled here.
	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		const val DEFAULT_CODE = 0
	}
}
