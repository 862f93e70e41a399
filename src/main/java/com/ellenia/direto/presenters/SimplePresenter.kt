/*
 * Base presenter that holds an optional view, buffers view actions until one is attached, and acts
 * as its own LifecycleOwner. onCreate must run first, since it creates the registry that
 * attachView, detachView, getLifecycle and onDestroy use; attaching moves the state to RESUMED and
 * detaching moves it back to CREATED.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.interfaces.views.BaseView
import icepick.Icepick

abstract class SimplePresenter<T : BaseView> : BasePresenter, LifecycleOwner {

    override fun restoreState(bundle: Bundle?) {}
    var view: T? = null
    // Actions queued while no view is attached; run on the next attach
    private val pendingRunnables: ArrayList<(T) -> Unit> = ArrayList()
    open var application: DeliveryApplication = DeliveryApplication.instance
    lateinit var mLifecycleRegistry: LifecycleRegistry

    override fun saveState(bundle: Bundle?) {
        Icepick.saveInstanceState(this, bundle)
    }

    override fun attachView(view: BaseView?) {
        this.view = view as T?

        if (pendingRunnables.size > 0) {
            // Queued actions run in the order they were added against the new view, and are then
            // cleared so each runs only once.
            pendingRunnables.forEach { it.invoke(view as T) }
            pendingRunnables.clear()
        }

        mLifecycleRegistry.markState(Lifecycle.State.STARTED)
        mLifecycleRegistry.markState(Lifecycle.State.RESUMED)
    }

    override fun detachView() {
        mLifecycleRegistry.markState(Lifecycle.State.STARTED)
        mLifecycleRegistry.markState(Lifecycle.State.CREATED)
        this.view = null
    }

    fun runWhenAttached(runnable: ((T) -> Unit)) {
        // Runs the action at once if a view is attached; otherwise it waits in the queue until the
        // next attachView.
        view?.let { runnable(it) } ?: pendingRunnables.add(runnable)
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Icepick.restoreInstanceState(this, savedInstanceState)

        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry.markState(Lifecycle.State.CREATED)
    }

    override fun onResume() {

    }

    override fun onDestroy() {
        mLifecycleRegistry.markState(Lifecycle.State.DESTROYED)
        // Clearing the queue means no deferred action runs after destruction.
        pendingRunnables.clear()
    }


}
