/*
 * Drives a profile screen shown by ProfileFragment. It fetches the user's info, saved addresses,
 * cards and opt-outs from Webservices for the current brand and store, and hands each result to
 * the view through runWhenAttached closure objects. Local repositories supply the store, brand
 * settings and stored addresses as LiveData. bkpUser keeps the last known profile values:
 * saveUserInfo compares against it, and updateUser rewrites it after a load or a save. Each load
 * method cancels its earlier subscription before starting a new one, and each network method
 * returns early when AppSettings has no store.
 */
package com.ellenia.direto.presenters

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.adapters.ProfileAdapter.UserInfoValues
import com.ellenia.direto.adapters.ProfileAdapter.UserInfoTypes
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.extensions.getAnalytics
import com.ellenia.direto.extensions.observeLiveData
import com.ellenia.direto.extensions.toApiDate
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.AddAddressResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.model.wrapper.DeletedAccountResponse
import com.ellenia.direto.model.wrapper.LoyaltyProgramUserResponse
import com.ellenia.direto.model.wrapper.UserAddressesResponse
import com.ellenia.direto.model.wrapper.UserCardsResponse
import com.ellenia.direto.model.wrapper.UserOptoutsResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView
import app.ui.handlers.PasswordChangeAction
import rx.Subscription

/**
 * The view is reached only through runWhenAttached, so a result that arrives while no fragment is
 * attached is handed to that closure rather than applied directly.
 */
class ProfilePresenter : SimplePresenter<ProfileFragment>() {

    /**
     * Repositories are held as Lazy values, so each is built on its first use; the companion
     * helpers reach userRepositoryLazy.value through the presenter passed to them.
     */
    val userRepositoryLazy = lazy { UserRepository() }
    val storeRepositoryLazy = lazy { StoreRepository() }
    val addressRepositoryLazy = lazy { AddressRepository() }
    val brandSettingRepositoryLazy = lazy { BrandSettingRepository() }

    /**
     * In-memory copy of the profile fields. saveUserInfo reads it to detect changes and to fill
     * fields the save did not send, and updateUser overwrites all five fields.
     */
    val bkpUserLazy = lazy { User() }
    val bkpUser: User by bkpUserLazy

    val addressRepository: AddressRepository by addressRepositoryLazy

    /**
     * Assigned in onCreate. Because it is nullable, the observer in restoreState is skipped if
     * that assignment has not happened yet.
     */
    var storeLiveData: LiveData<Store>? = null

    /**
     * Kept so that the next call of the same load can unsubscribe the previous request. Requests
     * from deleteAccount, saveUserInfo, removeCard and saveAddress are not kept.
     */
    var userSubscription: Subscription? = null
    var addressesSubscription: Subscription? = null
    var cardsSubscription: Subscription? = null
    var optoutsSubscription: Subscription? = null
    var preferencesSubscription: Subscription? = null
    /**
     * loadAddresses replaces this list on every response. saveAddress looks up entries by
     * equality, and removeAddress removes from it when an address has no server id.
     */
    var addresses: MutableList<Address> = ArrayList()
    /**
     * Both flags stay false until the brand setting LiveData emits in onCreate.
     */
    var birthDateRequired = false
    var nameRequired = false

    val webservices: Webservices = DeliveryApplication.instance.webservices

    /**
     * Wires the observers and then starts the user and address requests. storeLiveData gains a
     * third observer here, alongside the two added in onCreate, so each store emission reaches
     * fragment.updateStore as well.
     */
    override fun restoreState(bundle: Bundle?) {
        userRepositoryLazy.value.userLiveData
                .observe(this, ProfileObserver(this, 2))

        // The emitted address is ignored: any change to the stored address for AppSettings storeId
        // just reruns the address completion closure.
        addressRepository.getAddressById(AppSettings.getInstance().storeId).observe(this, Observer {
            runWhenAttached(ProfilePresenterLoadAddressesOnCompletedClosure1x1)
        })

        loadUser()
        loadAddresses()

        storeLiveData?.observe(this, Observer { store ->
            runWhenAttached { fragment ->
                fragment.updateStore(store)
            }
        })

        runWhenAttached(ProfilePresenterLoadOptionsClosure)
    }

