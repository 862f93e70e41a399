/*
 * On click, dismisses the dialog, records a redirect analytics event and saves storeEncoded as the
 * last store. It then starts StoreActivity with arguments that open StoreParentFragment for the
 * given store, colour and default address.
 */
package app.listeners3

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.helpers.DialogHelper
import com.ellenia.direto.model.entity.Address

class NearbyRedirectListener(val from: String, val storeEncoded : String?, val context: Context, val storeId: Long, val storeColor : String?, val defaultAddress: Address?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // A non-empty from is sent through enqueue with a from property, and an empty one is
        // tracked with no properties.
        if (from.isNotEmpty()) {
            DialogHelper.getAnalytics().enqueue(
                "address", "redirect_to_nearby_location",
                mapOf(Pair("from", from))
            )
        } else {
            DialogHelper.getAnalytics().track("address", "redirect_to_nearby_location")
        }
        // The preference is written before the activity starts, so the new screen can already read
        // it.
        AppPreferences.getInstance().putString("last_store_encoded", storeEncoded)
        val intent = Intent(context, StoreActivity::class.java)
        // If StoreActivity is already in the task, every activity above it is finished rather than
        // stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val args = Bundle()
        args.putString("fragment_name", StoreParentFragment::class.java.name)
        args.putLong("store_id", storeId)
        args.putString("store_color", storeColor)
        args.putString("store_encoded", storeEncoded)
        // storeColor, storeEncoded and defaultAddress may be null and are stored as null extras.
        args.putParcelable("param_default_address", defaultAddress)
        intent.putExtras(args)
        context.startActivity(intent)
    }
}
