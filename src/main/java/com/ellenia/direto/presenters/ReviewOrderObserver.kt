/*
 * Reacts to ReviewOrderPresenter's LiveData sources by writing presenter fields and queuing UI
 * closures. Promotions may auto-apply one reward. The user branch resets hasVoucherPrompt, so the
 * next promotions emission can prompt again. A store emission resets the cart when the store id
 * changes, then re-ensures the cart and reloads business hours. The upsell branch stores the
 * candidates on success and only logs an error otherwise.
 */
package com.ellenia.direto.presenters

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.extensions.bold
import com.ellenia.direto.extensions.colored
import com.ellenia.direto.model.entity.LoyaltyProgram
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.model.entity.RewardInfo
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.repositories.UpsellItemRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.theReefLoungeBurger.R
import rx.subjects.BehaviorSubject
import timber.log.Timber

// One observer class for several ReviewOrderPresenter sources; [type] picks the source:
// 0 promotions, 1 user, 2 store, anything else upsell items.
class ReviewOrderObserver(val presenter: ReviewOrderPresenter, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(type) {
            0 -> {
                val promotions = t as Promotions?
                presenter.apply {
                    loyaltyProgram = promotions?.loyalty
                    memberGetMember = promotions?.memberGetMember
                    // Auto-applying happens only when no prompt was made yet, a user is logged in,
                    // no voucher code is stored, and the cart holds no voucher or reward; a null
                    // cart counts as holding none.
                    if (!hasVoucherPrompt && UserRepository.hasLoggedUser() && AppPreferences.getInstance().voucherCode.isNullOrEmpty() && cartWithItems?.cart?.voucher == null &&
                        cartWithItems?.cart?.run {
                            hasLoyaltyReward() || hasMemberGetMemberReward() || hasVoucher()
                        } != true) {
                        // Only the first redeemable reward is considered.
                        loyaltyProgram?.redeemableRewards?.firstOrNull()?.let {
                            // If that reward exists but is skipped here or for Points, the run
                            // block below is not reached, because let still returns Unit. So a
                            // member-get-member reward is then not applied either.
                            if (memberGetMember?.isRewardActive() == true) {
                                return@let
                            }
                            if (loyaltyProgram?.type == LoyaltyProgram.LoyaltyType.Points) {
                                return@let
                            }
                            hasVoucherPrompt = true
                            applyPromotion(RewardInfo.Promotion.Loyalty, it.rewardId)
                        } ?: run {
                            // Reached only when there is no loyalty program or no redeemable
                            // reward.
                            if (memberGetMember?.isRewardActive() == true) {
                                val reward = memberGetMember?.reward
                                hasVoucherPrompt = true
                                applyPromotion(RewardInfo.Promotion.MemberGetMember, reward?.rewardId)
                            }
                        }
                    }
                }
                // Promotions are set up with the cart whether or not a reward was applied.
                presenter.runWithCart(ReviewOrderPresenterSetUpPromotionsClosure(presenter))
            }
            1 -> {
                val user = t as User?
                presenter.apply {
                    // A signed-out user also clears any applied promotion and the loyalty prompt
                    // flag.
                    if (user == null) {
                        this.user = null
                        isUserLoggedIn = false
                        hasLoyaltyPrompt = false
                        removeAppliedPromotion()
                    } else {
                        this.user = user
                        runWhenAttached(ReviewOrderPresenterSetupUserObserverClosure1x1x1(presenter))
                        // A stored voucher code is applied only when the cart has no voucher yet,
                        // so it is not applied a second time.
                        if (AppPreferences.getInstance().voucherCode != null && this.cartWithItems?.cart?.voucher == null) {
                            val voucherCode = AppPreferences.getInstance().voucherCode
                            presenter.applyPromotion(RewardInfo.Promotion.Voucher, null, voucherCode, true)
                        }
                        loadVoucher()
                        hasVoucherPrompt = false
                    }
                }
            }
            2 -> {
                val store = t as Store?
                if (store != null) {
                    // False for the first store, so the cart is reset only when switching from
                    // store A to a different store B.
                    val isChangedStore = presenter.store != null && presenter.store?.id != store.id
                    presenter.store = store
                    presenter.runWhenAttached(ReviewOrderPresenterSetupStoreObserverClosure1x1(store))
                    presenter.runWhenAttached(ReviewOrderPresenterSetupStoreObserverClosure1x2)
                    presenter.loadBusinessHours(store.encodedName)
                    if (isChangedStore) {
                        // Clearing the cart and replacing the subject happen before
                        // ensureCartExists and runWithCart are called, so the old store's cart is
                        // not kept.
                        presenter.cartWithItems = null
                        presenter.cartSubject = BehaviorSubject.create()
                    }
                    presenter.cartRepository.ensureCartExists(store.id, ReviewOrderPresenterSetupStoreObserverClosure1x3(presenter, store))
                    presenter.runWithCart(ReviewOrderPresenterSetupStoreObserverClosure1x4(presenter, store))
                    if (store.splittingConfig?.acceptSplitPayment == true) {
                        // If splittingConfig is null by this point, the count falls back to 0.
                        val maxNumberOfInstallments = store.splittingConfig?.maxNumberOfInstallments ?: 0
                        presenter.apply {
                            val payYourOrder = application.getString(R.string.pay_your_order_)
                            // The count is formatted into the string, then bolded and coloured
                            // green as one span.
                            val installmentLabel = application.getString(R.string.up_to_x_times, maxNumberOfInstallments)?.bold()?.colored(ContextCompat.getColor(presenter.application, R.color.green))
                            val onTheCard = application.getString(R.string._on_the_card)
                            // TextUtils.concat keeps the spans, so only the installment part shows
                            // as bold and green.
                            val payment = TextUtils.concat(payYourOrder, installmentLabel, onTheCard)
                            runWhenAttached(ReviewOrderPresenterSetupStoreObserverClosure1x5(payment))
                        }
                    } else {
                        // Stores without split payment get their own closure instead of the
                        // installment text.
                        presenter.runWhenAttached(ReviewOrderPresenterSetupStoreObserverClosure1x6)
                    }
                }
            }
            else -> {
                val result = t as UpsellItemRepository.Result?
                when (result) {
                    is UpsellItemRepository.Result.Success -> {
                        presenter.candidateItems = result.data
                        presenter.runWhenAttached(ReviewOrderPresenterRequestUpsellItemsClosure2x1x1(result))
                    }
                    is UpsellItemRepository.Result.Error -> {
                        // An error only logs; candidateItems keep their previous value.
                        Timber.e(result.error, "Error getting upsell items")
                    }
                    null -> {}
                }
            }
        }
    }
}
