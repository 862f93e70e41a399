/*
 * Shows the cart's order summaries in a bottom sheet list. Edit and delete actions pass the item's
 * uid to the parent ReviewOrderFragment and then close the sheet. A layout listener caps the list
 * height at the screen height minus the toolbar height.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.adapters.EditCartAdapter
import com.ellenia.direto.viewmodel.data.OrderSummaryData
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.bottom_sheet_cart.view.*

class EditCartFragment : BottomSheetDialogFragment() {

    private var adapter: EditCartAdapter? = null
    private var recyclerView: RecyclerView? = null

    var orderSummaries: List<OrderSummaryData> = emptyList()

    override fun getTheme(): Int {
        return R.style.SystemDefaultBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(context, R.layout.bottom_sheet_cart, null)
        dialog.setContentView(contentView)

        // The adapter gets this fragment, so it can route item actions back to onEditItem and
        // onDeleteItem.
        adapter = EditCartAdapter(this)
        recyclerView = contentView.storeRecyclerView.also {
            it.layoutManager = LinearLayoutManager(activity)
            it.setHasFixedSize(true)
            it.adapter = adapter
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    // The listener removes itself only once the list has a real height; earlier
                    // layout passes with height 0 keep it attached.
                    if (recyclerView!!.height > 0) {
                        recyclerView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                    val display = activity!!.windowManager.defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    val height = size.y
                    val toolbarHeight = resources.getDimensionPixelSize(R.dimen.store_toolbar_height)
                    // Caps the list at screen height minus toolbar height. For example, a 1920 px
                    // screen with a 168 px toolbar limits the list to 1752 px.
                    if (recyclerView!!.height > height - toolbarHeight) {
                        val params = RelativeLayout.LayoutParams(recyclerView!!.layoutParams)
                        params.height = height - toolbarHeight
                        recyclerView!!.layoutParams = params
                    }
                }
            })
        }
        return dialog
    }

    fun onEditItem(item: OrderSummaryData) {
        (parentFragment as? ReviewOrderFragment)?.editItem(item.uid)
        dismiss()
    }

    fun onDeleteItem(item: OrderSummaryData) {
        (parentFragment as? ReviewOrderFragment)?.deleteItem(item.uid)
        dismiss()
    }

}
