/*
 * Builds the texts, colors and action data for an item error dialog, all chosen from a single
 * ActionType. attachObservers unpacks an ItemErrorData.ViewModel parcelable and fills every
 * missing field with a default. It then runs one when block per output: cancel text, description,
 * availability, main button text and secondary button text. Everything is posted together as one
 * ItemErrorData.View, and nothing is kept between calls.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.util.getStringFromModel
import com.ellenia.direto.extensions.setBold
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.ItemErrorData
import com.ellenia.theReefLoungeBurger.R

class ItemErrorDialogViewModel : BaseViewModel() {

    val viewData = MutableLiveData<ItemErrorData.View>()

    override fun attachObservers(activity: Activity?, data: Bundle?) {
        // A null Bundle or missing key yields null, so every field below falls back:
        // ActionType.None, all flags false, an empty availability map and an empty
        // nextAvailiability.
        val viewModelData = data?.getParcelable<ItemErrorData.ViewModel>("view_model_data") as ItemErrorData.ViewModel?

        val actionType = viewModelData?.actionType ?: ActionType.None
        val storeIsOpen = viewModelData?.storeIsOpen ?: false
        val nextBusinessHour = viewModelData?.nextBusinessHour
        val storeAddress = viewModelData?.storeAddress
        val canSchedule = viewModelData?.canSchedule ?: false
        val hasScheduling = viewModelData?.hasScheduling ?: false
        val hasTakeout = viewModelData?.hasTakeout ?: false
        val availabilitiesInfo: Map<Int, CharSequence> = viewModelData?.itemAvailability ?: emptyMap()
        val nextAvailiability = viewModelData?.nextAvailability ?: ""
        // A cancel text supplied in the data always wins; otherwise it follows the action type,
        // and for ItemUnavailable the "not now" wording is used only when canSchedule is true.
        val cancelButtonText = viewModelData?.cancelButtonText
                ?: when (actionType) {
                    ActionType.SetAddress, ActionType.SetSchedule -> {
                        applicationInstance.resources.getString(R.string.not_now)
                    }
                    ActionType.SeeBusinessHours -> {
                        applicationInstance.resources.getString(R.string.ok_got_it)
                    }
                    ActionType.ItemUnavailable -> {
                        if (canSchedule) getStringFromModel(this, R.string.not_now)
                        else getStringFromModel(this, R.string.ok_got_it)
                    }
                    ActionType.None -> {
                        applicationInstance.resources.getString(R.string.ok_got_it)
                    }
                }
        // Falls back to the app-wide color from AppSettings when the data supplies none.
        val cancelButtonColor = viewModelData?.cancelButtonColor ?: AppSettings.getInstance().color
        val actionData = viewModelData?.actionData

        // For SetSchedule, storeIsOpen picks between the scheduled-only and the closed message;
        // for ItemUnavailable, hasScheduling picks which unavailability message is shown.
        val description = when (actionType) {
            ActionType.SetAddress -> {
                applicationInstance.resources.getString(R.string.we_need_your_address_to_verify_if_we_can_deliver_your_order)
            }
            ActionType.SetSchedule -> {
                if (storeIsOpen) getStringFromModel(this, R.string.we_are_only_accepting_scheduled_orders)
                else getStringFromModel(this, R.string.our_store_is_closed_at_the_moment)
            }
            ActionType.SeeBusinessHours -> {
                applicationInstance.resources.getString(R.string.our_store_is_closed_at_the_moment)
            }
            ActionType.ItemUnavailable -> {
                if (hasScheduling) getStringFromModel(this, R.string.item_unavailable_in_schedule_time)
                else getStringFromModel(this, R.string.item_unavailable_this_time)
            }
            ActionType.None -> {
                applicationInstance.resources.getString(R.string.we_are_not_attending_at_the_moment)
            }
        }

        // Text shown alongside the description; for SetAddress it puts the store address, in bold,
        // on a line below the introductory string.
        val availability = when (actionType) {
            ActionType.SetAddress -> {
                TextUtils.concat(getStringFromModel(this, R.string.our_store_is_in), "\n", storeAddress?.setBold())
            }
            ActionType.SetSchedule -> {
                if (storeIsOpen) getStringFromModel(this, R.string.our_store_only_work_with_scheduled_orders_you_need_to_schedule_to_order)
                else getStringFromModel(this, R.string.do_not_worry_you_can_schedule_your_order_for_later)
            }
            ActionType.SeeBusinessHours -> {
                // Without a next opening time only the browse message is shown; with one, a bold
                // line formatted with nextBusinessHour comes first, followed by a newline and the
                // browse message.
                if (nextBusinessHour.isNullOrEmpty()) getStringFromModel(this, R.string.but_in_the_meantime_now_feel_free_to_check_our_products)
                else {
                    TextUtils.concat(applicationInstance.resources.getString(R.string.we_will_open_at, nextBusinessHour).setBold(),
                            "\n",
                            getStringFromModel(this, R.string.but_in_the_meantime_now_feel_free_to_check_our_products)
                            )
                }
            }
            ActionType.ItemUnavailable -> {
                // Three outcomes: canSchedule with hasScheduling asks to pick another time;
                // canSchedule alone formats nextAvailiability into the message, which is an empty
                // string if none was supplied; without canSchedule the browse message is used.
                if (canSchedule) {
                    if (hasScheduling) getStringFromModel(this, R.string.schedule_your_order_to_an_available_time_and_try_again)
                    else applicationInstance.resources.getString(R.string.do_not_worry_it_will_be_available_at, nextAvailiability)
                } else {
                    getStringFromModel(this, R.string.do_not_worry_you_can_still_check_our_products)
                }
            }
            ActionType.None -> {
                applicationInstance.resources.getString(R.string.do_not_worry_you_can_still_check_our_products)
            }
        }

        // None, and ItemUnavailable when canSchedule is false, get an empty string here; every
        // other type gets a button label.
        val actionButtonText = when (actionType) {
            ActionType.SetAddress -> {
                applicationInstance.resources.getString(R.string.inform_address)
            }
            ActionType.SetSchedule -> {
                applicationInstance.resources.getString(R.string.schedule_order)
            }
            ActionType.SeeBusinessHours -> {
                applicationInstance.resources.getString(R.string.see_business_hours)
            }
            ActionType.ItemUnavailable -> {
                if (canSchedule) {
                    if (hasScheduling) getStringFromModel(this, R.string.change_schedule)
                    else getStringFromModel(this, R.string.schedule_order)
                } else {
                    ""
                }
            }
            else -> {
                ""
            }
        }

        // Only SetAddress with hasTakeout gets a secondary button text; every other case yields an
        // empty string.
        val secondaryActionButtonText = when (actionType) {
            ActionType.SetAddress -> {
                if (hasTakeout) getStringFromModel(this, R.string.prefer_takeout)
                else ""
            }
            else -> {
                ""
            }
        }

        // All outputs travel in one object through postValue, so observers receive them
        // asynchronously and together, never field by field.
        viewData.postValue(ItemErrorData.View(description,
                availability,
                availabilitiesInfo,
                actionButtonText,
                secondaryActionButtonText,
                cancelButtonText,
                cancelButtonColor,
                actionType,
                actionData,
                nextAvailiability
        ))
    }

    /**
     * Drives every when block above; None is also the value used when no data is passed in the
     * Bundle.
     */
    enum class ActionType {
        SetAddress,
        SetSchedule,
        SeeBusinessHours,
        ItemUnavailable,
        None
    }
}
