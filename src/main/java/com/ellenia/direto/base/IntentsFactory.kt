/*
 * Builds the Intents that open app screens and external actions. Most screen intents target a host
 * activity and pass a fragment class name under "fragment_name", so the host can show that
 * fragment; other extras carry its parameters. Dial, e-mail, directions and WhatsApp intents are
 * plain action-plus-URI intents made by createIntentWithUri. Two builders have side effects beyond
 * the returned Intent: createStoreIntent changes the Store passed in, and
 * createStoreIntentFromEncoded writes the encoded store to AppSettings.
 */
package com.ellenia.direto.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.ellenia.direto.activities.AddressActivity
import com.ellenia.direto.activities.AuthenticationActivity
import com.ellenia.direto.activities.BrandActivity
import com.ellenia.direto.activities.OrderSingleActivity
import com.ellenia.direto.activities.PaymentMethodsActivity
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.fragments.AddressParentFragment
import com.ellenia.direto.fragments.BrandFragment
import com.ellenia.direto.fragments.FillAdditionalUserInfoFragment
import com.ellenia.direto.fragments.InstallmentsFragment
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.fragments.LastOrdersFragment
import com.ellenia.direto.fragments.OnlineCheckoutFragment
import com.ellenia.direto.fragments.OrderCheckoutDoneFragment
import com.ellenia.direto.fragments.OrderSingleFragment
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.fragments.PizzaItemsFragment
import com.ellenia.direto.fragments.SchedulerFragment
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.fragments.ToolBarWebViewFragment
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R

object IntentsFactory {
    /**
     * Base for the scheduling and billing address intents, which add their own extras on top of
     * it.
     */
    fun createAddressIntent(context: Context?): Intent {
        val intent = Intent(context, AddressActivity::class.java)
        intent.putExtra("fragment_name", AddressParentFragment::class.java.name)
        return intent
    }

    @JvmStatic
    fun createSchedulingAddressIntent(context: Context?, scheduling: String?, from: String): Intent {
        val intent = createAddressIntent(context)
        intent.putExtra("scheduling", scheduling)
        intent.putExtra("from", from)
        return intent
    }

    /**
     * Creates the intent to the authentication
     */
    @JvmStatic
    @JvmOverloads
    fun createAuthenticationIntent(context: Context?, from: String, startOnSignUp: Boolean = true, fromLandingPf: Boolean = false): Intent {
        val intent = Intent(context, AuthenticationActivity::class.java)
        intent.putExtra("start_on_sign_up", startOnSignUp)
        intent.putExtra("from_landing_pf", fromLandingPf)
        intent.putExtra("from", from)
        return intent
    }