    /**
     * The opt-outs closure runs before the request starts. The response status is compared with
     * the literal "success" instead of the statusType enum used by the other loads.
     */
    fun loadOptouts() {
        val store = AppSettings.getInstance().store ?: return

        runWhenAttached(ProfilePresenterChangeOptoutsClosure)

        optoutsSubscription?.unsubscribe()
        optoutsSubscription =
                webservices.userOptouts(AppSettings.getInstance().brand, store)
                        .compose(DefaultSchedulers<UserOptoutsResponse>())
                        .subscribe(object : OnNextSubscriber<Any>() {
                            override fun onCompleted() {
                                runWhenAttached(ProfilePresenterChangeOptoutsOnCompletedClosure2x1)
                            }

                            override fun onError(e: Throwable) {
                                runWhenAttached(ProfilePresenterChangeOptoutsOnErrorClosure2x1(e, this@ProfilePresenter))
                            }

                            override fun onNext(o: Any?) {
                                // The subscriber is typed Any, so the cast throws if a different
                                // type or null arrives.
                                val response = o as UserOptoutsResponse
                                if (response.status == "success") {
                                    runWhenAttached(ProfilePresenterShowProfileOptOutOptionsClosure(response, this@ProfilePresenter))
                                } else {
                                    runWhenAttached(ProfilePresenterChangeOptoutsOnNextClosure2x1(response))
                                }
                            }
                        })
    }

