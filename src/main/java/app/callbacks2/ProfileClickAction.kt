package app.callbacks2

import com.ellenia.direto.adapters.ProfileAdapter
import rx.functions.Action1

class ProfileClickAction(
    val items: ProfileAdapter.ProfileItems?,
    val phaseIndex: Int
) :
    Action1<Any?> {
    override fun call(value: Any?) {
        when (phaseIndex) {
            0 -> {
                val profileAddress = items?.profileAddress
                if (profileAddress != null) {
                    val address = profileAddress.address
                    if (address != null) {
                        profileAddress.onClick.invoke(address)
                    }
                }
            }

            1 -> {
                val profileAddress = items?.profileAddress
                if (profileAddress != null) {
                    val address = profileAddress.address
                    if (address != null) {
                        profileAddress.onClick.invoke(address)
                    }
                }
            }

            2 -> items?.onMoreClick?.invoke()

            else -> {
                val profileCard = items!!.profileCard
                if (profileCard != null) {
                    profileCard.onClick?.invoke(profileCard.card)
                }
            }
        }
    }
}