    @JvmStatic
    fun createBrandIntent(context: Context?, askedPermission: Boolean): Intent {
        // The fragment name and the permission flag go into separate bundles, and both are merged
        // into the same extras. CLEAR_TOP finishes any activities above an existing BrandActivity
        // instead of starting a new one.
        val intent = Intent(context, BrandActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fragment_name", BrandFragment::class.java.name)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val parameters = Bundle()
        parameters.putBoolean("param_asked_permission", askedPermission)
        intent.putExtras(parameters)
        return intent
    }

    @JvmStatic
    fun createBillingAddressIntent(context: Context?): Intent {
        val intent = createAddressIntent(context)
        intent.putExtra("ignore_delivery_area", true)
        // The title comes from the application instance's resources, so this requires
        // DeliveryApplication.onCreate to have run.
        intent.putExtra("title", DeliveryApplication.instance.getResources().getString(R.string.choose_billing_address))
        intent.putExtra("from", "billing_address")
        return intent
    }

    @JvmStatic
    fun createDialIntent(phone: String): Intent {
        // The regex removes every character that is not a digit, along with all whitespace and
        // '+', so only digits remain; e.g. "(11) 2345-6789" becomes "1123456789".
        val uri = Uri.parse("tel:" + phone.replace("[^0-9 ]|[\\s+]".toRegex(), ""));
        return createIntentWithUri(Intent.ACTION_DIAL, uri)
    }

    /**
     * Creates an intent to open the default e-mail app
     */
    @JvmStatic
    fun createEmailIntent(email: String): Intent {
        val uri = Uri.parse("mailto:$email")
        return createIntentWithUri(Intent.ACTION_VIEW, uri)
    }

    /**
     * Each field name is followed by a comma, including the last one: names "email" and "phone"
     * give "email,phone,", and an empty list gives "".
     */
    fun createMissingFieldsIntent(context: Context?, missingFields: List<MissingField>): Intent {
        val fields = StringBuilder()
        for (field in missingFields) {
            fields.append(field.name)
            fields.append(",")
        }
        val intent = Intent(context, DeliveryActivity::class.java)
        intent.putExtra("fragment_name", FillAdditionalUserInfoFragment::class.java.name)
        intent.putExtra("missing_fields", fields.toString())
        return intent
    }

    /**
     * The destination parameter is "lat,lng" exactly as passed, e.g. "-23.5" and "-46.6" give
     * "-23.5,-46.6".
     */
    @JvmStatic
    fun createDirectionsIntent(lat: String, lng: String): Intent {
        var intent = Intent()
        try {
            val uri = Uri.Builder()
                .scheme("https")
                .authority("www.google.com")
                .appendPath("maps")
                .appendPath("dir")
                .appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter("destination", lat + "," + lng)
                .build()
                .toString()
            intent = createIntentWithUri(Intent.ACTION_VIEW, Uri.parse(uri))
        } catch (e: NullPointerException) {
            // Falls back to the empty intent
        }
        // After a NullPointerException, this is an Intent with no action or data.
        return intent
    }

    @JvmStatic
    fun createInstallmentsIntent(context: Context, selectable: Boolean, total: Double, brand: String?): Intent {
        val intent = Intent(context, DeliveryActivity::class.java)
        intent.putExtra("fragment_name", InstallmentsFragment::class.java.name)
        intent.putExtra("selectable", selectable)
        intent.putExtra("total", total)
        // When brand is null the "card_brand" extra is left out rather than stored as null.
        if (brand != null) {
            intent.putExtra("card_brand", brand)
        }
        return intent
    }

    @JvmStatic
    fun createItemIntent(context: Context?, item: Item?, isPizza: Boolean): Intent {
        val intent: Intent
        // Pizza items open in DeliveryActivity with PizzaItemsFragment. All other items open in
        // ItemOptionsActivity with ItemOptionsFragment. Both put the item under the same "item"
        // key.
        if (isPizza) {
            intent = Intent(context, DeliveryActivity::class.java)
            intent.putExtra("fragment_name", PizzaItemsFragment::class.java.name)
            intent.putExtra("item", item)
        } else {
            intent = Intent(context, ItemOptionsActivity::class.java)
            intent.putExtra("fragment_name", ItemOptionsFragment::class.java.name)
            intent.putExtra("item", item)
        }
        return intent
    }

    fun createOnlineCheckoutIntent(context: Context?, payment: PaymentOrder?): Intent {
        val intent = Intent(context, DeliveryActivity::class.java)
        intent.putExtra("fragment_name", OnlineCheckoutFragment::class.java.name)
        intent.putExtra("payment_order", payment)
        return intent
    }

    @JvmStatic
    fun createOrderCheckoutDoneIntent(context: Context?, orderId: Long, storeEncoded: String?): Intent {
        // Uses the same "order_id" and "store_encoded" keys as createOrderSingleIntent, and always
        // asks for a back button.
        val intent = Intent(context, DeliveryActivity::class.java)
        intent.putExtra("fragment_name", OrderCheckoutDoneFragment::class.java.name)
        intent.putExtra("order_id", orderId)
        intent.putExtra("store_encoded", storeEncoded)
        intent.putExtra("show_back", true)
        return intent
    }

    /**
     * Creates the intent for the order
     */
    @JvmStatic
    fun createOrderSingleIntent(context: Context?, orderId: Long, storeEncoded: String?, showRepeatOrder: Boolean): Intent {
        val intent = Intent(context, OrderSingleActivity::class.java)
        intent.putExtra("fragment_name", OrderSingleFragment::class.java.name)
        intent.putExtra("order_id", orderId)
        intent.putExtra("store_encoded", storeEncoded)
        intent.putExtra("show_repeat_order", showRepeatOrder)
        return intent
    }

    /**
     * Creates the intent for the last orders
     */
    @JvmStatic
    fun createOrdersIntent(context: Context?, showBack: Boolean): Intent {
        val intent = Intent(context, DeliveryActivity::class.java)
        intent.putExtra("fragment_name", LastOrdersFragment::class.java.name)
        intent.putExtra("show_back", showBack)
        return intent
    }

    /**
     * Creates the intent for the payment methods
     */
    fun createPaymentMethodsIntent(context: Context?): Intent {
        // The fragment name is placed in a Bundle here instead of being added with putExtra, but
        // it ends up under the same "fragment_name" extra.
        val intent = Intent(context, PaymentMethodsActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fragment_name", PaymentMethodsFragment::class.java.name)
        intent.putExtras(bundle)
        return intent
    }

    @JvmStatic
    fun createSchedulerIntent(context: Context?): Intent {
        val intent = Intent(context, DeliveryActivity::class.java)
        intent.putExtra("fragment_name", SchedulerFragment::class.java.name)
        return intent
    }

    /**
     * Creates an intent with the given action and data uri
     */
    @JvmStatic
    fun createIntentWithUri(action: String?, uri: Uri?): Intent {
        // Both action and uri may be null, which gives an Intent without that part.
        return Intent(action, uri)
    }

    /**
     * Creates the intent to a store.
     */
    @JvmStatic
    fun createStoreIntent(context: Context?, store: Store?, address: Address?): Intent {
        val intent = Intent(context, StoreActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fragment_name", StoreParentFragment::class.java.name)
        // clearBrand is called on the caller's Store object before it is put in the bundle, so the
        // caller's object is changed too; a null store skips this call and is stored as null.
        store?.clearBrand()
        bundle.putParcelable("store", store)
        bundle.putParcelable("param_default_address", address)
        intent.putExtras(bundle)
        // CLEAR_TOP brings back an existing StoreActivity and finishes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * Creates an intent for the store using the encoded store
     *
     * @param storeEncoded - The encoded store
     * @param address      -Nullable
     * @return - The Intent
     */
    @JvmStatic
    fun createStoreIntentFromEncoded(context: Context?, storeEncoded: String, address: Address?): Intent {
        val intent = Intent(context, StoreActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val bundle = Bundle()
        bundle.putString("fragment_name", StoreParentFragment::class.java.name)
        bundle.putString("store_encoded", storeEncoded)
        bundle.putParcelable("param_default_address", address)
        intent.putExtras(bundle)
        // Saves the encoded store to AppSettings while the intent is being built, even if the
        // intent is never started.
        AppSettings.getInstance().store = storeEncoded
        return intent
    }

    @JvmStatic
    fun createWebViewIntent(context: Context?, url: String, title: String?): Intent {
        val intent = Intent(context, DeliveryActivity::class.java)
        intent.putExtra("fragment_name", ToolBarWebViewFragment::class.java.name)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        return intent
    }

    /**
     * Creates an intent that opens a WhatsApp chat with the contact. The phone should have an area code.
     */
    fun createWhatsAppIntent(whatsAppContact: String): Intent {
        // After the same digit-only cleanup as the dial intent, a fixed "+55" is placed before the
        // number; e.g. "11 91234-5678" gives phone=+5511912345678.
        val uri = Uri.parse("https://api.whatsapp.com/send?phone=+55" + whatsAppContact.replace("[^0-9 ]|[\\s+]".toRegex(), ""))
        return createIntentWithUri(Intent.ACTION_VIEW, uri)
    }
}
