package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.EditorActionHandler
import app.listeners2.MyStreetClickListener
import com.ellenia.direto.adapters.AutoCompleteAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.interfaces.AddressInterface
import com.ellenia.direto.interfaces.AddressParentInterface
import com.ellenia.direto.interfaces.AddressSecondStepParent
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.presenters.MyStreetPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R

/** Address tab: searches the street by name, lists the matches, then completes the chosen one. */
class MyStreetFragment : BasePresenterFragment(), AddressInterface, AddressSecondStepParent {

    companion object {
        const val ACTION_DEF = 0
    }

    enum class CurrentStep { FIRST, LIST, SECOND }

    var mStep = CurrentStep.FIRST
    private var parentListener: AddressParentInterface? = null
    private val adapter by lazy { AutoCompleteAdapter(this) }

    override fun createPresenter(): BasePresenter = MyStreetPresenter()

    override fun setParentListener(listener: AddressParentInterface?) {
        parentListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.my_street_fragment, container, false)

    override fun setupViews() {
        val view = requireView()
        view.findViewById<View>(R.id.address_button).setOnClickListener(MyStreetClickListener(this, 0))
        view.findViewById<View>(R.id.change_street_button_first_step).setOnClickListener(MyStreetClickListener(this, 1))
        view.findViewById<EditText>(R.id.address).setOnEditorActionListener(EditorActionHandler(this, 3))
        AppSettings.getInstance().colorLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 9))
    }

    override fun setupRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    fun onEditorDone() = onConfirmClicked()

    fun onConfirmClicked() {
        activity?.hideKeyboard(view)
        val query = view?.findViewById<EditText>(R.id.address)?.text?.toString() ?: return
        (presenter as MyStreetPresenter).loadAutoCompleteAddresses(query)
    }

    fun resetFirstStep() {
        view?.findViewById<EditText>(R.id.address)?.setText("")
        clearSuggestions()
    }

    fun trackEvent(action: String) = analytics().track("address", action)

    override fun showLoading() {
        view?.findViewById<View>(R.id.loadingProgressBar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<View>(R.id.loadingProgressBar)?.visibility = View.GONE
    }

    fun showError(message: String) = showMessage(message)

    fun clearSuggestions() {
        adapter.addresses.clear()
        adapter.notifyDataSetChanged()
    }

    fun showSuggestions(addresses: List<Address>, query: String) {
        mStep = CurrentStep.LIST
        adapter.addresses.addAll(addresses)
        adapter.notifyDataSetChanged()
        view?.findViewById<TextView>(R.id.street_query)?.text = query
        view?.findViewById<View>(R.id.first_step_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.address_list_container)?.visibility = View.VISIBLE
    }

    fun showSelectedAddress(address: Address) {
        mStep = CurrentStep.SECOND
        trackEvent("street_select_address")
        childFragmentManager.beginTransaction()
            .replace(R.id.second_step_container, AddressSecondStepFragment.newInstance(address, arguments))
            .commitAllowingStateLoss()
    }

    override fun onAddressSelected(address: Address?, storeList: List<Store>?) {
        parentListener?.onAddressSelected(address, storeList)
    }

    override fun onAddressCancelled() {
        childFragmentManager.findFragmentById(R.id.second_step_container)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        view?.findViewById<View>(R.id.address_list_container)?.visibility = View.GONE
        resetFirstStep()
        mStep = CurrentStep.FIRST
        view?.findViewById<View>(R.id.first_step_container)?.visibility = View.VISIBLE
    }
}
