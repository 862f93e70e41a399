/*
 * Shows the user's profile in a RecyclerView and forwards user actions to a ProfilePresenter. The
 * action callbacks are lambda fields, and most of them first log an analytics event. Each callback
 * casts `presenter` to ProfilePresenter, which matches what createPresenter returns.
 * setupRecyclerView must run before adapter-dependent calls take effect, because every adapter
 * access is null-safe and does nothing while `profileAdapter` is still null.
 */
package com.ellenia.direto.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.fragmentAnalytics
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.presenters.ProfilePresenter
import com.ellenia.direto.presenters.ProfilePresenterOnCreateClosure1x1
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.fragment_user_profile.*

class ProfileFragment : BasePresenterFragment(), NavigationTabInterface {

    // Stays null until setupRecyclerView runs. Every use goes through `?.`, so earlier calls are
    // silently skipped.
    var profileAdapter: ProfileAdapter? = null

    // requireView throws if no view exists, which is the case before onCreateView or after
    // onDestroyView.
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)

    val onSaveUserInfo: () -> Unit = {
        (presenter as ProfilePresenter).let {
            // Only rows in the INFO section with a non-null userInfo are sent. If the adapter is
            // null, the presenter receives an empty list instead.
            it.saveUserInfo(profileAdapter?.items
                ?.filter { it.section == ProfileAdapter.Sections.INFO }
                ?.mapNotNull { it.userInfo } ?: listOf<ProfileAdapter.UserInfoValues>())
            // The save button is disabled right after the values are handed off, so the same edits
            // cannot be submitted again from the unchanged form.
            profileAdapter?.disableSaveButton()
        }
    }

    val onSelectAddress: (Address) -> Unit = { address ->
        fragmentAnalytics().track("profile", "select_address")
        (presenter as ProfilePresenter).onClickAddress(address)
    }

    val onRemoveCard: (Card) -> Unit = { card ->
        (presenter as ProfilePresenter).removeCard(card)
    }

    val onChangePassword: () -> Unit = {
        fragmentAnalytics().track("profile", "password")
        (presenter as ProfilePresenter).showChangePasswordDialog()
    }

    val onChangeOptouts: () -> Unit = {
        fragmentAnalytics().track("profile", "optouts")
        (presenter as ProfilePresenter).loadOptouts()
    }

    val onDeleteAccount: () -> Unit = {
        (presenter as ProfilePresenter).deleteAccount()
    }

    val onLogout: () -> Unit = {
        fragmentAnalytics().track("profile", "logout")
        context?.also { context ->
            val builder = DialogBuilder(context, false)
            builder.setTitle(R.string.would_you_like_to_logout)
            builder.setMessage(R.string.you_will_need_to_login_again_to_order)
                .setPositiveButton(R.string.logout) { _, _ ->
                    (presenter as ProfilePresenter).logout()
                }
                .setNegativeButton(R.string.go_back) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    val onShowDeleteAccountWarning: () -> Unit = {
        (activity?.let { Fragment.instantiate(it, DeleteUserFragment::class.java.name) } as DeleteUserFragment).run {
            if(!this.isAdded) {
                // Shown through this fragment's child fragment manager, using the dialog
                // fragment's own tag.
                show(this@ProfileFragment.childFragmentManager, this.tag)
            }
        }
    }

    override fun createPresenter() = ProfilePresenter()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_profile, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupRecyclerView() {
        profileAdapter = ProfileAdapter(this, recycler_view)
        recycler_view.adapter = profileAdapter
        val linearLayoutManager = LinearLayoutManager(activity)
        recycler_view.layoutManager = linearLayoutManager
        // Removing the item animator means adapter updates redraw rows without change animations.
        recycler_view.itemAnimator = null
    }

    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {
        loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loading.visibility = View.GONE
    }

    fun hideKeyboard(editText: EditText, dialog: DialogInterface? = null) {
        // The cast is to a nullable type, so a missing activity skips hiding the keyboard. The
        // dialog is still dismissed either way.
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(editText.windowToken, 0)
        dialog?.dismiss()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The toolbar title and support action bar are set only when this page becomes visible to
        // the user.
        if (isVisibleToUser) {
            runWhenAttached {
                toolbar?.title = getString(R.string.my_profile)
                (activity as AppCompatActivity).setSupportActionBar(toolbar)
            }
        }
    }

    override fun onTabReselected() {
        // Reselecting the tab scrolls the list back to the top.
        recycler_view?.smoothScrollToPosition(0)
    }

    fun updateAddress(address: Address?) {
        // A null address is ignored. Otherwise the adapter marks it as selected and receives the
        // same selection callback used for clicks.
        address?.also {
            profileAdapter?.selectAddress(it, onSelectAddress)
        }
    }

    // Builds a ProfilePresenterOnCreateClosure1x1 for the given store and applies it to this
    // fragment.
    fun updateStore(store: Store) = ProfilePresenterOnCreateClosure1x1(store)(this)

    fun showUserInfoError(userInfo: ProfileAdapter.UserInfoValues, error: String) {
        profileAdapter?.setUserInfoError(userInfo, error)
    }

    override fun onTabSelected() {
    }

    // Always returns false.
    override fun canLeaveTab(): Boolean {
        return false
    }
}