    /**
     * Builds the change-password dialog only when the fragment has an activity. Both buttons get
     * empty listeners here; the real OK handling is attached after show().
     */
    fun showChangePasswordDialog() {
        runWhenAttached { view ->
            if (view.activity != null) {

                val activity = view.activity as Activity
                val contentView = activity.layoutInflater.inflate(R.layout.dialog_change_password, null, false)

                val builder = DialogBuilder(view.activity!!, false)

                builder.setCustomView(contentView)
                val dialog = builder
                        .setPositiveButton(R.string.ok) { _, _ -> }
                        .setNegativeButton(R.string.cancel) { _, _ -> }
                        .create()
                dialog.show()

                // getButton returns a button only once the dialog has been shown. RxView.clicks
                // then sets the button's own click listener, replacing the dialog's handler, so
                // the dialog no longer closes by itself; PasswordChangeAction is handed the
                // dialog.
                val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

                RxView.clicks(okButton)
                        .map(VoidToUnit)
                        .subscribe(PasswordChangeAction(this@ProfilePresenter, contentView, dialog))
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // storeLiveData comes from the store DAO, and two observers are attached to it: the
        // onCreate closure and ProfileObserver with 0.
        storeLiveData = storeRepositoryLazy.value.storeDao.getLiveStore()
        storeLiveData?.observe(this, Observer { store ->
            runWhenAttached(ProfilePresenterOnCreateClosure1x1(store))
        })
        storeLiveData?.observe(this, ProfileObserver(this, 0))

        // A null brand setting sets both flags to false. nameRequired is taken from
        // docSignupRequirement, and saveUserInfo uses it to decide whether an empty DOCUMENT is
        // allowed.
        brandSettingRepositoryLazy.value.getBrandSetting().observeLiveData {

            nameRequired = it?.docSignupRequirement == BrandSetting.SignupRequirement.REQUIRED
            birthDateRequired = it?.dobSignupRequirement == BrandSetting.SignupRequirement.REQUIRED
        }
    }

    /**
     * Fetches the user's addresses and then merges in the locally stored address for storeId.
     */
    fun loadAddresses() {
        val store = AppSettings.getInstance().store ?: return

        addressesSubscription?.unsubscribe()
        addressesSubscription =
                webservices.userAddresses(AppSettings.getInstance().brand, store)
                        .compose(DefaultSchedulers<UserAddressesResponse>())
                        .subscribe(object : OnNextSubscriber<Any>() {
                            override fun onCompleted() {
                                runWhenAttached(ProfilePresenterLoadAddressesOnCompletedClosure1x1)
                            }

                            override fun onError(e: Throwable) {
                                runWhenAttached(ProfilePresenterLoadAddressesOnErrorClosure1x1(e, this@ProfilePresenter))
                            }

                            override fun onNext(o: Any?) {
                                val response = o as UserAddressesResponse

                                // The list is replaced even when the status is not Success; a
                                // missing data or address list gives an empty list.
                                addresses = response.data?.addresses?.toMutableList() ?: ArrayList()

                                if (response.statusType == BaseResponseOld.Status.Success) {
                                    // A new observer is added on each Success response. When it
                                    // fires, the entry whose userAddress id equals the stored one
                                    // takes the stored userAddress. For example, with server ids 5
                                    // and 7 and stored id 7, entry 7's userAddress is swapped. A
                                    // null stored value compares null == null and so matches the
                                    // first entry that has no id.
                                    addressRepository.getAddressById(AppSettings.getInstance().storeId)
                                            .observe(this@ProfilePresenter, Observer { address ->
                                                addresses.firstOrNull { it.userAddress?.id == address?.userAddress?.id }.let {
                                                    it?.userAddress = address?.userAddress
                                                }
                                                runWhenAttached(ProfilePresenterLoadAddressesOnNextClosure1x1x1(response, address))
                                            })
                                }

                            }
                        })
    }

    /**
     * Errors are ignored here. A response without a cards list skips the onNext closure, and only
     * onCompleted reaches the view.
     */
    fun loadCards() {
        val store = AppSettings.getInstance().store ?: return

        cardsSubscription?.unsubscribe()
        cardsSubscription =
                webservices.userCards(AppSettings.getInstance().brand, store)
                        .compose(DefaultSchedulers<UserCardsResponse>())
                        .subscribe(object : OnNextSubscriber<Any>() {
                            override fun onCompleted() {
                                runWhenAttached(ProfilePresenterLoadCardsOnCompletedClosure1x1)
                            }

                            override fun onError(e: Throwable) {
                            }

                            override fun onNext(o: Any?) {
                                val response = o as UserCardsResponse
                                response.data?.cards?.let {
                                    runWhenAttached(ProfilePresenterLoadCardsOnNextClosure1x1x1(it))
                                }
                            }
                        })
    }

    /**
     * Only a Success response updates anything. Its five fields go to updateUser, which refreshes
     * bkpUser and the user repository.
     */
    fun loadUser() {
        val store = AppSettings.getInstance().store ?: return

        userSubscription?.unsubscribe()
        userSubscription =
                webservices.userInfo(AppSettings.getInstance().brand, store)
                        .compose(DefaultSchedulers<LoyaltyProgramUserResponse>())
                        .subscribe(object : OnNextSubscriber<Any>() {
                            override fun onCompleted() {
                                runWhenAttached(ProfilePresenterLoadUserOnCompletedClosure1x1)
                            }

                            override fun onError(e: Throwable) {
                                runWhenAttached(ProfilePresenterLoadUserOnErrorClosure1x1(e, this@ProfilePresenter))
                            }

                            override fun onNext(o: Any?) {
                                val response = o as LoyaltyProgramUserResponse
                                if (response.statusType == BaseResponseOld.Status.Success) {
                                    updateUser(this@ProfilePresenter,
                                            response.data?.user_name,
                                            response.data?.user_document,
                                            response.data?.user_telephone,
                                            response.data?.user_email,
                                            response.data?.user_birthdate)
                                }
                            }
                        })
    }

    /**
     * The outcome is handled entirely by ResponseAction with 0.
     */
    fun deleteAccount() {
        val store = AppSettings.getInstance().store ?: return

        webservices.deleteAccount(AppSettings.getInstance().brand, store)
                .compose(DefaultSchedulers<DeletedAccountResponse>())
                .subscribe(ResponseAction(this, 0))
    }

    fun logout() {
        runWhenAttached(ProfilePresenterLogoutClosure)
    }

    fun onClickAddress(address: Address) {
        runWhenAttached(ProfilePresenterOnClickAddressClosure(address, this@ProfilePresenter))
    }

    /**
     * Runs in three steps: a change check, validation that stops at the first bad field, then a
     * request built from all the values. If no field differs from bkpUser, it returns without a
     * request or any view feedback.
     */
    fun saveUserInfo(values: List<UserInfoValues>) {
        val store = AppSettings.getInstance().store ?: return

        // Checks whether any field differs from the backup user
        val hasChanges = values.any {
            when (it.type) {
                UserInfoTypes.NAME ->
                    bkpUser.fullName != it.value
                UserInfoTypes.DOCUMENT ->
                    bkpUser.document != it.value
                UserInfoTypes.PHONE ->
                    bkpUser.telephone != it.value
                UserInfoTypes.EMAIL ->
                    bkpUser.email != it.value
                UserInfoTypes.DATE_OF_BIRTH ->
                    bkpUser.formattedBirthDate != it.value
            }
        }

        if (!hasChanges) {
            return
        }

        // Fields are checked in list order. The first error goes to the view through the closure,
        // and the return ends saveUserInfo, so later fields are not checked and nothing is sent.
        values.forEach {
            val errorMessage = when (it.type) {
                // The name is trimmed first, so "  " fails.
                UserInfoTypes.NAME ->
                    if (it.value.orEmpty().trim().isNotEmpty()) null else application.getString(R.string.name_error)
                UserInfoTypes.DOCUMENT -> {
                    // An empty document passes only when nameRequired is false. Otherwise it must
                    // be a valid CPF or CNPJ.
                    if (!nameRequired && it.value.orEmpty().isEmpty()) {
                        null
                    } else {
                        when {
                            ValidationUtil.isValidCpf(it.value.orEmpty()) -> null
                            ValidationUtil.isValidCnpj(it.value.orEmpty()) -> null
                            else -> application.getString(R.string.invalid_cpf_cnpj)
                        }
                    }
                }
                // Phone and email are always validated, including when they are empty.
                UserInfoTypes.PHONE -> {
                    if (ValidationUtil.isValidPhone(it.value.orEmpty())) null else application.getString(R.string.invalid_telephone)
                }
                UserInfoTypes.EMAIL -> {
                    if (ValidationUtil.isValidEmail(it.value.orEmpty())) null else application.getString(R.string.invalid_email)
                }
                UserInfoTypes.DATE_OF_BIRTH -> {
                    // An empty birth date passes only when birthDateRequired is false. Otherwise
                    // it passes only when ValidationUtil.isFutureDate returns true.
                    if (!birthDateRequired && it.value.orEmpty().isEmpty()) {
                        null
                    } else {
                        (if (ValidationUtil.isFutureDate(it.value.orEmpty())) null else application.getString(R.string.invalid_day))
                    }
                }
            }

            if (errorMessage != null) {
                runWhenAttached(ProfilePresenterOnSaveUserInfoClosure1x1x1(it, errorMessage))
                return
            }
        }

        // Each type maps to one API key. If a type appears twice, toMap keeps the later value.
        val map = values.map {
            when (it.type) {
                UserInfoTypes.NAME -> "name" to it.value
                // An empty document is sent as a placeholder value
                UserInfoTypes.DOCUMENT -> "document" to (if (it.value?.isNotEmpty() == true) it.value else "111")
                UserInfoTypes.PHONE -> "tel1" to it.value
                UserInfoTypes.EMAIL -> "email" to it.value
                UserInfoTypes.DATE_OF_BIRTH -> "birth_date" to it.value?.toApiDate()
            }
        }.toMap()

        // Tracked before the request, so the event is recorded even if the save then fails.
        getAnalytics().track("profile", "change_user_info")

        webservices.saveUserInfo(AppSettings.getInstance().brand, store, map)
                .compose(DefaultSchedulers<BasicResponse>())
                .subscribe(object : OnNextSubscriber<Any>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        runWhenAttached(ProfilePresenterOnSaveUserInfoOnErrorClosure2x1(e, this@ProfilePresenter))
                    }

                    override fun onNext(o: Any?) {
                        val response = o as BasicResponse
                        if (response.statusType == BaseResponseOld.Status.Success) {
                            runWhenAttached(ProfilePresenterOnSaveUserInfoOnNextClosure2x2(this@ProfilePresenter))
                            // Fields missing from the map fall back to bkpUser. Because the sent
                            // values are reused, an empty document is stored as "111", and
                            // birthDate receives the toApiDate string rather than the displayed
                            // format.
                            updateUser(this@ProfilePresenter,
                                    map["name"] ?: bkpUser.fullName,
                                    map["document"] ?: bkpUser.document,
                                    map["tel1"] ?: bkpUser.telephone,
                                    map["email"] ?: bkpUser.email,
                                    map["birth_date"] ?: bkpUser.birthDate)
                        } else {
                            runWhenAttached(ProfilePresenterOnSaveUserInfoOnNextClosure2x1(response, values, this@ProfilePresenter))
                        }
                    }
                })
    }

