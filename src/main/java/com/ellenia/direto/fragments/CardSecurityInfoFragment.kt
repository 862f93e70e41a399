/*
 * Bottom sheet about card security. onCreateDialog inflates the layout and tints the lock, circle
 * and check icons with fixed colors. It colors the okGotIt text with the color from AppSettings
 * and attaches a FragmentClickListener built from the dialog and flag 4.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ellenia.direto.extensions.tintWith
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.listeners2.FragmentClickListener

class CardSecurityInfoFragment : BottomSheetDialogFragment() {
    private var viewCache = mutableMapOf<Int, View?>()

    companion object {
        private const val defaultFlag = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(context, R.layout.card_security_info_fragment, null)
        dialog.setContentView(contentView)
        // Without a context the icons and text keep their layout colors, but the click listener
        // below is still attached.
        context?.also { context ->
            contentView.findViewById<ImageView>(R.id.lockIcon)
                .tintWith(ContextCompat.getColor(context, R.color.dark_gray))
            contentView.findViewById<ImageView>(R.id.circle)
                .tintWith(ContextCompat.getColor(context, R.color.shimmer_color))
            contentView.findViewById<ImageView>(R.id.check)
                .tintWith(ContextCompat.getColor(context, R.color.jadeGreen))
            contentView.findViewById<TextView>(R.id.okGotIt)
                .setTextColor(AppSettings.instance.color)
        }
        contentView.findViewById<TextView>(R.id.okGotIt)
            .setOnClickListener(FragmentClickListener(dialog, 4))
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
