/*
 * Runs a fixed presenter callback chosen by type: 0 and 1 queue drop-off closures on a
 * ReviewOrderPresenter, and any other value queues OnInitLocationSearchAction on a
 * MyLocationPresenter, so a mismatched presenter raises ClassCastException.
 */
package com.ellenia.direto.presenters

import rx.functions.Action0

class PresenterAction(presenter: SimplePresenter<*>, val type: Int) : Action0 {

    val presenter: Any = presenter

    override fun call() {
        when (type) {
            0 -> (presenter as ReviewOrderPresenter).runWhenAttached(ReviewOrderPresenterLoadDropOffClosure1x1)
            1 -> (presenter as ReviewOrderPresenter).runWhenAttached(ReviewOrderPresenterLoadDropOffClosure2x1)
            else -> (presenter as MyLocationPresenter).runWhenAttached(OnInitLocationSearchAction)
        }
    }
}
