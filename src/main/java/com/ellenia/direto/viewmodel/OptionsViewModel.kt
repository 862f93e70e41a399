/*
 * Drives an item-options screen by publishing LiveData for the item name, option rows, price,
 * quantity and action button, all filled in by showItem. The option rows form one flat list: a
 * Header, then a block of Property, Option and Divider rows for each shown property, then a
 * closing Divider and Notes. getChangedIndexes rebuilds one property's block in place and reports
 * which rows to redraw. validateAddToCart either marks the properties reported as missing or loads
 * the store before running the add. isEditing is read from the launch bundle and switches the
 * button between add, update and remove.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.formatPrice
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.extensions.parseSchedule
import com.ellenia.direto.extensions.toScheduleString
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Property
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.BusinessHourRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.ItemWithPropertiesRepository
import com.ellenia.direto.repositories.ItemWithPropertiesRepository.ErrorType
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.ItemErrorData
import com.ellenia.direto.viewmodel.data.OptionsData
import com.ellenia.theReefLoungeBurger.R
import java.util.Calendar

open class OptionsViewModel : BaseViewModel() {

    /**
     * Set by showItem and read when pricing, validating, adding to the cart and tracking. While it
     * is null, prices fall back to 0.0 and tracked fields are null.
     */
    var itemWithProperties: ItemWithProperties? = null

    /**
     * When true, the minimum quantity drops from 1 to 0 and the button reads as an update.
     * Quantity 0 then turns the button into a red remove button.
     */
    var isEditing = false

    var isProcessing = false

    var isLoading = false

    val itemWithPropertiesRepository: ItemWithPropertiesRepository by lazy { ItemWithPropertiesRepository() }

    private val addressRepository by lazy { AddressRepository() }

    private val cartRepository by lazy { CartRepository() }

    private val storeRepository by lazy { StoreRepository() }

    val businessHourRepository by lazy { BusinessHourRepository() }


    val showContent = MutableLiveData<Boolean>()

    val showProgress = MutableLiveData<Boolean>()

    val showError = MutableLiveData<Boolean>()

    @JvmField
    val itemName = MutableLiveData<String>()

    val optionsData = MutableLiveData<List<OptionsData>>()

    /**
     * Positions in optionsData of Property rows that failed validation. validateAddToCart sets it
     * together with firstInvalidIndex, and showItem resets it to empty.
     */
    val invalidIndexes = MutableLiveData<List<Int>>()

    val firstInvalidIndex = MutableLiveData<Int>()

    val itemPrice = MutableLiveData<Double>()

    val quantity = MutableLiveData<Int>()

    val buttonText = MutableLiveData<String>()

    val buttonColor = MutableLiveData<Int>()

    val quantityColor = MutableLiveData<Int>()

    val message = MutableLiveData<String>()

    val errorData = MutableLiveData<ItemErrorData.ViewModel>()


    override fun attachObservers(activity: Activity?, bundle: Bundle?) {
        // A null bundle leaves editing off.
        isEditing = bundle?.getBoolean("edit_item") ?: false
    }

    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        // 451 matches the intent posted by openAddress, and 450 carries a schedule string. Any
        // other request code is ignored.
        when (requestCode) {
            // address picker result
            451 -> {
                // Null data or a missing extra leaves the saved address untouched.
                val address: Address? = data?.getParcelableExtra("resultAddress")
                if (address != null) {
                    addressRepository.saveAddressWithTimestamp(address, AppSettings.instance.storeId, OptionsViewModelOnGotAddressClosure(this))
                }
            }
            // scheduling picker result
            450 -> {
                val schedulingDate = data?.getStringExtra("resultSchedule")
                if (!schedulingDate.isNullOrEmpty()) {
                    val instance = Calendar.getInstance()
                    // The string is parsed into a Calendar, and a null parse result stores no
                    // timestamp.
                    parseSchedule(instance, schedulingDate)?.timeInMillis?.let {
                        cartRepository.setScheduledTimestamp(AppSettings.instance.storeId, it, OptionsViewModelOnGotSchedulingClosure(this))
                    }
                }
            }
        }
    }

    fun showLoadingState() {
        showProgress.value = true
        showContent.value = false
        showError.value = false
    }

    fun showItem(item: ItemWithProperties) {
        this.itemWithProperties = item

        // Tracked after the item is stored, so the event carries its id, category and price.
        trackItemEvent("view")

        showProgress.value = false
        showContent.value = true

        itemName.value = item.item?.name ?: ""
        optionsData.value = buildOptionsData(item)
        // Clears markers left by an earlier failed validation.
        invalidIndexes.value = emptyList()

        // updatePrice runs before updateQuantity, which prices again and then overrides the
        // quantity colour. An item with no amount starts at quantity 1.
        val total = item.buildItem()?.calculateTotal() ?: 0.0
        updatePrice(total)
        updateQuantity(item.item?.amount ?: 1)
    }

    fun updateQuantity(newQuantity: Int?) {
        // Example: a new item at quantity 1 gives 1 > 1, which is false, so the colour is gray.
        // Editing at quantity 1 gives 1 > 0 and the store colour.
        val minQuantity = if (!isEditing) 1 else 0

        quantity.value = newQuantity
        // The total comes from the stored item, not from newQuantity. updatePrice also resets both
        // colours and the button text, so the overrides below must come after it.
        updatePrice(itemWithProperties?.buildItem()?.calculateTotal())

        // A null quantity counts as 0.
        if ((newQuantity ?: 0) > minQuantity) {
            val storeColor = AppSettings.instance.color
            quantityColor.value = storeColor
        } else {
            val gray90Color = ContextCompat.getColor(applicationInstance, R.color.gray90)
            quantityColor.value = gray90Color
        }

        // Replaces the update text just set by updatePrice. Only a later updatePrice call brings
        // it back.
        if (isEditing && newQuantity == 0) {
            val app = applicationInstance
            buttonText.value = app.getString(R.string.remove_item)
            buttonColor.value = ContextCompat.getColor(app, R.color.red)
        }
    }

    /**
     * A null price is shown and formatted as 0.0. Both colours are reset to the store colour on
     * every call, and updateQuantity relies on that before applying its own.
     */
    fun updatePrice(price: Double?) {
        itemPrice.value = price ?: 0.0

        val app = applicationInstance
        val storeColor = AppSettings.instance.color
        buttonColor.value = storeColor
        quantityColor.value = storeColor

        if (isEditing) {
            buttonText.value = app.getString(R.string.update_dot_x, (price ?: 0.0).formatPrice())
        } else {
            buttonText.value = app.getString(R.string.add_dot_x, (price ?: 0.0).formatPrice())
        }
    }

    fun loadCartWithItems(action: (CartWithItems) -> Unit) {
        // The action runs with the cart once the repository has ensured it exists.
        cartRepository.ensureCartExists(completion = OptionsViewModelOnLoadCartWithItemsClosure(action))
    }

    fun openAddress() {
        loadCartWithItems { cartWithItems ->
            val schedule = cartWithItems.cart?.scheduledDate?.toScheduleString()
            // The current scheduled date, if any, is passed as a string. The result comes back to
            // onActivityResult under code 451.
            val intent = IntentsFactory.createSchedulingAddressIntent(applicationInstance, schedule, "item")
            resultIntentLiveData.value = IntentForResult(intent, 451, null)
        }
    }

    fun openBusinessHours(context: Context?) {
        // Tracked before the context check, so the event is recorded even when nothing opens.
        trackItemEvent("view_open_hours")

        val safeContext = context ?: return

        val listener = OptionsViewModelOpenBusinessHoursClosure(safeContext, this)
        // observeOnce hands one result to the listener, which holds the context and this view
        // model.
        businessHourRepository.requestBusinessHours().observeOnce(BusinessHoursResultCallback(listener))
    }

    fun selectTakeout() {
        val analytics = analytics()
        val traceParams = hashMapOf<String, String?>("from" to "item")

        // Both events are queued together, because choosing takeout also completes the address
        // step.
        analytics.enqueue("address", "select_takeout", traceParams)
        analytics.enqueue("address", "done", traceParams)

        // Once this takeout-only address is saved, add-to-cart validation runs again.
        val address = Address(takeout = 1)
        addressRepository.saveAddressWithTimestamp(address, AppSettings.instance.storeId) {
            validateAddToCart()
        }
    }

    fun validateAddToCart() {
        // errors maps ErrorType keys to details. For Properties, the code below treats the value
        // as a list of property ids.
        val errors = itemWithPropertiesRepository.validateOptions(itemWithProperties)

        val missingProperties = errors?.get(ErrorType.Properties)

        if (errors.isNullOrEmpty()) {
            // With no errors, the add is held as a lambda and runs only through the closure chain
            // after the store loads.
            val addToCart = {
                itemWithPropertiesRepository.addToCart(itemWithProperties)
                trackItemEvent("add_to_cart")
                intentLiveData.value = Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
            }

            val validationListener = OptionsViewModelOnValidateAddToCartClosure(this, addToCart)

            val listener = OptionsViewModelOnLoadModelsClosure(this, validationListener)

            // Nesting order: the store lookup feeds the store closure, which holds the
            // model-loading closure, which holds the validation closure that holds addToCart.
            storeRepository.findStore(AppSettings.instance.storeId).observeOnce(OptionsViewModelOnLoadStoreClosure(listener))
        } else if (errors.containsKey(ErrorType.Properties) && missingProperties is List<*>) {
            // Example: rows [Header, Property A, Option, Property B, Option, Divider, Notes] with
            // B missing give [3].
            val properties = optionsData.value?.mapIndexedNotNull { index, option ->
                index.takeIf { option is OptionsData.Property && missingProperties.contains(option.property.id) }
            } ?: emptyList()

            // Flags are set in place, and the same list is assigned back so observers are
            // notified.
            optionsData.value = optionsData.value?.onEach {
                if (it is OptionsData.Property && missingProperties.contains(it.property.id))
                    it.error = true
            }

            // If no shown row matches, nothing is marked or tracked.
            if (properties.isNotEmpty()) {
                trackItemEvent("options_not_selected")
                invalidIndexes.value = properties
                firstInvalidIndex.value = properties.first()
            }
        }
    }

    fun buildOptionsData(item: ItemWithProperties): List<OptionsData> {
        val data = mutableListOf<OptionsData>()

        data.add(OptionsData.Header(item))

        // Properties with no Active option are left out entirely.
        item.properties.orEmpty()
            .filter { it.property != null }
            .filter { it.options?.any { opt -> opt.statusEnum == Option.Status.Active } == true }
            .map { buildPropertyOptions(it) }
            .forEach { data.addAll(it) }

        // The list always ends with Divider then Notes, which getChangedIndexes relies on when it
        // falls back to data.size - 2.
        data.add(OptionsData.Divider)
        data.add(OptionsData.Notes(item.item?.comments))

        return data
    }

    private fun buildPropertyOptions(propertyOptions: PropertyWithOptions): List<OptionsData> {
        val data = mutableListOf<OptionsData>()

        val property = propertyOptions.property ?: return data
        // Sums option amounts, counting a null amount as 0.
        val totalSelected = propertyOptions.options?.sumOf { it.amount ?: 0 } ?: 0

        // The last flag is true only for more than one option, and null options count as one.
        data.add(OptionsData.Property(property, totalSelected, (propertyOptions.options?.size ?: 1) > 1))
        // A property matching none of the three checks is shown as radio.
        var type = OptionsData.PropertiesType.Radio

        if (property.isRadio()) {
            // radio keeps the default type
        } else if (property.isCheckbox()) {
            type = OptionsData.PropertiesType.Checkbox
        } else if (property.isMultiple()) {
            type = OptionsData.PropertiesType.Multiple
        }

        // A Divider follows each visible option whose position in the filtered list is below the
        // last index of the full options list.
        propertyOptions.options?.filter { it.statusEnum != Option.Status.Hidden }?.forEachIndexed { i, opt ->
            data.add(OptionsData.Option(opt, property.id, type))
            if (i < propertyOptions.options!!.size - 1)
                data.add(OptionsData.Divider)
        }

        return data
    }

    /**
     * Rebuilds the block of the given property in optionsData and returns the row indexes to
     * redraw.
     */
    fun getChangedIndexes(item: ItemWithProperties, property: Property, option: Option): List<Int> {
        val data = optionsData.value ?: buildOptionsData(item)

        // Position of the changed option before the rebuild, or -1 if absent.
        val index = data.indexOfFirst { it is OptionsData.Option && it.option.id == option.id }

        val propertyWithOptions = item.properties?.firstOrNull { it.property?.id == property.id } ?: return emptyList()
        var end = -1
        var start = -1
        // start lands on the property's row. end lands on the next Property row, or on the Divider
        // just before Notes.
        data.forEachIndexed { i, d ->
            // stop scanning once the end of the property's block is known
            if (end != -1) return@forEachIndexed
            if (d is OptionsData.Property && d.property.id == propertyWithOptions.property?.id) start = i
            else if (start > -1 && (d is OptionsData.Property || d is OptionsData.Notes)) {
                end = if (d is OptionsData.Notes) i - 1 else i
                return@forEachIndexed
            }
        }
        // With no later Property or Notes row, end falls on the closing Divider.
        if (end == -1) end = data.size - 2
        val range = Pair(start, end)

        // Rows from start up to, but not including, end are replaced by a fresh block. Example:
        // [Header0, A1, opt2, Div3, opt4, B5, opt6, Div7, Notes8], changing B, gives start 5 and
        // end 7. Rows 5 and 6 are rebuilt, and Div7 and Notes8 are kept.
        optionsData.value = data.toMutableList().filterIndexed { i, _ -> i < range.first || i >= range.second }
                .toMutableList().apply {
                    addAll(range.first, buildPropertyOptions(propertyWithOptions))
                }

        // Radio returns every index in start until end except the changed option, while other
        // types return only the Property row at start. These indexes come from the old layout, so
        // they line up with the new rows only when the block length is unchanged.
        return if (property.isRadio())
            (range.first until range.second).filter { it != index }
        else
            listOf(range.first)
    }

    fun trackItemEvent(event: String) {
        // With no stored item, the fields are null but the event is still queued.
        val product = itemWithProperties?.buildItem()
        analytics().enqueue("item", event, hashMapOf(
                "item_id" to product?.id,
                "item_category" to product?.categoryId,
                "item_price" to product?.numericPrice,
        ))
    }
}
