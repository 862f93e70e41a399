package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.FragmentClickListener
import com.ellenia.direto.adapters.MyAddressAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.interfaces.AddressInterface
import com.ellenia.direto.interfaces.AddressParentInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.presenters.MyAddressesPresenter
import com.ellenia.direto.utils.Analytics
import com.ellenia.theReefLoungeBurger.R

/** Address tab: the signed-in user's saved addresses (or a sign-in invitation). */
class MyAddressesFragment : BasePresenterFragment(), AddressInterface {

    enum class CurrentStep { LIST, NOT_LOGGED }

    var mStep = CurrentStep.LIST
    private var parentListener: AddressParentInterface? = null
    private val adapter by lazy { MyAddressAdapter(this) }

    val analytics: Analytics
        get() = analytics()

    override fun createPresenter(): BasePresenter = MyAddressesPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.restoreState(arguments)
    }

    override fun setParentListener(listener: AddressParentInterface?) {
        parentListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.my_addresses_fragment, container, false)

    override fun setupViews() {
        requireView().findViewById<View>(R.id.login_button).setOnClickListener(FragmentClickListener(this, 11))
    }

    override fun setupRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        (presenter as MyAddressesPresenter).onLoadAddresses()
    }

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    fun trackEvent(action: String) = analytics().track("address", action)

    fun showAddresses(addresses: List<Address>?) {
        mStep = CurrentStep.LIST
        adapter.items.clear()
        adapter.items.add(adapter.headerItem)
        addresses.orEmpty().forEach {
            adapter.items.add(MyAddressAdapter.MyAddress().apply {
                address = it
                title = it.formattedAddress.orEmpty()
                subtitle = it.formatAddress(true)
            })
        }
        adapter.notifyDataSetChanged()
    }

    fun onAddressSelected(address: Address?, stores: List<Store>?) {
        parentListener?.onAddressSelected(address, stores)
    }
}
