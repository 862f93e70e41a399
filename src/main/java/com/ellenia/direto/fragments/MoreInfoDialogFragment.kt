/*
 * Dialog fragment that binds MoreInfoDialogViewModel to its layout, observes its addressChosen and
 * dismiss events, and on each resume widens the window and wires the calculate button.
 */
package com.ellenia.direto.fragments

import android.view.ViewGroup
import android.widget.TextView
import com.ellenia.direto.databinding.MoreInfoDialogFragmentBinding
import com.ellenia.direto.viewmodel.MoreInfoDialogViewModel
import com.ellenia.theReefLoungeBurger.R
import app.listeners2.FragmentClickListener

class MoreInfoDialogFragment : BaseDialogFragment<MoreInfoDialogViewModel, MoreInfoDialogFragmentBinding>() {
    override fun getViewModelClass() : Class<MoreInfoDialogViewModel> {
        return MoreInfoDialogViewModel::class.java
    }
    override fun getLayoutId() : Int {
        return R.layout.more_info_dialog_fragment
    }

    override fun initViews() {
        binding.viewModel = viewModel
        // Both streams get a FragmentObserver with code 7, and this fragment as lifecycle owner.
        viewModel.addressChosen.observe(this, FragmentObserver(this, 7))
        viewModel.dismiss.observe(this, FragmentObserver(this, 7))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Returning early without a dialog or window also skips the click listener below.
        val params = dialog?.window?.attributes ?: return
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        // The listener is set again on every resume; a layout without the calculate view is
        // skipped.
        view?.findViewById<TextView?>(R.id.calculate)?.setOnClickListener(FragmentClickListener(this, 10))
    }

    companion object {
        const val DEFAULT_VALUE3: Int = 0
    }
}
