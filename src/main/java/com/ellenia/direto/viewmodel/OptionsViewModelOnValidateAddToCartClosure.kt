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
        val hasShift = businessHours.any { bh -> bh.isOpen && bh.shifts?.any { shift -> shift.isOpenNow } ?: false }
        val address = store?.formattedAddress
        val canOrder = store?.let { it.isSwitchDeliveryOn && it.isCanOrder } ?: false
        val deliveryEnabled = store?.isDeliveryEnabledBySettings ?: false
        val isActive = store?.isSettingsActive ?: false
        val takeoutEnabled = store?.isTakeoutEnabled ?: false
        val hasAddress = cartWithItems.cart?.address != null
        val hasScheduledTime = cartWithItems.cart?.hasScheduledTime() ?: false
        val cartDate = cartWithItems.cart?.scheduledDate ?: Calendar.getInstance()

        // The first matching rule picks the error to show; null lets the item be added
        val error = when {
            viewModel.itemWithProperties?.buildItem()?.status == "HIDDEN" ||
                    viewModel.itemWithProperties?.buildItem()?.status == "SHORT_SUPPLY" -> ViewModel(
                hasShifts = hasShift,
                settingsActive = false,
                nextAvailability = viewModel.itemWithProperties?.buildItem()?.nextAvailabilityText,
                type = ActionType.ItemUnavailable
            )
            deliveryEnabled && !isActive -> ViewModel(type = ActionType.None, hasShifts = hasShift)
            !canOrder -> ViewModel(
                type = ActionType.None,
                hasShifts = hasShift
            )
            hasShift && deliveryEnabled && !hasScheduledTime -> ViewModel(type = ActionType.SetSchedule, hasShifts = true)
            !hasShift && isActive && !hasScheduledTime -> ViewModel(type = ActionType.SetSchedule, hasShifts = false)
            !hasShift && !isActive -> ViewModel(
                type = ActionType.SeeBusinessHours,
                businessHoursSummary = BusinessHoursHelper.getSummary(businessHours),
                hasShifts = hasShift
            )
            viewModel.itemWithProperties?.buildItem()?.isAvailableAt(cartDate) != true -> ViewModel(
                hasShifts = hasShift,
                settingsActive = isActive,
                nextAvailability = viewModel.itemWithProperties?.buildItem()?.nextAvailabilityText,
                type = ActionType.ItemUnavailable,
                hasScheduledTime = hasScheduledTime,
                hoursByDay = viewModel.itemWithProperties?.buildItem()?.hoursByDay
            )
            !hasAddress -> {
                viewModel.analytics().enqueue("address", "view", mapOf("from" to "item"))
                ViewModel(
                    type = ActionType.SetAddress,
                    storeAddress = address,
                    takeoutEnabled = takeoutEnabled,
                    hasShifts = hasShift
                )
            }
            else -> null
        }

        if (error != null) viewModel.errorData.setValue(error)
        else onSuccess.invoke()
    }
}
