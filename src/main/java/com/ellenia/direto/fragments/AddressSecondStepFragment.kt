package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.listeners2.AddressSecondStepClickListener
import app.listeners2.EditorActionHandler
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.interfaces.AddressSecondStepParent
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.AddressSecondStepPresenter
import com.ellenia.direto.utils.NoOpsAddressSecondStepParent
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputLayout

/** Second step of the address flow: completes the found address (number, complement) and confirms it. */
class AddressSecondStepFragment : BasePresenterFragment() {

    companion object {
        fun newInstance(address: Address, args: Bundle?) = AddressSecondStepFragment().apply {
            arguments = Bundle(args ?: Bundle()).apply { putParcelable("address", address) }
        }
    }

    inner class AddressViewModel {
        fun saveAddress() = onNextClicked()
    }

    var mAddress: Address? = null
    val addressViewModel = AddressViewModel()

    /** The tab that opened this step. */
    val viewPagerAdapter: AddressSecondStepParent
        get() = parentFragment as? AddressSecondStepParent ?: NoOpsAddressSecondStepParent()

    /** Called when the user dismisses the "other store delivers" dialog. */
    val storeDialogListener: () -> Unit = { close() }

    override fun createPresenter(): BasePresenter = AddressSecondStepPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAddress = arguments?.getParcelable("address")
        presenter.restoreState(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.address_second_step_fragment, container, false)

    override fun setupViews() {
        val view = requireView()
        val address = mAddress ?: Address()
        view.findViewById<EditText>(R.id.street).setText(address.street)
        view.findViewById<EditText>(R.id.number).setText(address.number)
        view.findViewById<EditText>(R.id.neighborhood).setText(address.neighborhood)
        view.findViewById<EditText>(R.id.complement).setText(address.complement)
        view.findViewById<EditText>(R.id.complement).setOnEditorActionListener(EditorActionHandler(this, 1))
        view.findViewById<View>(R.id.next_button).setOnClickListener(AddressSecondStepClickListener(this, 0))
    }

    fun appCompatActivity() = appCompatActivity

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    fun onEditorDone() = onNextClicked()

    fun onNextClicked() {
        val view = view ?: return
        val address = (mAddress ?: Address()).copy(
            street = view.findViewById<EditText>(R.id.street).text.toString(),
            number = view.findViewById<EditText>(R.id.number).text.toString(),
            neighborhood = view.findViewById<EditText>(R.id.neighborhood).text.toString(),
            complement = view.findViewById<EditText>(R.id.complement).text.toString()
        )
        mAddress = address
        (presenter as AddressSecondStepPresenter).validateForm(address, false)
    }

    fun clearErrors() {
        listOf(R.id.street_wrapper, R.id.number_wrapper, R.id.neighborhood_wrapper, R.id.complement_wrapper).forEach {
            (findCachedViewById(it) as? TextInputLayout)?.error = null
        }
    }

    fun hideKeyboard() = activity?.hideKeyboard(view)

    /** "submit_details" while the address is being confirmed; "done", "out_of_reach" or "error" after. */
    fun setProgressState(state: String) {
        val submitting = state == "submit_details"
        view?.findViewById<View>(R.id.loadingProgressBar)?.visibility = if (submitting) View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.next_button)?.isEnabled = !submitting
    }

    fun onSyncAddressDone() = setProgressState("done")

    fun onAddressError() = setProgressState("error")

    fun close() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
