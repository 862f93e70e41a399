/*
 * After cart items load, tells the fragment to show them and picks one of five schedule-option
 * closures for it. The choice depends on whether the store allows delivery by settings, whether
 * the cart has a scheduled time and whether the store is open. It finally calls setUpCart on the
 * presenter.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.utils.DateHelper

/**
 * Lambda
 */
class ReviewOrderPresenterOnGotCartClosure2(
    private val presenter: ReviewOrderPresenter,
    private val items: List<ItemWithProperties>
) : () -> Unit {
    override fun invoke() {
        presenter.runWhenAttached(GotCartItemsAction(presenter, items))

        // Calculate schedule availability based on the info from the Presenter.
        val didItWork = presenter.store?.let {
            it.isDeliveryEnabledBySettings
        } ?: false
        // A null store makes the first flag false and a null cart makes the second false, which
        // leads to the unscheduled or closed branches.
        val wasItScheduled = presenter.cartWithItems?.cart?.let {
            it.hasScheduledTime()
        } ?: false

        if (didItWork) {
            if (wasItScheduled) {
                presenter.runWhenAttached(
                    ReviewOrderPresenterSetupScheduleOptionClosure(
                        DateHelper.formatDayAndTime(
                            presenter.cartWithItems?.cart?.scheduledTimestamp
                        )
                    )
                )
            } else {
                presenter.runWhenAttached(ReviewOrderPresenterSetupScheduleOptionClosure2)
            }
        } else {
            // Example: delivery is disabled by settings, the store is open and there is no
            // scheduled time, so Closure4 runs. If the store is closed, Closure5 runs whether or
            // not a time was scheduled.
            if (presenter.isStoreOpen()) {
                if (wasItScheduled) {
                    presenter.runWhenAttached(
                        ReviewOrderPresenterSetupScheduleOptionClosure3(
                            DateHelper.formatDayAndTime(
                                presenter.cartWithItems?.cart?.scheduledTimestamp
                            )
                        )
                    )
                } else {
                    presenter.runWhenAttached(ReviewOrderPresenterSetupScheduleOptionClosure4)
                }
            } else {
                presenter.runWhenAttached(ReviewOrderPresenterSetupScheduleOptionClosure5)
            }
        }

        presenter.setUpCart()
    }
}
