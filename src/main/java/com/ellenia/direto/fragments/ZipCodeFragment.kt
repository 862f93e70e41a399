package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.listeners2.EditorActionHandler
import app.listeners2.ZipCodeClickListener
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.interfaces.AddressInterface
import com.ellenia.direto.interfaces.AddressParentInterface
import com.ellenia.direto.interfaces.AddressSecondStepParent
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.presenters.ZipCodePresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputLayout

/** Address tab: finds the address by its zip code, then completes it in [AddressSecondStepFragment]. */
class ZipCodeFragment : BasePresenterFragment(), AddressInterface, AddressSecondStepParent {

    companion object {
        const val ACTION_DEF = 0
    }

    private var parentListener: AddressParentInterface? = null

    val fromSearch: Boolean
        get() = arguments?.getString("from") == "search"

    override fun createPresenter(): BasePresenter = ZipCodePresenter()

    override fun setParentListener(listener: AddressParentInterface?) {
        parentListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.zip_code_fragment, container, false)

    override fun setupViews() {
        val view = requireView()
        view.findViewById<View>(R.id.zip_button).setOnClickListener { onEditorDone() }
        view.findViewById<View>(R.id.find_zip).setOnClickListener(ZipCodeClickListener(this, 1))
        view.findViewById<EditText>(R.id.zip).setOnEditorActionListener(EditorActionHandler(this, 4))
        AppSettings.getInstance().colorLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 12))
    }

    fun onEditorDone() {
        val zip = view?.findViewById<EditText>(R.id.zip)?.text?.toString() ?: return
        (presenter as ZipCodePresenter).onSearchZip(zip.filter { it.isDigit() })
    }

    fun trackEvent(action: String) = analytics().track("address", action)

    override fun showLoading() {
        view?.findViewById<View>(R.id.loadingProgressBar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<View>(R.id.loadingProgressBar)?.visibility = View.GONE
    }

    fun showError(message: String) = showMessage(message)

    fun showZipError(message: String) {
        view?.findViewById<TextInputLayout>(R.id.zip_wrapper)?.error = message
    }

    fun showAddress(address: Address, shouldAnimate: Boolean) {
        trackEvent("zip_found")
        val transaction = childFragmentManager.beginTransaction()
        if (shouldAnimate) transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        transaction.replace(R.id.second_step_container, AddressSecondStepFragment.newInstance(address, arguments))
            .commitAllowingStateLoss()
    }

    /** Closes the second step, back to the zip code form. */
    fun closeScreen() {
        childFragmentManager.findFragmentById(R.id.second_step_container)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    override fun onAddressSelected(address: Address?, storeList: List<Store>?) {
        parentListener?.onAddressSelected(address, storeList)
    }

    override fun onAddressCancelled() = closeScreen()
}
