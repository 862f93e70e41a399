/*
 * RxJava action for profile list clicks that ignores the emitted value and acts on the bound
 * profile items according to the phase index.
 */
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
                // Phases 0 and 1 behave the same way, passing the address to onSelect only when
                // both the profile address and its address are present.
                val profileAddress = items?.profileAddress
                if (profileAddress != null) {
                    val address = profileAddress.address
                    if (address != null) {
                        profileAddress.onSelect.invoke(address)
                    }
                }
            }

            1 -> {
                val profileAddress = items?.profileAddress
                if (profileAddress != null) {
                    val address = profileAddress.address
                    if (address != null) {
                        profileAddress.onSelect.invoke(address)
                    }
                }
            }

            // A null items or action makes this a no-op.
            2 -> items?.action?.invoke()

            else -> {
                // Unlike the other phases this one requires items to be non-null, and it removes
                // the card only when a profile card exists.
                val profileCard = items!!.profileCard
                if (profileCard != null) {
                    profileCard.onRemove.invoke(profileCard.card)
                }
            }
        }
    }
}
