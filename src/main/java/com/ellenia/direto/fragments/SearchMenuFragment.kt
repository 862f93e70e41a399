/*
 * Lets the user search the store menu. Each change to the search bar's text is passed to the view
 * model's search. Four live values are watched through SearchObserver, told apart by an index.
 * onViewCreated installs the toolbar with an up arrow and attaches the list's adapter and vertical
 * layout only when the application has categories; otherwise it finishes the activity. It then
 * tints the search bar with the app color.
 */
package com.ellenia.direto.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.listeners2.FragmentClickListener
import app.listeners2.SearchObserver
import com.ellenia.direto.adapters.MenuAdapter
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.databinding.SearchMenuFragmentBinding
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.SearchMenuViewModel
import com.ellenia.theReefLoungeBurger.R

class SearchMenuFragment : BaseFragment<SearchMenuViewModel, SearchMenuFragmentBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    override val viewModelClass = SearchMenuViewModel::class.java
    override val layoutId = R.layout.search_menu_fragment

    /**
     * Lazy, so the adapter is created when onViewCreated first attaches it to the list.
     */
    val menuAdapter by lazy {
        MenuAdapter(viewModel)
    }

    private val layoutManager by lazy {
        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun initViews() {
        // Indices 0 to 3 pair each live value with its own SearchObserver instance.
        viewModel.searchResults.observe(this, SearchObserver(this, 0))
        viewModel.isLoading.observe(this, SearchObserver(this, 1))
        viewModel.menuItemsLiveData.observe(this, SearchObserver(this, 2))
        viewModel.categorySelectLiveData.observe(this, SearchObserver(this, 3))
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        appCompatActivity.setSupportActionBar(requireView().findViewById(R.id.toolbar))
        val actionBar = appCompatActivity.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Taps on the up arrow go to a FragmentClickListener built with this fragment and 16.
        requireView().findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener(FragmentClickListener(this, 16))
        // A zero inset removes the gap between the navigation icon and the title.
        requireView().findViewById<Toolbar>(R.id.toolbar)?.contentInsetStartWithNavigation = 0
        // With no categories, the activity is finished and the list gets no adapter. The rest of
        // this method still runs, so the search bar is set up even then.
        when (DeliveryApplication.instance.categories) {
            null -> {
                activity?.finish()
            }
            else -> {
                requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).adapter = menuAdapter
                requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).layoutManager = layoutManager
            }
        }
        // The safe calls skip tinting when the view or its background is missing.
        requireView().findViewById<EditText>(R.id.searchBar)?.run {
            this.background?.run {
                // SRC_ATOP keeps the background's shape and alpha while painting it in the app
                // color.
                this.setColorFilter(AppSettings.instance.color, PorterDuff.Mode.SRC_ATOP)
            }
        }

        // Only onTextChanged acts; the other two callbacks are left empty.
        requireView().findViewById<EditText>(R.id.searchBar).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is read again from the view rather than from s. Every change, including
                // clearing the field, starts a search with the full current text.
                viewModel.search(requireView().findViewById<EditText>(R.id.searchBar).text.toString())
            }
        })
    }
}
