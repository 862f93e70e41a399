/*
 * Copies the review order fragment's saved fields into an Android Bundle and reads them back, so
 * they survive the fragment being recreated. save first lets the parent class write its state,
 * then writes each field under a key equal to its field name. restore reads those same keys into
 * the fields and then lets the parent restore its part. The two methods must list the same keys
 * with the same types. A field added to only one of them is either lost or read from a key that
 * was never written.
 */
package com.ellenia.direto.fragments

import android.os.Bundle

import com.ellenia.direto.base.`BasePresenterFragment$$Icepick`

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

// Icepick finds this helper by the fragment's class name followed by "$$Icepick".
class `ReviewOrderFragment$$Icepick`<T : ReviewOrderFragment> : `BasePresenterFragment$$Icepick`<T>() {
    companion object {
        /**
         * No custom Bundler is registered here, so the map stays empty.
         */
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        /**
         * The class-name string given to H is the base for every key below. This keeps these keys
         * apart from keys the parent class stores in the same bundle.
         */
        private val H = Injector.Helper("com.ellenia.direto.fragments.ReviewOrderFragment\$\$Icepick.", BUNDLERS)
    }

    override fun restore(fragment: T, bundle: Bundle?) {
        // A null bundle means nothing was saved, so every field keeps its current value and the
        // parent restore is skipped as well.
        if (bundle == null) {
            return
        }
        // Casting to a non-null enum type throws if the stored value is null. The same holds for
        // mPaymentPreference below.
        fragment.mFinishButtonState = H.getSerializable(bundle, "mFinishButtonState") as FinishButtonState
        fragment.mAddress = H.getString(bundle, "mAddress")
        fragment.mDeliveryFee = H.getString(bundle, "mDeliveryFee")
        fragment.mTotal = H.getString(bundle, "mTotal")
        fragment.mScheduledDescription = H.getString(bundle, "mScheduledDescription")
        fragment.mPaymentPreference = H.getSerializable(bundle, "mPaymentPreference") as ReviewOrderFragment.PaymentPreference
        fragment.mShowOnlinePaymentOption = H.getBoolean(bundle, "mShowOnlinePaymentOption")
        fragment.mBusinessHours = H.getParcelableArrayList(bundle, "mBusinessHours")
        // The boxed getters can return null, so these numbers may come back with no value.
        fragment.mMinWait = H.getBoxedInt(bundle, "mMinWait")
        fragment.mMaxWait = H.getBoxedInt(bundle, "mMaxWait")
        fragment.mStoreId = H.getLong(bundle, "mStoreId")
        fragment.mTotalPrice = H.getBoxedDouble(bundle, "mTotalPrice")
        fragment.mSubtotalPrice = H.getBoxedDouble(bundle, "mSubtotalPrice")
        fragment.mMinimumOrder = H.getBoxedDouble(bundle, "mMinimumOrder")
        fragment.mScrolledToBottom = H.getBoolean(bundle, "mScrolledToBottom")
        fragment.mHasTakeOut = H.getBoolean(bundle, "mHasTakeOut")
        fragment.mIsTakeout = H.getBoolean(bundle, "mIsTakeout")
        fragment.mTakeoutTime = H.getBoxedInt(bundle, "mTakeoutTime")
        // Parent state is restored last, while save writes it first.
        super.restore(fragment, bundle)
    }

    override fun save(fragment: T, bundle: Bundle?) {
        // Unlike restore, save has no null check on bundle and passes it straight to the parent
        // and to H.
        super.save(fragment, bundle)
        H.putSerializable(bundle, "mFinishButtonState", fragment.mFinishButtonState)
        H.putString(bundle, "mAddress", fragment.mAddress)
        H.putString(bundle, "mDeliveryFee", fragment.mDeliveryFee)
        H.putString(bundle, "mTotal", fragment.mTotal)
        H.putString(bundle, "mScheduledDescription", fragment.mScheduledDescription)
        H.putSerializable(bundle, "mPaymentPreference", fragment.mPaymentPreference)
        H.putBoolean(bundle, "mShowOnlinePaymentOption", fragment.mShowOnlinePaymentOption)
        H.putParcelableArrayList(bundle, "mBusinessHours", fragment.mBusinessHours)
        H.putBoxedInt(bundle, "mMinWait", fragment.mMinWait)
        H.putBoxedInt(bundle, "mMaxWait", fragment.mMaxWait)
        H.putLong(bundle, "mStoreId", fragment.mStoreId)
        H.putBoxedDouble(bundle, "mTotalPrice", fragment.mTotalPrice)
        H.putBoxedDouble(bundle, "mSubtotalPrice", fragment.mSubtotalPrice)
        H.putBoxedDouble(bundle, "mMinimumOrder", fragment.mMinimumOrder)
        H.putBoolean(bundle, "mScrolledToBottom", fragment.mScrolledToBottom)
        H.putBoolean(bundle, "mHasTakeOut", fragment.mHasTakeOut)
        H.putBoolean(bundle, "mIsTakeout", fragment.mIsTakeout)
        H.putBoxedInt(bundle, "mTakeoutTime", fragment.mTakeoutTime)
    }
}
