/*
 * Turns one loyalty program entry into LiveData for a promotion card: a title, a description, an
 * icon, a progress bar, a rewards banner and a top margin. The constructor binds the given item
 * right away, and bindLoyaltyData can be called again later to rebind. All values are set with
 * postValue, so binding may run on any thread and observers see them later on the main thread. The
 * progress bar is shown only to logged-in users of stamp-style programs, and its markers are built
 * from the program's rewards and required count.
 */
package com.ellenia.direto.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.colored
import com.ellenia.direto.extensions.emphasized
import com.ellenia.direto.helpers.ColorHelper
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.LoyaltyProgram
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.PromotionData
import com.ellenia.direto.widgets.DoubleProgressBar
import com.ellenia.theReefLoungeBurger.R

class LoyaltyViewModel(item: PromotionData.LoyaltyProgramData) : BaseViewModel() {
    @JvmField
    val title = MutableLiveData<String>()
    @JvmField
    val description = MutableLiveData<CharSequence>()
    @JvmField
    val progressLabel = MutableLiveData<CharSequence>()
    val progressData = MutableLiveData<DoubleProgressBar.ProgressData>()
    @JvmField
    val progressVisible = MutableLiveData<Boolean>()
    @JvmField
    val rewardsText = MutableLiveData<CharSequence>()
    @JvmField
    val rewardsColor = MutableLiveData<Int>()
    @JvmField
    val iconResId = MutableLiveData<Int>()
    @JvmField
    val progressTopMargin = MutableLiveData<Int>()

    init {
        bindLoyaltyData(item)
    }

    /**
     * Reads UserRepository and AppSettings at call time, so after a login or brand color change
     * the card updates only if this method is called again.
     */
    fun bindLoyaltyData(data: PromotionData.LoyaltyProgramData) {
        val loyaltyProgram = data.loyaltyProgram
        // Every type other than SpentMoneyMinimumValue and Points counts as stamp-style and gets a
        // progress bar.
        val isStampClubProgram = loyaltyProgram.type != LoyaltyProgram.LoyaltyType.SpentMoneyMinimumValue &&
                loyaltyProgram.type != LoyaltyProgram.LoyaltyType.Points
        val isRewardAvailable = loyaltyProgram.isRewardAvailable()
        val redeemableRewardsCount = loyaltyProgram.redeemableRewards?.size ?: 0
        val isLogged = UserRepository.isLoggedIn()

        val currentOrderStatus = data.order?.status
        // The margin is 20dp in pixels when addMargin is set and 0 otherwise; it is posted as
        // progressTopMargin.
        val verticalMargin = if (data.addMargin) app.resources.getDimensionPixelSize(R.dimen.twenty_dp) else 0

        // Progress bar
        if (isStampClubProgram && isLogged) {
            progressVisible.postValue(true)
            progressLabel.postValue(loyaltyProgram.userProgress?.approvedAndPendingText)

            val approved = loyaltyProgram.userProgress?.approvedPercent ?: 0.0
            val pending = loyaltyProgram.userProgress?.pendingPercent ?: 0.0
            val requiredProgress = loyaltyProgram.valueBaseCount ?: 0.0

            val type = loyaltyProgram.type

            val emphasisPoints = mutableMapOf<Double, String?>()
            val sliders = mutableListOf<Double>()

            if (type == LoyaltyProgram.LoyaltyType.Progressive) {
                // toInt truncates, so a required count of 4.7 gives steps 0 to 4.
                val rewardAmount = requiredProgress.toInt()
                val availableRewards = loyaltyProgram.availableRewards ?: mutableListOf()
                // The range is inclusive. For example, with a required count of 3.0 and rewards at
                // counts 1 and 3 (amounts 1.0 and 3.0), emphasis points go at 1.0 and 3.0 and
                // sliders at 0.0 and 2.0. An emphasis point is keyed by requirementAmount, not by
                // i, and two rewards with the same amount keep only the last text.
                for (i in 0..rewardAmount) {
                    val reward = availableRewards.firstOrNull { it.requirementCount == i }
                    if (reward != null)
                        emphasisPoints[reward.requirementAmount] = reward.stepRewardText
                    else
                        sliders.add(i.toDouble())
                }

            } else if (type == LoyaltyProgram.LoyaltyType.Returning) {
                val rewardAmount = requiredProgress.toInt()
                emphasisPoints[requiredProgress] = loyaltyProgram.availableRewards?.get(0)?.benefitValueString
                // Here the range is exclusive. For example, a count of 5.0 gives sliders 0.0 to
                // 4.0 and a single emphasis point at 5.0 that shows the first reward's benefit.
                for (i in 0 until rewardAmount) {
                    sliders.add(i.toDouble())
                }

            } else {
                emphasisPoints[requiredProgress] = loyaltyProgram.availableRewards?.get(0)?.benefitValueString
            }

            // A null reward text becomes an empty string, so the bar always gets a non-null label
            // for each point.
            progressData.postValue(DoubleProgressBar.ProgressData(approved, pending, requiredProgress, emphasisPoints.mapValues { it.value.orEmpty() }, sliders))
        } else
            progressVisible.postValue(false)

        // Rewards
        if (isRewardAvailable && isLogged) {
            // Joins the pluralized count of redeemable rewards in the brand color, a space and the
            // awaiting text. The card background uses the brand color at 6% alpha.
            rewardsText.postValue(TextUtils.concat(app.resources.getQuantityString(R.plurals.rewards, redeemableRewardsCount, redeemableRewardsCount).colored(AppSettings.getInstance().color), " ", app.resources.getString(R.string.awaiting_you)))
            rewardsColor.postValue(ColorHelper.withAlpha(AppSettings.getInstance().color, 0.06f))
        } else {
            // With no reward, or when logged out, the card shows gray details text on white.
            rewardsText.postValue(app.resources.getString(R.string.see_more_program_details).colored(app.resources.getColor(R.color.darkGray)))
            rewardsColor.postValue(app.resources.getColor(R.color.white))
        }

        // Description
        val description: CharSequence = if ((currentOrderStatus == BasicOrder.StatusType.Waiting || currentOrderStatus == BasicOrder.StatusType.Scheduled))
            // A waiting or scheduled order takes priority, and its bold colored notice goes above
            // the program description.
            TextUtils.concat(DeliveryApplication.getInstance().resources.getString(R.string.order_waiting_approve).colored(AppSettings.getInstance().color).emphasized(), "\n\n", loyaltyProgram.displayDescription)
        else if (data.order?.total ?: 0.0 > 0.0 &&
            loyaltyProgram.type == LoyaltyProgram.LoyaltyType.Points &&
            loyaltyProgram.userProgress != null &&
            (currentOrderStatus != null && !BasicOrder.excludedStatuses().contains(currentOrderStatus)))
                // Reached only for Points programs with user progress, an order total above zero
                // and an order status not in excludedStatuses. A missing order counts as a total
                // of 0.0 and falls through to the plain description.
                TextUtils.concat(loyaltyProgram.userProgress?.getAcquiredPointsText(data.order?.total ?: 0.0, currentOrderStatus) ?: "", "\n\n", loyaltyProgram.displayDescription)
        else
            loyaltyProgram.displayDescription

        // Others
        progressTopMargin.postValue(verticalMargin)
        title.postValue(loyaltyProgram.name)
        this.description.postValue(description)
        iconResId.postValue(loyaltyProgram.iconResource)
    }
}
