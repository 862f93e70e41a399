/*
 * Builds a member-get-member promotion card: a bold reward description, an optional
 * awaiting-reward banner and an action label that depends on login state. It also routes the
 * action click. The click logic reads canRefer, which bindData sets, so bindData must run first;
 * the constructor does that. Navigation to login goes through the parent PromotionsViewModel's
 * intent LiveData.
 */
package com.ellenia.direto.viewmodel

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.asHint
import com.ellenia.direto.extensions.colored
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.extensions.formatted
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.PromotionData
import com.ellenia.theReefLoungeBurger.R

class MemberGetMemberViewModel(data: PromotionData.MemberGetMemberData, val promotionsViewModel: PromotionsViewModel) : BaseViewModel() {
    val description = MutableLiveData<CharSequence>()
    val awaitingText = MutableLiveData<CharSequence>()
    val actionText = MutableLiveData<CharSequence>()
    var canRefer = false
    val awaitingVisible = MutableLiveData<Boolean>()

    init {
        bindData(data)
    }

    /**
     * There are three cases: a logged-out user goes to authentication, a user who can refer opens
     * the referral flow in the view's activity, and a logged-in user who has not yet ordered gets
     * nothing. Calling setValue on the parent requires the main thread.
     */
    fun referFriends(view: View) {
        if (!UserRepository.isLoggedIn())
            promotionsViewModel.startIntentLiveData.setValue(IntentsFactory.createAuthenticationIntent(app, "promotion"))
        else if (canRefer)
            view.findActivity()?.let { FlutterHelper.getInstance().startMemberGetMember(it, "promotion") }
    }

    fun bindData(data: PromotionData.MemberGetMemberData) {
        val reward = data.memberGetMember.reward
        val isLogged = UserRepository.isLoggedIn()
        val isProgress = data.memberGetMember.isRewardActive()
        // A null order flag counts as false, so referral stays off until the user is known to have
        // ordered.
        canRefer = data.memberGetMember.userHasMadeAnOrder ?: false

        // Sets the action label synchronously and before the posted values. When logged in without
        // an order, the label is shown as a hint.
        actionText.setValue( if (isLogged) if (canRefer) app.getString(R.string.refer_friends) else app.getString(R.string.make_an_order_to_refer).asHint()
        else app.getString(R.string.login_or_sign_up_to_refer))

        if (isProgress && isLogged) {
            awaitingVisible.postValue(true)
            awaitingText.postValue(TextUtils.concat(app.resources.getQuantityString(R.plurals.rewards, 1, 1).colored(AppSettings.getInstance().color), (" " + app.getString(R.string.awaiting_you))))
        } else
            awaitingVisible.postValue(false)

        // The choice depends on the enum's declaration order. For example, an amount of 10.0 gives
        // "10%" and 12.5 gives "12.5%". With no reward, the text is empty.
        val rewardText = reward?.let {
            when (it.rewardType.ordinal) {
                // Percentage reward
                0 -> "${it.benefitValueAmount.let { amount -> if (amount.rem(1) == 0.0) amount.toInt() else amount }}%"
                1 -> it.benefitValueAmount.formatted()
                else -> it.benefitText
            }
        } ?: ""

        description.postValue(app.getString(R.string.member_get_member_description, rewardText).run {
            // Bold from index 5 to just past the reward text
            val boldEnd = rewardText.length + 5 + 1

            SpannableStringBuilder(this)
                    .apply {
                        setSpan(StyleSpan(Typeface.BOLD), 5, boldEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
        })
    }
}
