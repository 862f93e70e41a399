/*
 * Requests runtime permissions through a headless PermissionFragment that is found or added per
 * activity class. The caller's subscriber is stored in PermissionFragment.subscribers under the
 * fragment's subscriberId before requestPermissions is called with code 101. Permissions for which
 * the activity should show a rationale are not requested; they go to the subscriber at once with
 * result code 0. setPermissions must run before request, or the lateinit permissions throws.
 */
package com.ellenia.direto.utils

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.ellenia.direto.fragments.PermissionFragment
import rx.Subscriber

object Ask {
    fun with(activity: FragmentActivity): AskBuilder {
        return AskBuilder(activity)
    }

    class AskBuilder(var activity: FragmentActivity) {
        lateinit var permissions: Array<out String>

        fun setPermissions(vararg permissions: String): AskBuilder {
            this.permissions = permissions
            return this
        }

        /**
         * The tag comes from the activity's class, for example "class com.x.MainActivity~ask", so
         * repeated calls reuse one fragment. executePendingTransactions attaches a new fragment
         * synchronously, so fragment.activity is set before request uses it.
         */
        fun getPermissionFragment(): PermissionFragment {
            val fragmentTag = "${activity.javaClass}~ask"
            val manager = activity.supportFragmentManager
            var fragment = manager.findFragmentByTag(fragmentTag) as PermissionFragment?
            if (fragment == null) {
                fragment = PermissionFragment()
                val transaction = manager.beginTransaction()
                transaction.add(fragment, fragmentTag)
                transaction.commit()
                manager.executePendingTransactions()
            }
            return fragment
        }

        fun request(subscriber: Subscriber<PermissionResult>) {
            val fragment = getPermissionFragment()
            val permissions = permissions
            // Replaces any subscriber registered earlier for the same fragment.
            PermissionFragment.subscribers[fragment.subscriberId] = subscriber

            val deniedPermissions = ArrayList<String>(permissions.size)
            for (permission in permissions) {
                val activity = fragment.activity
                // Below API 23 there is no rationale check and every permission is requested. The
                // !! throws if the fragment is not attached.
                if (Build.VERSION.SDK_INT >= 23 && activity!!.shouldShowRequestPermissionRationale(permission)) {
                    subscriber.onNext(PermissionResult(0, permission))
                } else {
                    deniedPermissions.add(permission)
                }
            }
            // When every permission needed a rationale, only the onNext calls above reach the
            // subscriber and nothing is requested.
            if (deniedPermissions.size > 0) {
                fragment.requestPermissions(deniedPermissions.toTypedArray(), 101)
            }
        }
    }

    class PermissionResult(var resultCode: Int, var permission: String) {

        /**
         * Requests this result's single permission again without the rationale check, reusing the
         * same per-activity fragment and subscriber map.
         */
        fun request(activity: FragmentActivity, subscriber: Subscriber<PermissionResult>) {
            val askBuilder = AskBuilder(activity)
            askBuilder.setPermissions(permission)
            val fragment = askBuilder.getPermissionFragment()
            val permissions = askBuilder.permissions as Array<String>
            PermissionFragment.subscribers[fragment.subscriberId] = subscriber
            fragment.requestPermissions(permissions, 101)
        }

    }
}
