package com.ellenia.direto.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ellenia.direto.extensions.setupToolbar
import com.ellenia.direto.utils.AppSettings

/**
 * [GenericWebViewFragment] under a toolbar titled with the "title" argument (see IntentsFactory.createWebViewIntent).
 */
class ToolBarWebViewFragment : GenericWebViewFragment() {

    private var toolbar: Toolbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val content = super.onCreateView(inflater, container, savedInstanceState)
        val toolbar = Toolbar(requireContext()).apply {
            title = arguments?.getString("title")
            setTitleTextColor(Color.WHITE)
            setBackgroundColor(AppSettings.getInstance().color)
        }
        this.toolbar = toolbar
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.setupToolbar(activity as AppCompatActivity)
    }
}
