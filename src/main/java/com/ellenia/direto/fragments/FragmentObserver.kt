/*
 * Pushes LiveData values from view models into the views of several fragments through one Observer
 * class. Each instance is built with a fragment and a caseId, and onChanged casts both the
 * fragment and the value to the types that caseId expects, so an instance must be registered only
 * on a LiveData of that type and for a fragment of that class; a mismatch fails with
 * ClassCastException at the cast. Most cases tint widgets with a color value, while others rebuild
 * a list adapter, fill dialog views, move a map camera or finish the hosting activity. No state is
 * kept beyond the two constructor values.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.ellenia.direto.extensions.dpToPx
import com.ellenia.direto.extensions.setButtonColor
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.viewmodel.AboutUsAddressViewModel
import com.ellenia.direto.viewmodel.AboutUsPaymentsViewModel
import com.ellenia.direto.viewmodel.AboutUsSocialMediaViewModel
import com.ellenia.direto.viewmodel.AboutUsTermsOfUseViewModel
import com.ellenia.direto.viewmodel.AboutUsViewModel
import com.ellenia.direto.viewmodel.OnlineCheckoutViewModel
import com.ellenia.direto.viewmodel.data.AboutUsPageData
import com.ellenia.direto.viewmodel.data.GenericDialogData
import com.ellenia.direto.viewmodel.data.ItemErrorData
import com.ellenia.direto.widgets.RoundCornersButton
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

import app.listeners2.GenericDialogClickListener
import app.listeners2.ItemErrorClickListener
import app.listeners2.ItemErrorDialogClickListener

// Shared observer; caseId selects which fragment and which LiveData it was registered for.
class FragmentObserver(private val fragment: Fragment, private val caseId: Int) : Observer<Any> {
    /**
     * Each value is handled at once on delivery; the cases that call requireView throw if the
     * fragment has no view at that moment.
     */
    override fun onChanged(data: Any?) {
        when (caseId) {
            0 -> {
                fragment as AboutUsPageFragment
                data as List<AboutUsPageData>

                // Read before the adapter fields are replaced, because the notify calls below need
                // the old count.
                val previousItemCount = fragment.adapter.pageData.size

                // mapNotNull drops any page entry that none of the five subtypes matches, so
                // viewModels can end up shorter than pageData.
                fragment.adapter.viewModels = data.mapNotNull {
                    when (it) {
                        is AboutUsPageData.Address -> AboutUsAddressViewModel(it)
                        is AboutUsPageData.AboutUs -> AboutUsViewModel(it)
                        is AboutUsPageData.Payments -> AboutUsPaymentsViewModel(it)
                        is AboutUsPageData.SocialMedia -> AboutUsSocialMediaViewModel(it)
                        is AboutUsPageData.TermsOfUse -> AboutUsTermsOfUseViewModel(it)
                        else -> null
                    }
                }
                fragment.adapter.pageData = data

                // An empty adapter gets a full refresh; otherwise every old row is reported
                // removed and every new row inserted, e.g. 3 old and 5 new items give
                // notifyItemRangeRemoved(0, 3) then notifyItemRangeInserted(0, 5).
                if (previousItemCount == 0) {
                    fragment.adapter.notifyDataSetChanged()
                } else {
                    fragment.adapter.notifyItemRangeRemoved(0, previousItemCount)
                    fragment.adapter.notifyItemRangeInserted(0, data.size)
                }
            }
            1 -> {
                fragment as AddressMapFragment
                data as LatLng?

                data?.let {
                    fragment.defaultLocation = it
                }

                // A null location keeps whatever defaultLocation already held, yet the camera is
                // still moved to it at zoom 18; with no map attached nothing moves.
                fragment.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(fragment.defaultLocation, 18.0f))
            }
            2 -> {
                fragment as CameraFragment
                // The value is a map of card fields; only a non-empty cardNumber entry counts as a
                // finished read, and the other keys are passed on untouched.
                data as HashMap<String, Any?>?

                val cardNumber = data?.get("cardNumber") as String?
                if (!cardNumber.isNullOrEmpty()) {
                    // Camera and timer are stopped before the activity finishes, and the whole map
                    // goes back to the caller as the cardDetails extra with RESULT_OK; with no
                    // activity attached only the stop steps run.
                    fragment.releaseCamera()
                    fragment.refreshTimer.cancel()
                    fragment.activity?.apply {
                        val returnIntent = Intent()
                        returnIntent.putExtra("cardDetails", data)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                }
            }
            3 -> {
                fragment as GenericDialogFragment
                data as GenericDialogData.View

                // An obligatory dialog can't be cancelled; both the fragment flag and the dialog,
                // when it already exists, are set.
                fragment.isCancelable = !data.isObligatory
                fragment.dialog?.setCancelable(!data.isObligatory)

                // Both buttons share one listener class, told apart by the last argument: 0 for
                // the action button and 1 for cancel.
                fragment.requireView().findViewById<Button>(R.id.actionButton).setOnClickListener(
                        GenericDialogClickListener(fragment, data, 0)
                )

                fragment.requireView().findViewById<TextView>(R.id.cancelButton).setOnClickListener(
                        GenericDialogClickListener(fragment, data, 1)
                )
            }
            4 -> {
                fragment as ItemAvailabilityDialogFragment
                // Keys go to DateHelper.getWeekdayName for the row label and values become the
                // availability text; rows appear in the map's iteration order.
                data as Map<Int, CharSequence>

                // Without a context no rows are built. Rows are appended to whatever the table
                // already holds, so a second value adds more rows.
                fragment.context?.let { context ->
                    var lastLine: View? = null
                    // Each entry appends a row and then a 1-pixel divider; three entries give row,
                    // divider, row, divider, row, divider, and removing the last divider leaves
                    // five children. An empty map adds and removes nothing.
                    for ((key, value) in data) {
                        val dayName = DateHelper.getWeekdayName(key)
                        val day = TextView(context).apply {
                            this.text = dayName
                            // The 34dp end padding keeps the day name apart from the availability
                            // text in the same row.
                            this.setPadding(0.dpToPx(), 8.dpToPx(), 34.dpToPx(), 8.dpToPx())
                            this.setTextColor(ContextCompat.getColor(context, R.color.gray90))
                        }
                        val availability = TextView(context).apply {
                            this.text = value
                            this.setTextColor(ContextCompat.getColor(context, R.color.gray90))
                        }
                        val row = TableRow(context).apply {
                            this.addView(day)
                            this.addView(availability)
                        }

                        fragment.requireView().findViewById<TableLayout>(R.id.availabilityTable).addView(row)

                        View(context).apply {
                            // Remembers the newest divider so that only the one after the final
                            // row is taken out.
                            lastLine = this
                            this.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 1)
                            this.setBackgroundColor(ContextCompat.getColor(context, R.color.divider))
                        }.also {
                            fragment.requireView().findViewById<TableLayout>(R.id.availabilityTable).addView(it)
                        }
                    }
                    // The trailing divider after the last row is not wanted.
                    lastLine?.let {
                        fragment.requireView().findViewById<TableLayout>(R.id.availabilityTable).removeView(it)
                    }
                }
            }
            5 -> {
                fragment as ItemErrorDialogFragment
                data as ItemErrorData.View

                // Both action listeners get only the action type, not the whole data, and are told
                // apart by index 0 or 1.
                val action = data.actionType

                fragment.requireView().findViewById<TextView>(R.id.title).text = data.title

                fragment.requireView().findViewById<TextView>(R.id.description).text = data.description

                // Each optional part is shown only when its availability or text is non-empty and
                // set to GONE otherwise, so it takes no space.
                if (data.availability.isNotEmpty()) {
                    fragment.requireView().findViewById<LinearLayout>(R.id.availability).setOnClickListener(ItemErrorClickListener(fragment, data, 0))
                    fragment.requireView().findViewById<LinearLayout>(R.id.availability).visibility = View.VISIBLE
                } else {
                    fragment.requireView().findViewById<LinearLayout>(R.id.availability).visibility = View.GONE
                }

                if (data.actionButtonText.isNotEmpty()) {
                    fragment.requireView().findViewById<Button>(R.id.actionButton).let {
                        it.text = data.actionButtonText
                        it.visibility = View.VISIBLE
                        it.setOnClickListener(ItemErrorDialogClickListener(fragment, action, 0))
                    }
                } else {
                    fragment.requireView().findViewById<Button>(R.id.actionButton).visibility = View.GONE
                }

                if (data.secondaryActionButtonText.isNotEmpty()) {
                    fragment.requireView().findViewById<TextView>(R.id.secondaryActionButton).let {
                        it.text = data.secondaryActionButtonText
                        it.visibility = View.VISIBLE
                        it.setOnClickListener(ItemErrorDialogClickListener(fragment, action, 1))
                    }
                } else {
                    fragment.requireView().findViewById<TextView>(R.id.secondaryActionButton).visibility = View.GONE
                }

                // The cancel button is always set up, with text and color taken from the data.
                fragment.requireView().findViewById<TextView>(R.id.cancelButton).let {
                    it.text = data.cancelButtonText
                    it.setTextColor(data.cancelButtonColor)
                    it.setOnClickListener(ItemErrorClickListener(fragment, data, 1))
                }
            }
            6 -> {
                fragment as LoginFragment
                // The value only triggers the update; the color itself comes from AppSettings.
                data as Int?

                val color = AppSettings.instance.color

                fragment.requireView().findViewById<RoundCornersButton>(R.id.login_button).setButtonColor(color)
                // SRC_IN replaces the spinner's own colors with the given color while keeping its
                // shape.
                fragment.requireView().findViewById<ProgressBar>(R.id.loading).indeterminateDrawable.setColorFilter(
                        PorterDuffColorFilter(
                                color,
                                PorterDuff.Mode.SRC_IN
                        )
                )
            }
            7 -> {
                fragment as MoreInfoDialogFragment
                // Any delivered value, null included, dismisses the dialog.
                data as Boolean?
                fragment.dismiss()
            }
            8 -> {
                fragment as MyLocationFragment
                // Here the value itself is the color int applied to the pin, the button and the
                // spinner.
                data as Int
                fragment.requireView().findViewById<ImageView>(R.id.pin_drop).setColorFilter(data)
                fragment.requireView().findViewById<RoundCornersButton>(R.id.empty_view_button).setButtonColor(data)
                fragment.requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).indeterminateDrawable.setColorFilter(
                        PorterDuffColorFilter(
                                data,
                                PorterDuff.Mode.SRC_IN
                        )
                )
            }
            9 -> {
                fragment as MyStreetFragment
                data as Int
                fragment.requireView().findViewById<AppCompatButton>(R.id.change_street_button_first_step)?.setTextColor(data)
                fragment.requireView().findViewById<RoundCornersButton>(R.id.address_button).setButtonColor(data)
                fragment.requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).indeterminateDrawable.setColorFilter(
                        PorterDuffColorFilter(
                                data,
                                PorterDuff.Mode.SRC_IN
                        )
                )
            }
            10 -> {
                fragment as OnlineCheckoutFragment
                data as OnlineCheckoutViewModel.ErrorInfo

                // The payment result view is set to false before the error dialog is configured
                // and shown.
                fragment.showPaymentResult(false)

                val info = data.textFields

                // showCancel picks which closure runs on accept and whether cancel is offered; a
                // missing textFields key leaves the matching text null, and with no errorFragment
                // every step here is skipped.
                fragment.errorFragment?.onAccept = if (data.showCancel) OnlineCheckoutFragmentShowErrorClosure(fragment) else OnlineCheckoutFragmentShowErrorClosure2(fragment)
                fragment.errorFragment?.showCancel = data.showCancel
                fragment.errorFragment?.title = info["title"]
                fragment.errorFragment?.description = info["description"]
                fragment.errorFragment?.acceptText = info["accept"]

                fragment.errorFragment?.show(fragment.childFragmentManager, fragment.errorFragment?.tag)
            }
            11 -> {
                fragment as ToolBarWebViewFragment
                // If the fragment has no view or no toolbar, the color is not applied.
                data as Int?

                fragment.view?.findViewById<Toolbar>(R.id.toolbar)?.setBackgroundColor(data!!)
            }
            else -> {
                // Any caseId outside 0 to 11 lands here and is treated as the ZipCodeFragment
                // color update.
                fragment as ZipCodeFragment
                data as Int

                fragment.requireView().findViewById<RoundCornersButton>(R.id.zip_button).setButtonColor(data)
                fragment.requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).indeterminateDrawable.setColorFilter(
                        PorterDuffColorFilter(
                                data,
                                PorterDuff.Mode.SRC_IN
                        )
                )
            }
        }
    }
}
