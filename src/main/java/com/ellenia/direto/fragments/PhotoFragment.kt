package com.ellenia.direto.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.listeners2.FragmentClickListener
import com.bumptech.glide.Glide

/** Full-screen photo of the "image_url" argument; a tap goes back. */
class PhotoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener(FragmentClickListener(this@PhotoFragment, 14))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this).load(arguments?.getString("image_url")).into(view as ImageView)
        activity?.startPostponedEnterTransition()
    }

    fun navigateBack() {
        activity?.onBackPressed()
    }
}
