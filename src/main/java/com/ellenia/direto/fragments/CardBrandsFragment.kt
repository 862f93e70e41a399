/*
 * Bottom sheet that lists card brands two per row and, when more than one installment is allowed,
 * shows an installment line with a highlighted count. brands and maxInstallments must be set
 * before the dialog is created, because onCreateDialog reads them once. It inflates the layout,
 * fills the installment views, pairs the brands into CardBrands rows for the lazily built
 * CardBrandsAdapter, and attaches that adapter to the RecyclerView. On Android 8.1 and later it
 * also gives the window a layered background.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.adapters.CardBrandsAdapter
import com.ellenia.direto.adapters.CardBrandsAdapter.CardBrands
import com.ellenia.direto.extensions.colored
import com.ellenia.direto.extensions.styled
import com.ellenia.direto.model.wrapper.CardBrandWrapper
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList

class CardBrandsFragment : BottomSheetDialogFragment() {
    private var viewCache = mutableMapOf<Int, View?>()
    var brands: List<CardBrandWrapper> = emptyList()
    var maxInstallments: Int? = null
    private val adapter by lazy { CardBrandsAdapter() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(context, R.layout.card_brands_fragment, null)
        val cardBrands = ArrayList<CardBrands>()
        dialog.setContentView(contentView)
        // Null, 0 or 1 installments hide both installment views. For larger values, the
        // up_to_x_times string is formatted with maxInstallments, styled, colored green and placed
        // between the two fixed strings.
        if ((maxInstallments ?: 0) > 1) {
            // Without a context the installment views keep their layout visibility.
            context?.also { context ->
                val installmentsSby = TextUtils.concat(
                    getString(R.string.pay_your_order_)
                    , getString(R.string.up_to_x_times, maxInstallments)
                        .styled()
                        .colored(
                            ContextCompat.getColor(context, R.color.green)
                        )
                    , getString(R.string._on_the_credit_card)
                )
                contentView.findViewById<TextView>(R.id.installments).text = installmentsSby
                contentView.findViewById<TextView>(R.id.installments).visibility = View.VISIBLE
                contentView.findViewById<TextView>(R.id.installmentWarning).visibility =
                    View.VISIBLE
            }
        } else {
            contentView.findViewById<TextView>(R.id.installments).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.installmentWarning).visibility = View.GONE
        }
        // Brands are shown two per row
        var cardSet = CardBrands()
        // An even index starts a new row and an odd index completes it and adds it. Three brands
        // give: x=0 starts row A, x=1 fills it and adds it; x=2 starts row C, and since 3 >= 3 it
        // is added with only its first slot.
        for (x in brands.indices) {
            if ((x % 2) == 0) {
                cardSet = CardBrands()
                cardSet.cardBrand1 = brands[x].brand
                cardSet.cardBrandImage1 = brands[x].card_brand_image
                if (x + 1 >= brands.size)
                    cardBrands.add(cardSet)
            } else {
                cardSet.cardBrand2 = brands[x].brand
                cardSet.cardBrandImage2 = brands[x].card_brand_image
                cardBrands.add(cardSet)
            }
        }
        adapter.cardBrands = cardBrands
        // The adapter is reused across dialog creations, so it is told its whole list changed.
        adapter.notifyDataSetChanged()

        contentView.findViewById<RecyclerView>(R.id.cardsRecyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = this@CardBrandsFragment.adapter
        }

        // The second layer is a white rectangle pushed down by the display height in pixels.
        // Across the visible area, the background comes from the first layer, which has no color
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val window = dialog.window
            window?.let { window ->
                GradientDrawable().let { first ->
                    GradientDrawable().let { second ->
                        val outMetrics = DisplayMetrics()
                        window.windowManager.defaultDisplay.getMetrics(outMetrics)
                        second.shape = GradientDrawable.RECTANGLE
                        second.setColor(Color.WHITE)
                        LayerDrawable(arrayOf(first, second))
                            .apply { setLayerInsetTop(1, outMetrics.heightPixels) }
                            .apply { window.setBackgroundDrawable(this) }
                    }
                }

            }
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