    /**
     * Analytics is tracked before the store check, so it is recorded even with no store.
     */
    fun removeCard(card: Card) {
        getAnalytics().track("profile", "remove_card")

        val store = AppSettings.getInstance().store ?: return

        // The view closure runs before the server answers. An error or a non-Success status calls
        // loadCards to fetch the list again. A null card id is sent as 0.
        runWhenAttached(ProfilePresenterRemoveCardClosure(card))

        webservices.deleteCard(AppSettings.getInstance().brand, store, card.id ?: 0L)
                .compose(DefaultSchedulers<BasicResponse>())
                .subscribe(object : OnNextSubscriber<Any>() {
                    override fun onError(e: Throwable) {
                        runWhenAttached(ProfilePresenterRemoveCardOnErrorClosure2x1)
                        loadCards()
                    }

                    override fun onNext(o: Any?) {
                        val response = o as BasicResponse
                        if (response.statusType != BaseResponseOld.Status.Success) {
                            runWhenAttached(ProfilePresenterRemoveCardOnNextClosure2x1(response))
                            loadCards()
                        }
                    }
                })
    }

    /**
     * An address equal to an entry in addresses, or one that already has an id, is only saved
     * locally through the repository. Any other address is first posted to the server.
     */
    fun saveAddress(address: Address) {

        val store = AppSettings.getInstance().store ?: return

        var currentAddress = address
        var showError = true

        // Matches by equality. If several entries match, the last one wins.
        addresses.forEach { addr ->
            if (addr == address) {
                currentAddress = addr
                showError = false
            }
        }

        if (!showError || currentAddress.id != null) {

            addressRepository.saveAddressWithTimestamp(currentAddress, AppSettings.getInstance().storeId) { savedAddress ->
                runWhenAttached(ProfilePresenterSaveAddressClosure2x1(savedAddress))
            }
        } else {

            webservices.saveUserAddresses(AppSettings.getInstance().brand, store, mapOf(("address" to address.toApiParams())))
                    .compose(DefaultSchedulers<AddAddressResponse>())
                    .subscribe(object : OnNextSubscriber<Any>() {
                        override fun onCompleted() {
                            runWhenAttached(ProfilePresenterSaveAddressOnCompletedClosure1x1)
                        }

                        override fun onError(e: Throwable) {
                            runWhenAttached(ProfilePresenterSaveAddressOnErrorClosure1x1(e, this@ProfilePresenter, address))
                        }

                        override fun onNext(o: Any?) {
                            val response = o as AddAddressResponse

                            // Here the status is compared with the enum's rawValue. On success,
                            // the server's userAddress is copied onto the address before the local
                            // save.
                            if (response.status == BaseResponseOld.Status.Success.rawValue && response.data != null) {
                                address.userAddress = response.data?.userAddress

                                addressRepository.saveAddressWithTimestamp(address, AppSettings.getInstance().storeId,
                                        ProfilePresenterSaveAddressOnNextClosure1x1(this@ProfilePresenter))

                            } else {

                                // This branch runs only when no entry matched, so currentAddress
                                // is the same object as address here.
                                addressRepository.saveAddressWithTimestamp(currentAddress, AppSettings.getInstance().storeId,
                                        ProfilePresenterSaveAddressOnNextClosure1x2(this@ProfilePresenter))
                            }
                        }
                    })
        }
    }

