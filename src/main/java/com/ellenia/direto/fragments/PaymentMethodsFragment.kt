package com.ellenia.direto.fragments

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.DialogButtonClickListener
import app.listeners2.FragmentCheckedChangeListener
import app.listeners2.PaymentMethodsClickListener
import com.ellenia.direto.adapters.PaymentMethodAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.setupToolbar
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.PaymentMethod
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.presenters.PaymentMethodsPresenter
import com.ellenia.direto.presenters.PaymentMethodsPresenterOnCreateClosure3x1
import com.ellenia.direto.presenters.PaymentMethodsPresenterOnGotResponseClosure4
import com.ellenia.direto.presenters.PaymentMethodsPresenterOnHideChangeInputClosure
import com.ellenia.direto.presenters.PaymentMethodsPresenterOnSelectPaymentMethodClosure
import com.ellenia.direto.presenters.PaymentMethodsPresenterOnShowChangeInputClosure
import com.ellenia.direto.presenters.PaymentMethodsPresenterOnToggleNoChangeNeedClosure
import com.ellenia.direto.presenters.PaymentMethodsPresenterShowCheckoutDoneClosure
import com.ellenia.direto.presenters.PaymentMethodsPresenterShowErrorClosure
import com.ellenia.direto.presenters.PaymentMethodsPresenterShowFeeMismatchErrorClosure
import com.ellenia.direto.presenters.PaymentMethodsPresenterShowFillAdditionalUserInfoClosure
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.snackbar.Snackbar

class PaymentMethodsFragment : BasePresenterFragment() {
    var paymentMethodAdapter: PaymentMethodAdapter? = null
    var progressDialog: ProgressDialog? = null
    var isExpanded = false
    var mVoucherCode: String = ""
    var mToolbarColor: String? = null

    override fun createPresenter(): BasePresenter = PaymentMethodsPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.payment_methods_fragment, container, false)

    override fun setupViews() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setupToolbar(appCompatActivity)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(PaymentMethodsClickListener(this, 0))
        (requireView().findViewById<ImageView>(R.id.chevronIcon).parent as View).setOnClickListener(PaymentMethodsClickListener(this, 1))
        requireView().findViewById<Button>(R.id.finishOrderBtn).setOnClickListener(PaymentMethodsClickListener(this, 2))
        requireView().findViewById<CheckBox?>(R.id.noChangeCheckbox)?.setOnCheckedChangeListener(FragmentCheckedChangeListener(this, 2))
    }

    fun setupAdapter(methods: List<PaymentMethod>, presenter: PaymentMethodsPresenter) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        if (paymentMethodAdapter == null) {
            paymentMethodAdapter = PaymentMethodAdapter(this, recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = paymentMethodAdapter
        }
        PaymentMethodsPresenterOnGotResponseClosure4(methods, presenter).invoke(this)
    }

    override fun hideLoading() {
        paymentMethodAdapter?.hideLoading()
    }

    fun selectPaymentMethod(id: Long?) = PaymentMethodsPresenterOnSelectPaymentMethodClosure(id).invoke(this)

    fun showChangeInput(noChangeNeeded: Boolean) {
        requireView().findViewById<CheckBox?>(R.id.noChangeCheckbox)?.isChecked = noChangeNeeded
        PaymentMethodsPresenterOnShowChangeInputClosure(presenter as PaymentMethodsPresenter).invoke(this)
    }

    fun hideChangeInput() = PaymentMethodsPresenterOnHideChangeInputClosure(presenter as PaymentMethodsPresenter).invoke(this)

    fun toggleNoChangeNeed(enabled: Boolean) = PaymentMethodsPresenterOnToggleNoChangeNeedClosure(enabled).invoke(this)

    fun showSummary(summary: Map<String, Double>) = PaymentMethodsPresenterOnCreateClosure3x1(summary).invoke(this)

    fun dismissProgress() {
        progressDialog?.dismiss()
        progressDialog = null
        requireView().findViewById<RecyclerView>(R.id.recyclerView).isEnabled = true
        requireView().findViewById<Button>(R.id.finishOrderBtn).isEnabled = true
    }

    fun showErrorWithRetry(e: Throwable, retry: () -> Unit) {
        Snackbar.make(requireView(), R.string.generic_error, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry) { retry() }
                .show()
    }

    fun showErrorMessage(message: String) = showMessage(message)

    fun showError(fields: Map<String, CharSequence>) = PaymentMethodsPresenterShowErrorClosure(fields).invoke(this)

    fun showCheckoutDone(total: Long) = PaymentMethodsPresenterShowCheckoutDoneClosure(total).invoke(this)

    fun showFillAdditionalUserInfo(fields: List<MissingField>) = PaymentMethodsPresenterShowFillAdditionalUserInfoClosure(fields).invoke(this)

    fun showFeeMismatchError(fields: Map<String, CharSequence>) = PaymentMethodsPresenterShowFeeMismatchErrorClosure(fields).invoke(this)

    fun showMissingFields(missingFields: List<MissingField>) {
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.attention)
                .setMessage(missingFields.joinToString("\n") { it.name ?: "" })
                .setPositiveButton(R.string.ok, DialogButtonClickListener(this, missingFields, 1))
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    fun showOrderTotal(orderId: Long) {
        startActivity(IntentsFactory.createOrderCheckoutDoneIntent(activity, orderId, AppSettings.getInstance().store))
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    fun showFieldErrors(errors: Map<String, CharSequence>) = showDialog(errors, R.string.generic_error)

    fun showWarnings(warnings: Map<String, CharSequence>) = showDialog(warnings, R.string.delivery_fee_has_changed)

    private fun showDialog(fields: Map<String, CharSequence>, defaultTitle: Int) {
        AlertDialog.Builder(requireActivity())
                .setTitle(fields["title"] ?: getString(defaultTitle))
                .setMessage(fields["description"])
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing user info filled in: send the order again
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            (presenter as PaymentMethodsPresenter).onFinishOrder()
        }
    }
}
