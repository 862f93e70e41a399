/*
 * Shows an item's options in a vertical list under a toolbar, and feeds four view-model LiveData
 * streams to ItemOptionsObserver instances told apart by an index. A start request with request
 * code 452 is handled here. That code is the one the photo touch closure posts. For it, every
 * Pausable coordinator behavior in container is paused and the activity is launched with a
 * shared-element transition on image. onActivityResult resumes those behaviors. Any other request
 * code goes to the superclass.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.databinding.ItemOptionsFragmentBinding
import com.ellenia.direto.extensions.scrollToPositionSmoothly
import com.ellenia.direto.extensions.setActivityBackground
import com.ellenia.direto.extensions.setStatusBarColor
import com.ellenia.direto.interfaces.Pausable
import com.ellenia.direto.viewmodel.ItemOptionsViewModel
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.item_options_fragment.*
import app.listeners2.FragmentClickListener

class ItemOptionsFragment : OptionsFragment<ItemOptionsViewModel, ItemOptionsFragmentBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModelClass: Class<ItemOptionsViewModel> = ItemOptionsViewModel::class.java
    override val layoutId = R.layout.item_options_fragment

    override fun initViews() {
        binding.viewModel = viewModel

        // Each observer gets this fragment plus its own index from 0 to 3, one per stream, and all
        // are registered before super.initViews() runs.
        viewModel.showProgress.observe(this, ItemOptionsObserver(this, 0))
        viewModel.showError.observe(this, ItemOptionsObserver(this, 1))
        viewModel.showContent.observe(this, ItemOptionsObserver(this, 2))
        viewModel.selectedItem.observe(this, ItemOptionsObserver(this, 3))
        super.initViews()
    }

    override fun startActivityForRequestCode(intent: Intent, requestCode: Int) {

        // Only 452 takes the pause-and-shared-image path, and
        // ItemOptionsFragmentSetupPhotoClickListenerClosure posts exactly this code when a touch
        // lands above the first list row.
        if (requestCode == 452) {
            val count = container.childCount
            for (i in 0 until count) {

                // Every child of container must carry CoordinatorLayout params or this cast
                // throws; behaviors that do not implement Pausable are skipped by the safe cast.
                val layoutParams: CoordinatorLayout.LayoutParams = container.getChildAt(i).layoutParams as CoordinatorLayout.LayoutParams
                (layoutParams.behavior as? Pausable)?.pause()
            }

            // The transition name is assigned just before the options are built, so the
            // shared-element pair sends image under this resource name.
            image.transitionName = this.getString(R.string.item_image_transition_name)
            val options = activity?.let {
                ActivityOptionsCompat.makeSceneTransitionAnimation(it,
                        Pair<View, String>(image, image.transitionName))
            }
            (activity as AppCompatActivity).startActivityFromFragment(this, intent, requestCode, options?.toBundle())
        } else {
            super.startActivityForRequestCode(intent, requestCode)
        }
    }

    /**
     * A null index does nothing; otherwise the list scrolls smoothly to that position and the
     * activity background is applied again.
     */
    override fun onItemSelected(index: Int?) {
        index?.let { position ->
            itemRecyclerView.scrollToPositionSmoothly(position)
            activity.setActivityBackground()
        }
    }

    override fun setupViews() {
        setupToolbar(toolbar)
        // White is set during setup, onResume switches it to transparent, and the photo closure
        // sets it white again before the photo opens.
        activity.setStatusBarColor(R.color.white)
        itemRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = this@ItemOptionsFragment.adapter
            // With no item animator, adapter changes are shown at once without the default change
            // animations.
            itemAnimator = null
        }

        super.setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every result, not only code 452, and resumes each Pausable behavior that the
        // 452 launch paused.
        val count = container.childCount
        for (i in 0 until count) {

            val layoutParams: CoordinatorLayout.LayoutParams = container.getChildAt(i).layoutParams as CoordinatorLayout.LayoutParams
            (layoutParams.behavior as? Pausable)?.resume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity.setStatusBarColor(R.color.transparent)
    }

    override fun setupToolbar(toolbar: Toolbar, showNavigation: Boolean) {
        // Without a context the method returns before touching the action bar, so no toolbar is
        // installed.
        val ctx = context ?: return
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Replaces the default up arrow that setDisplayHomeAsUpEnabled shows with a down arrow,
        // and sends its clicks to FragmentClickListener with index 8.
        toolbar.navigationIcon = ContextCompat.getDrawable(ctx, R.drawable.ic_keyboard_arrow_down)
        toolbar.setNavigationOnClickListener(FragmentClickListener(this, 8))
    }
}