    companion object {
        @JvmStatic
        fun updateUser(presenter: ProfilePresenter,
                       name: String?, document: String?,
                       telephone: String?, email: String?, birthDate: String?) {
            // All five fields are overwritten, nulls included. The repository receives empty
            // strings for a null name, email or telephone, while document and birthDate pass
            // through as given.
            presenter.bkpUser.apply {
                fullName = name
                this.document = document
                this.telephone = telephone
                this.email = email
                this.birthDate = birthDate
            }

            presenter.userRepositoryLazy.value.setLoggedUserInfo(name.orEmpty(), email.orEmpty(), telephone.orEmpty(), document, birthDate)
        }

        @JvmStatic
        fun changeAddress(presenter: ProfilePresenter, contentView: View, dialog: AlertDialog, address: Address) {
            presenter.getAnalytics().track("profile", "change_address")

            val store = AppSettings.getInstance().store ?: return

            val addressEditText = contentView.findViewById<TextInputEditText>(R.id.address_name_text)
            val addressTextInput = contentView.findViewById<TextInputLayout>(R.id.address_name_text_input)

            if (addressEditText.text.toString().isEmpty()) {
                addressTextInput.error = presenter.application.getString(R.string.name_error)
                return
            } else {
                address.userAddress?.description = addressEditText.text.toString()
            }

            // Without a userAddress id no request is made and subscription stays null. The 2x1
            // closure then handles the change on the view alone.
            val subscription = address.userAddress?.id?.let {
                presenter.webservices.editUserAddresses(AppSettings.getInstance().brand, store,
                        mapOf("description" to address.userAddress?.description, "id" to it.toLong()))
                        .compose(DefaultSchedulers())
                        .subscribe(ProfilePresenterOnChangeAddressClosure1x1(presenter, contentView, dialog, address))
            }

            if (subscription == null) {
                presenter.runWhenAttached(ProfilePresenterOnChangeAddressClosure2x1(address, contentView, dialog))
            }
        }

        @JvmStatic
        fun removeAddress(presenter: ProfilePresenter, address: Address) {
            presenter.getAnalytics().track("profile", "remove_address")

            val store = AppSettings.getInstance().store ?: return

            // With a server id, the delete goes to the server. Without one, the first equal entry
            // is removed from addresses and the view is told directly.
            val subscription = address.userAddress?.id?.let {
                presenter.webservices.deleteUserAddresses(AppSettings.getInstance().brand, store, mapOf("id" to it.toLong()))
                        .compose(DefaultSchedulers())
                        .subscribe(ProfilePresenterOnRemoveAddressClosure1x1(presenter, address))
            }

            if (subscription == null) {
                presenter.addresses.remove(address)
                presenter.runWhenAttached(ProfilePresenterOnRemoveAddressClosure2x1(address))
            }
        }

        @JvmStatic
        fun changePreferences(presenter: ProfilePresenter, dialog: DialogInterface, checkedItems: BooleanArray) {
            val store = AppSettings.getInstance().store ?: return

            val map = mapOf("email" to checkedItems[0])

            presenter.preferencesSubscription?.unsubscribe()
            presenter.preferencesSubscription =
                    presenter.webservices.userChangesOptouts(AppSettings.getInstance().brand, store, map)
                            .compose(DefaultSchedulers())
                            .subscribe(ProfilePresenterOnChangePreferencesClosure(presenter, dialog, checkedItems))
        }
    }
}
