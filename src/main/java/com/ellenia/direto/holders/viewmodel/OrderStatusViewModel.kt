/*
 * Drives an order status card. bindStatus turns an OrderStatus into a title, subtitle, tinted
 * icon, address and visibility flags, and also starts a text lookup that fills the status bar,
 * waiting and approved labels. The branch taken depends on the position of status.status in
 * BasicOrder.StatusType, and buildEstimatedTimeText supplies the styled time subtitle for the
 * in-progress branches. bindStatus runs once from init and can be called again with a newer
 * status; most fields use setValue, so these calls belong on the main thread.
 */
package com.ellenia.direto.holders.viewmodel

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.observe
import com.ellenia.direto.extensions.withColor
import com.ellenia.direto.extensions.withSize
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.Text
import com.ellenia.direto.repositories.TextRepository
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.OrderData.OrderStatus
import com.ellenia.theReefLoungeBurger.R
import java.util.Locale

class OrderStatusViewModel(status: OrderStatus?) : BaseViewModel() {

    val statusType: MutableLiveData<BasicOrder.StatusType> = MutableLiveData<BasicOrder.StatusType>()
    val icon: MutableLiveData<Drawable> = MutableLiveData<Drawable>()
    val title: MutableLiveData<CharSequence> = MutableLiveData<CharSequence>()
    val subtitle: MutableLiveData<CharSequence> = MutableLiveData<CharSequence>()
    val addressText: MutableLiveData<String> = MutableLiveData<String>()
    val iconRes: MutableLiveData<Int> = MutableLiveData<Int>()
    val statusBarText: MutableLiveData<String> = MutableLiveData<String>()
    val approvedText: MutableLiveData<String> = MutableLiveData<String>()
    val waitingText: MutableLiveData<String> = MutableLiveData<String>()
    val visible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val addressVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Created on first use inside bindStatus, then reused by later calls on the same instance.
     */
    private val textRepository: TextRepository by lazy { TextRepository() }
    var amount: String? = ""
    var total: String? = ""

    init {
        bindStatus(status)
    }

    /**
     * Returns null for a null or empty time, so callers can pass the result straight to subtitle.
     * The prefix is chosen by priority: scheduled first, then takeout, then delivery. The result
     * reads prefix, a line break, the time, a blank line, then the disclaimer, all in warm gray at
     * sizes 14f, 18f and 12f as passed to withSize.
     */
    fun buildEstimatedTimeText(formattedTime: String?, isScheduled: Boolean, isTakeOut: Boolean): CharSequence? {
        if (formattedTime.isNullOrEmpty()) return null

        val colorWarmGray = ContextCompat.getColor(app, R.color.warmGray)

        val prefixText = when {
            isScheduled -> app.resources.getString(R.string.order_scheduled_for)
            isTakeOut -> app.resources.getString(R.string.takeout_estimated_time)
            else -> app.resources.getString(R.string.delivery_estimated_time)
        }

        val prefixStyled = withSize(withColor(prefixText, colorWarmGray), 14f)
        // First letter upper-cased, blank text left as it is
        val isColoredTime =
            if (formattedTime.isBlank()) formattedTime
            else formattedTime.substring(0, 1).toUpperCase(Locale.getDefault()) + formattedTime.substring(1)
        // For example, "tomorrow at 8" becomes "Tomorrow at 8" before styling. A value made only
        // of spaces passes the empty check above and is kept unchanged.
        val timeStyled = withSize(withColor(isColoredTime, colorWarmGray), 18f)

        val disclaimer = app.resources.getString(R.string.estimated_time_only_for_reference)
        val disclaimerStyled = withSize(withColor(disclaimer, colorWarmGray), 12f)

        return TextUtils.concat(
            prefixStyled,
            "\n",
            timeStyled,
            "\n\n",
            disclaimerStyled
        )
    }

