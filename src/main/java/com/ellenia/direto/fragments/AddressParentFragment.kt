/*
 * Hosts the address picker as four tabs in a ViewPager and hands the chosen address back to the
 * caller. setupViews builds the pages from a fixed list and wires each one to report to this
 * parent through setParentListener. The pages then call onAddressSelected, onAddressCancelled or
 * showMessage. Back navigation first closes an open second step inside the current page before the
 * screen is left.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.ellenia.direto.adapters.ViewPagerAdapter
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.interfaces.AddressInterface
import com.ellenia.direto.interfaces.AddressParentInterface
import com.ellenia.direto.interfaces.AddressSecondStepParent
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.presenters.AddressParentPresenter
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.support.v4.view.RxViewPager
import kotlinx.android.synthetic.main.fragment_parent_address.*
import java.io.Serializable

class AddressParentFragment : BasePresenterFragment(), AddressParentInterface {
    private var redirectToStore = false
    private var from = String()
    /**
     * Maps each tab key to its page index, filled in list order: MY_LOCATION 0, ZIP_CODE 1,
     * MY_STREET 2, MY_ADDRESSES 3.
     */
    val tabPositions = LinkedHashMap<String, Int>()
    companion object {}

    /**
     * Returns true when the current page has a fragment in its second_step_container, so the
     * caller must not finish. In that case the page is also told the address was cancelled, if it
     * implements AddressSecondStepParent. If reaching the child fragment manager throws
     * IllegalStateException, this counts as no open step.
     */
    override fun onBackPressed(): Boolean {
        var result = false
        var fragment: Fragment? = null
        try {
            fragment = viewPagerAdapter.getItem(viewpager.currentItem).childFragmentManager.findFragmentById(R.id.second_step_container)
        } catch (e: IllegalStateException) {
            // the current page is not attached yet
        }

        fragment?.let {
            (viewPagerAdapter.getItem(viewpager.currentItem) as? AddressSecondStepParent)?.onAddressCancelled()
            result = true
        }
        return result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        redirectToStore = args.getBoolean("redirect_to_store", false)
        from = args.getString("from", "")
        return inflater.inflate(R.layout.fragment_parent_address, container, false)
    }

    /**
     * Built on the activity's support fragment manager, not on this fragment's child manager, and
     * created once on first use.
     */
    private val viewPagerAdapter: ViewPagerAdapter by lazy {
        ViewPagerAdapter(appCompatActivity.supportFragmentManager)
    }

    override fun setupViews() {
        // With no arguments the title is null; the string resource is used only when arguments
        // exist but lack a title.
        toolbar.title =
            arguments?.getString("title", resources.getString(R.string.addresses_selection_title))
        toolbar.setBackgroundColor(AppSettings.instance.color)
        StatusBarColor.instance.setStatusBarColor2(appCompatActivity, AppSettings.instance.color, true)
        appCompatActivity.setSupportActionBar(toolbar)

        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener {
            // The navigation icon acts like back, finishing the activity only when no second step
            // was open.
            if (!onBackPressed()) appCompatActivity.finish()
        }
        context?.let { context ->
            tabs.setBackgroundColor(AppSettings.instance.color)

            tabs.setupWithViewPager(viewpager)
            tabs.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.white))

            val fragmentManager = appCompatActivity.supportFragmentManager

            val tabItems = listOf(
                Triple("MY_LOCATION", MyLocationFragment::class.java, resources.getString(R.string.tab_my_location)),
                Triple("ZIP_CODE", ZipCodeFragment::class.java, resources.getString(R.string.tab_zip_code)),
                Triple("MY_STREET", MyStreetFragment::class.java, resources.getString(R.string.tab_my_street)),
                Triple("MY_ADDRESSES", MyAddressesFragment::class.java, resources.getString(R.string.tab_my_addresses))
            )

            // Each page is created through the fragment factory and must implement
            // AddressInterface, or the cast throws; each page gets this fragment's arguments when
            // they are present.
            val fragments = tabItems.map { item ->
                val fragment = fragmentManager.fragmentFactory.instantiate(item.second.classLoader, item.second.name)
                (fragment as AddressInterface).setParentListener(this)

                arguments?.let { args -> fragment.arguments = args }
                fragment
            }

            tabItems.mapIndexed { index, item ->
                tabPositions[item.first] = index
                viewPagerAdapter.addFragment(fragments[index], item.third.toUpperCase())
            }


            viewpager?.let { viewPager ->
                RxViewPager.pageSelections(viewPager)
                    .subscribe {
                        // Page indices map to analytics actions in tab order, and any index
                        // outside 0 to 3 is reported as zip_code.
                        trackEvent(
                            when (it) {
                                0 -> "my_location"
                                1 -> "zip_code"
                                2 -> "my_street"
                                3 -> "my_addresses"
                                else -> "zip_code"
                            }
                        )
                    }
            }

            viewpager?.adapter = viewPagerAdapter
            // Logged-in users open on index 3, the my-addresses tab.
            if (UserRepository.isLoggedIn()) {
                viewpager?.currentItem = 3
            }
        }
    }

    override fun createPresenter(): BasePresenter {
        return AddressParentPresenter()
    }


    fun trackEvent(action: String) {
        // When a from value was passed, the event is enqueued with it as a property; otherwise it
        // is tracked without properties.
        if (from.isNotEmpty()) {
            analytics().enqueue(
                "address",
                action, mapOf(
                    Pair("from", from)
                )
            )
        } else analytics().track("address", action)
    }

    override fun onAddressSelected(address: Address?, stores: List<Store>?) {
        // A redirect happens only when the stored encoded store is non-null and non-empty;
        // otherwise the address is returned as a result.
        if (redirectToStore) {
            AppSettings.instance.store?.let { store ->
                if (store.isEmpty()) return@let

                val intent = IntentsFactory.createStoreIntentFromEncoded(context, store, address)

                // The encoded store is saved under last_store_encoded, and the new-task and
                // clear-task flags start the store screen in a fresh task.
                AppPreferences.instance.sharedPreferences.edit {
                    putString("last_store_encoded", store)
                }

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity?.startActivity(intent)
                return
            }
        }

        // The result carries resultAddress, which may be null, and resultStores only when a list
        // was given; the activity then finishes with RESULT_OK.
        Intent().apply {
            putExtra("resultAddress", address)
            stores?.let {
                putExtra("resultStores", it as Serializable)
            }
        }.let {
            activity?.setResult(Activity.RESULT_OK, it)
            activity?.finish()
        }
    }

    override fun onAddressCancelled() {
        // Falls back to the ZIP_CODE tab, or to index 0 if that key was never registered.
        viewpager?.let { viewPager ->
            viewPager.currentItem = tabPositions["ZIP_CODE"] ?: 0
        }
    }

    override fun showMessage(message: String?) {
        // A null message shows as an empty snackbar.
        Snackbar.make(container, message ?: "", Snackbar.LENGTH_LONG).show()
    }

}
