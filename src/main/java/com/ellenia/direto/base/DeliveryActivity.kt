/*
 * Base activity that hosts one main fragment in R.id.main_fragment under the tag "mainFragment"
 * and forwards activity results, back presses and permission results to it. On first creation,
 * createFragment builds the fragment from the class name in the "fragment_name" extra and uses all
 * intent extras as its arguments. After a restore, the fragment is found again by its tag.
 * Subclasses can override initialize, getFragmentName and createFragment, and Icepick saves and
 * restores annotated fields.
 */
package com.ellenia.direto.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.ellenia.direto.fragments.BaseFragment
import com.ellenia.theReefLoungeBurger.R
import icepick.Icepick
import timber.log.Timber

open class DeliveryActivity : AppCompatActivity() {

  /**
   * Set in onCreate and cleared in onDestroy.
   */
  var currentFragment: Fragment? = null
    protected set

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Every attached fragment of either base type receives the result, not only currentFragment.
    for (fragment in supportFragmentManager.fragments) {

      val baseFragment: BaseFragment<*, *>? = fragment as? BaseFragment<*, *>
      baseFragment?.onActivityResult(requestCode, resultCode, data)

      val basePresenter: BasePresenterFragment? = fragment as? BasePresenterFragment
      basePresenter?.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onBackPressed() {
    // The press is consumed when the fragment's onBackPressed returns true; otherwise, and when no
    // fragment is set, default handling runs.
    currentFragment?.let { fragment ->
      when {
        fragment is BasePresenterFragment && fragment.onBackPressed() -> Unit
        fragment is BaseFragment<*, *> && fragment.onBackPressed() -> Unit
        else -> super.onBackPressed()
      }
    } ?: super.onBackPressed()
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    super.onCreate(savedInstanceState)
    // The subclass hook runs before Icepick restores state and before the layout is inflated.
    initialize()
    Icepick.restoreInstanceState(this, savedInstanceState)
    setContentView(R.layout.activity_delivery)

    // Only on a fresh start; a restored activity gets its fragment back from the FragmentManager.
    if (savedInstanceState == null) {
      val fragment = createFragment()
      currentFragment = fragment
      val executed = fragment?.let {
        supportFragmentManager.beginTransaction()
            .add(R.id.main_fragment, it, "mainFragment")
            .commit()
        // Attaches the fragment immediately; its Boolean result makes executed non-null whenever a
        // fragment was created.
        supportFragmentManager.executePendingTransactions()
      }

      // executed is null only when createFragment returned null.
      if (executed == null) {
        Timber.e("DeliveryFragment onCreateFragment() of DeliveryActivity returned null")
        finish()
      }
    } else {
      // Stays null if no fragment was saved under the tag.
      currentFragment = supportFragmentManager.findFragmentByTag("mainFragment")
    }
  }

  override fun onDestroy() {
    currentFragment = null
    super.onDestroy()
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
      grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Unlike activity results, only the current fragment receives permission results.
    currentFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    Icepick.saveInstanceState(this, outState)
  }

  open fun initialize() {
    // Hook for subclasses, called before the content view is set
  }

  open fun getFragmentName(): String? {
    return intent.extras?.getString("fragment_name")
  }

  /**
   * A missing "fragment_name" extra finishes the activity and yields null.
   */
  open fun createFragment(): Fragment? {
    val fragment: Fragment?

    fragment = getFragmentName()?.let { name ->
      Fragment.instantiate(this, name).apply {
        // The arguments are the whole extras bundle, "fragment_name" included.
        arguments = intent.extras
      }
    } ?: run {
      finish()
      null
    }

    return fragment
  }
}