    /**
     * A null status returns at once and leaves every field with its previous value. Each call
     * starts the text lookup again. Any branch whose icon drawable fails to load returns before
     * touching title, subtitle or the visibility flags.
     */
    fun bindStatus(status: OrderStatus?) {
        status ?: return

        val colorRed = ContextCompat.getColor(app, R.color.red)
        val colorGreen = ContextCompat.getColor(app, R.color.green)
        val colorWarmGray = ContextCompat.getColor(app, R.color.warmGray)

        val isTakeOut = status.isTakeOut
        // iconRes depends only on takeout, not on the status: the store icon for takeout, the
        // motorcycle otherwise.
        iconRes.setValue(if (isTakeOut) R.drawable.ic_store_status else R.drawable.ic_motorcycle)

        // When the lookup result or one of its keys is missing, each label falls back to a string
        // resource. A takeout order always gets the ready-for-takeout status bar text, whatever
        // the lookup returns.
        textRepository.getTexts(listOf(Text.Keys.InTransit, Text.Keys.IsBeingPrepared, Text.Keys.WaitingApproval))
            .observe { text ->
                val orderText = if (isTakeOut) app.resources.getString(R.string.status_ready_for_takeout)
                else text?.get("left_to_deliver_in_checkout_done") ?: app.resources.getString(R.string.on_the_way_status)

                statusBarText.setValue(orderText)
                waitingText.setValue(
                    text?.get("pos_checkout_waiting_approval") ?: app.resources.getString(R.string.status_waiting)
                )
                approvedText.setValue(
                    text?.get("is_being_prepared") ?: app.resources.getString(R.string.status_approved)
                )

            }

        val statusReason = status.statusReason
        val estimatedTimeFormatted = status.formattedEstimatedTime
        val orderStoreAddr = status.storeAddress
        val isScheduled = status.isScheduled
        val isOnline = status.isOnline
        // Overwrites amount with status.storeLat and total with status.storeLng as strings, or
        // with null when the coordinate is missing.
        amount = status.storeLat?.toString()
        total = status.storeLng?.toString()
        statusType.setValue(status.status)
        // notShowAddress is false only for a takeout order that has a store address. Only that
        // case posts addressText, and it uses postValue, so the text can arrive after the flags
        // that the branches below set with setValue.
        val notShowAddress =
            orderStoreAddr == null || !isTakeOut
        if (!notShowAddress && orderStoreAddr != null) addressText.postValue(orderStoreAddr.fullAddress)

        // Matched by position in BasicOrder.StatusType
        when (status.status.ordinal) {

            // APPROVED
            0 -> {
                // The subtitle is the full estimated-time block, or null when no formatted time
                // exists.
                val text = if (isScheduled) app.resources.getString(R.string.scheduled_order_single) else app.resources.getString(R.string.approved_order)
                val subtitleText = buildEstimatedTimeText(estimatedTimeFormatted, isScheduled, isTakeOut)

                title.setValue(text)
                subtitle.setValue(subtitleText)

                icon.setValue(null)
                addressVisible.setValue(!notShowAddress)
                visible.setValue(true)
                return
            }

            // ON THE WAY
            3 -> {
                val text = if (isTakeOut) app.resources.getString(R.string.takeout_order) else app.resources.getString(R.string.on_the_way_order)
                // Takeout orders get no estimated time in this branch, only the takeout title.
                val subtitleText = if (isTakeOut) null else buildEstimatedTimeText(estimatedTimeFormatted, isScheduled, isTakeOut)

                title.setValue(text)
                subtitle.setValue(subtitleText)
                icon.setValue(null)
                addressVisible.setValue(!notShowAddress)
                visible.setValue(true)
                return
            }

            // SUCCESS - DELIVERY
            1 -> {
                val icondraw = ContextCompat.getDrawable(app, R.drawable.ic_check_circle_outline)
                // If the check icon can't be loaded, the whole branch is skipped and title and
                // flags keep the values from any earlier bind. The branches for positions 9 and 5
                // handle a missing icon the same way.
                val iconIsNull = icondraw ?: return

                val text = if (isTakeOut) app.resources.getString(R.string.your_order_was_withdrawn) else app.resources.getString(R.string.your_order_was_delivered)

                title.setValue(text)
                subtitle.setValue(null)
                icon.setValue(DrawableHelper.tintDrawable(iconIsNull, colorGreen))

                // Finished orders set both visible and addressVisible to false, whatever the
                // takeout flag.
                addressVisible.setValue(false)
                visible.setValue(false)
                return
            }

            // CANCELED
            9 -> {
                val icondraw = ContextCompat.getDrawable(app, R.drawable.ic_info)
                val iconIsNull = icondraw ?: return

                val text = app.resources.getString(R.string.canceled_order)
                // Online orders add the reassurance sentence after a space. The combined text is
                // then tinted warm gray as one piece, while the title and icon are tinted red.
                val warningText =
                    if (isOnline) {
                        TextUtils.concat(
                            app.resources.getString(R.string.order_canceled_description),
                            " ",
                            app.resources.getString(R.string.but_do_not_worry_the_charged_value_will_be_canceled)
                        )
                    } else {
                        app.resources.getString(R.string.order_canceled_description)
                    }

                val warningStyled = withColor(warningText, colorWarmGray)

                title.setValue(withColor(text, colorRed))
                icon.setValue(DrawableHelper.tintDrawable(iconIsNull, colorRed))
                subtitle.setValue(warningStyled)

                addressVisible.setValue(false)
                visible.setValue(false)
                return
            }

            // REJECTED
            5 -> {
                val icondraw = ContextCompat.getDrawable(app, R.drawable.ic_info)
                val iconIsNull = icondraw ?: return

                val text = app.resources.getString(R.string.rejected_order)

                // There are four outcomes. With a reason, an online order gets intro, reason and
                // reassurance separated by blank lines, and an offline order gets intro and
                // reason. With no reason, an online order gets only the reassurance, and an
                // offline order leaves the subtitle null. The reason itself is added without a
                // color, unlike the text around it.
                var warningStyled: CharSequence? = null
                if (!statusReason.isNullOrEmpty()) {
                    val reasonIntro = app.resources.getString(R.string.at_the_moment_your_order_can_not_be_fulfilled_for_the_following_reason)
                    val reason = statusReason

                    val introStyled = withColor(reasonIntro, colorWarmGray)

                    warningStyled = if (isOnline) {
                        TextUtils.concat(
                            introStyled,
                            "\n\n",
                            reason,
                            "\n\n",
                            withColor(
                                app.resources.getString(R.string.but_do_not_worry_the_charged_value_will_be_canceled),
                                colorWarmGray
                            )
                        )
                    } else {
                        TextUtils.concat(introStyled, "\n\n", reason)
                    }
                } else if (isOnline) {
                    warningStyled = withColor(
                        app.resources.getString(R.string.but_do_not_worry_the_charged_value_will_be_canceled),
                        colorWarmGray
                    )
                }

                title.setValue(withColor(text, colorRed))
                icon.setValue(DrawableHelper.tintDrawable(iconIsNull, colorRed))
                subtitle.setValue(warningStyled)

                addressVisible.setValue(false)
                visible.setValue(false)
                return
            }

            // DEFAULT
            else -> {
                // Covers every position not handled above. A subtitle appears only for scheduled
                // orders, and since isScheduled is then true, buildEstimatedTimeText always picks
                // the scheduled prefix; passing false for takeout changes nothing.
                val text = if (isScheduled) app.resources.getString(R.string.scheduled_order_single) else app.resources.getString(R.string.success_order)

                val subtitleText =
                    if (!isScheduled) {
                        null
                    } else {
                        buildEstimatedTimeText(estimatedTimeFormatted, isScheduled, false)
                    }

                title.setValue(text)
                subtitle.setValue(subtitleText)
                icon.setValue(null)
                addressVisible.setValue(!notShowAddress)
                visible.setValue(true)
                return
            }

        }
    }

}
