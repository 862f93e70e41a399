/*
 * Decides from the store, its business hours and the cart whether the current item may be added.
 * It derives flags, picks the first matching error case, and then either posts that error to
 * errorData or runs onSuccess.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.helpers.BusinessHoursHelper
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel.ActionType
import com.ellenia.direto.viewmodel.data.ItemErrorData.ViewModel
import java.util.Calendar

internal class OptionsViewModelOnValidateAddToCartClosure(private val viewModel: OptionsViewModel, private val onSuccess: () -> Unit) :
    Function3<Store?, List<BusinessHour>, CartWithItems, Unit> {

    override fun invoke(store: Store?, businessHours: List<BusinessHour>, cartWithItems: CartWithItems) {
        // The store counts as open now only if some day is open and has a shift open now; null
        // shifts count as closed.
        val hasShift = businessHours.any { bh -> bh.isOpen && bh.shifts?.any { shift -> shift.isOpenNow() } ?: false }
        val address = store?.formattedAddress
        // A null store makes every store flag false, so it is rejected at the !canOrder rule
        // unless the item status rule matches first.
        val canOrder = store?.let { it.isSwitchDeliveryOn && it.isCanOrder } ?: false
        val deliveryEnabled = store?.isDeliveryEnabledBySettings ?: false
        val isActive = store?.isSettingsActive ?: false
        val takeoutEnabled = store?.isTakeoutEnabled ?: false
        val hasAddress = cartWithItems.cart?.address != null
        val hasScheduledTime = cartWithItems.cart?.hasScheduledTime() ?: false
        // When the cart has no scheduled date, the item availability check uses the current time.
        val cartDate = cartWithItems.cart?.scheduledDate ?: Calendar.getInstance()

        // The first matching rule picks the error to show; null lets the item be added
        val error = when {
            // A HIDDEN or SHORT_SUPPLY item is rejected before any store rule, with scheduling
            // turned off.
            viewModel.itemWithProperties?.buildItem()?.status == "HIDDEN" ||
                    viewModel.itemWithProperties?.buildItem()?.status == "SHORT_SUPPLY" -> ViewModel(
                storeIsOpen = hasShift,
                canSchedule = false,
                nextAvailability = viewModel.itemWithProperties?.buildItem()?.nextAvailabilityText,
                actionType = ActionType.ItemUnavailable
            )
            deliveryEnabled && !isActive -> ViewModel(actionType = ActionType.None, storeIsOpen = hasShift)
            !canOrder -> ViewModel(
                actionType = ActionType.None,
                storeIsOpen = hasShift
            )
            hasShift && deliveryEnabled && !hasScheduledTime -> ViewModel(actionType = ActionType.SetSchedule, storeIsOpen = true)
            !hasShift && isActive && !hasScheduledTime -> ViewModel(actionType = ActionType.SetSchedule, storeIsOpen = false)
            // A delivery-enabled inactive store was already caught above, so this case applies
            // only when delivery is off by settings.
            !hasShift && !isActive -> ViewModel(
                actionType = ActionType.SeeBusinessHours,
                nextBusinessHour = BusinessHoursHelper.getNextOpeningTime(businessHours),
                storeIsOpen = hasShift
            )
            // A missing item or a null result also counts as unavailable, because the test is !=
            // true.
            viewModel.itemWithProperties?.buildItem()?.isAvailableAt(cartDate) != true -> ViewModel(
                storeIsOpen = hasShift,
                canSchedule = isActive,
                nextAvailability = viewModel.itemWithProperties?.buildItem()?.nextAvailabilityText,
                actionType = ActionType.ItemUnavailable,
                hasScheduling = hasScheduledTime,
                itemAvailability = viewModel.itemWithProperties?.buildItem()?.hoursByDay
            )
            !hasAddress -> {
                // Picking this case also queues an address view analytics event.
                viewModel.analytics().enqueue("address", "view", mapOf("from" to "item"))
                ViewModel(
                    actionType = ActionType.SetAddress,
                    storeAddress = address,
                    hasTakeout = takeoutEnabled,
                    storeIsOpen = hasShift
                )
            }
            else -> null
        }

        // Exactly one outcome happens: either the error is posted for the UI, or onSuccess runs.
        if (error != null) viewModel.errorData.setValue(error)
        else onSuccess.invoke()
    }
}
