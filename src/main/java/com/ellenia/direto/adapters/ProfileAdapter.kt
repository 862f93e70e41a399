/*
 * Holds the profile screen's rows in one list and shows each through a view holder picked by the
 * row's section. Each row is a ProfileItems whose section index is also its view type, so
 * getItemViewType and onCreateViewHolder agree on the layout. The reload methods find where a
 * block belongs by scanning for the last row of the sections that come before it, then insert
 * there. Edits change `items` first and then pass a notify call through notifyWhenAttached, except
 * removals, which ask for the notify before removing the row.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.holders.AddressesViewHolder
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.ProfileMoreViewHolder
import com.ellenia.direto.holders.ProfileSectionHeaderViewHolder
import com.ellenia.direto.holders.UserCardsViewHolder
import com.ellenia.direto.holders.profile.UserInfoViewHolder
import com.ellenia.direto.holders.profile.UserSaveInfoViewHolder
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.theReefLoungeBurger.R

/**
 * `fragment` supplies the strings, colors and callbacks the reload methods put into rows, and
 * `recyclerView` is only handed back through getRecyclerView.
 */
class ProfileAdapter(
    val fragment: ProfileFragment,
    private var recyclerView: RecyclerView
) : DeliveryAdapter<RecyclerView.ViewHolder>() {

    /**
     * `index` is returned as the view type, so these values must match the branches in
     * onCreateViewHolder.
     */
    enum class Sections(val index: Int) {
        SECTION_TITLE(0),
        INFO(1),
        SAVE_INFO(2),
        ADDRESSES(3),
        CREDITCARDS(4),
        MORE(5)
    }

    enum class UserInfoTypes {
        NAME, DOCUMENT, PHONE, EMAIL, DATE_OF_BIRTH
    }

    class UserInfoValues(
        val type: UserInfoTypes,
        var value: String?,
        val hint: String? = null,
        val mandatory: Boolean = true,
        val editable: Boolean = true
    )

    /**
     * `selected` is the only mutable field and is changed by selectAddress.
     */
    class ProfileAddress(
        val address: Address,
        val onSelect: (Address) -> Unit,
        var selected: Boolean = false
    )

    class ProfileCard(
        val card: Card,
        val onRemove: (Card) -> Unit
    )

    /**
     * One row of the list, where only the fields used by `section` are set: `title` for headers
     * and options, `userInfo` for INFO, `profileAddress` or `profileCard` for their rows,
     * `saveEnabled` for SAVE_INFO and `color` for a tinted option.
     */
    class ProfileItems(
        val section: Sections,
        var color: Int? = null,
        val title: String? = null,
        val userInfo: UserInfoValues? = null,
        val profileAddress: ProfileAddress? = null,
        val profileCard: ProfileCard? = null,
        val action: (() -> Unit)? = null,
        var saveEnabled: Boolean = false
    ) {
        /**
         * Kept out of the constructor because it is set later by setUserInfoError on a row that
         * already exists.
         */
        var error: String? = null
    }

    val items = ArrayList<ProfileItems>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].section.index
    }

    /**
     * The cast is unchecked, so a holder that is not a BaseViewHolder fails with
     * ClassCastException when it is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder) as BaseViewHolder<ProfileItems>).bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any unknown view type falls back to the user info layout and holder.
        val holder = when {
            viewType == 0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_section_header, parent, false)
                ProfileSectionHeaderViewHolder(view)
            }
            viewType == 1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_info, parent, false)
                UserInfoViewHolder(view, this)
            }
            viewType == 2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_save_user_info, parent, false)
                UserSaveInfoViewHolder(view)
            }
            viewType == 3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_addresses, parent, false)
                AddressesViewHolder(view)
            }
            viewType == 4 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_card, parent, false)
                UserCardsViewHolder(view)
            }

            viewType == 5 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_options, parent, false)
                ProfileMoreViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_info, parent, false)
                UserInfoViewHolder(view, this)
            }
        }

        return holder
    }

    override fun getRecyclerView(): RecyclerView = recyclerView

    /**
     * Every INFO row with the same type gets the error, and `index` ends at the last such row,
     * which is the one notified.
     */
    fun setUserInfoError(values: UserInfoValues, error: String) {
        var index = 0

        items.forEachIndexed { i, element ->
            if (element.section == Sections.INFO && element.userInfo?.type == values.type) {
                element.error = error
                index = i
            }
        }

        notifyWhenAttached {
            notifyItemChanged(index)
        }
    }

    fun disableSaveButton() {
        // With no SAVE_INFO row, indexOfFirst gives -1 and getOrNull(-1) is null, so the flag is
        // left alone.
        val index = items.indexOfFirst { it.section == Sections.SAVE_INFO }
        items.getOrNull(index)?.saveEnabled = false

        notifyWhenAttached {
            notifyItemChanged(index)
        }
    }

    fun enableSaveButton() {
        val index = items.indexOfFirst { it.section == Sections.SAVE_INFO }
        items.getOrNull(index)?.saveEnabled = true
        notifyWhenAttached {
            notifyItemChanged(index)
        }
    }

    /**
     * The row's data is not changed, so the holder is only rebound to the same Address object,
     * found by equality.
     */
    fun refreshAddress(address: Address) {
        val index = items.indexOfFirst {
            (it.section == Sections.ADDRESSES) && (it.profileAddress?.address == address)
        }
        if (index > -1) {
            notifyWhenAttached {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Adds the address block once, just after the last INFO or SAVE_INFO row. For example, with
     * rows [INFO, INFO, SAVE_INFO] and addresses [A, B], `position` becomes 3, B and then A are
     * inserted at 3, and the title goes in at 3 too, giving [INFO, INFO, SAVE_INFO, title, A, B].
     */
    fun reloadAddresses(addresses: List<Address>?, selectAddress: (Address) -> Unit) {
        var position = -1
        var showHeader = true

        items.forEachIndexed { index, item ->
            if (item.section == Sections.INFO || item.section == Sections.SAVE_INFO) position = index
            if (item.section == Sections.ADDRESSES) showHeader = false
        }

        // Runs only when no ADDRESSES row exists yet, so a second call with rows already present
        // adds nothing.
        if (showHeader) {
            position++
            // Inserted in reverse at the same position so the final order matches the list
            addresses?.reversed()?.forEach { address ->
                items.add(
                    position,
                    ProfileItems(
                        Sections.ADDRESSES,
                        profileAddress = ProfileAddress(address, selectAddress)
                    )
                )
                notifyWhenAttached {
                    notifyItemInserted(position)
                }
            }

            // The header is inserted at the same position after the addresses, so it ends up above
            // them. A null or empty list adds no header.
            if (addresses?.isEmpty() == false) {
                items.add(
                    position,
                    ProfileItems(
                        Sections.SECTION_TITLE,
                        title = fragment.getString(R.string.addresses_section_title)
                    )
                )

                notifyWhenAttached {
                    notifyItemInserted(position)
                }
            }
        }
    }

    /**
     * Rebuilds the card block after the last INFO, ADDRESSES or SAVE_INFO row found before the
     * first card. With [INFO, SAVE_INFO, title, addr, title, card, card, MORE], `position` is 3.
     * The cards are removed, leaving the title at 4, so new cards go in at 3 + 2 = 5, below the
     * kept header.
     */
    fun reloadCards(cards: List<Card>, removeCard: (Card) -> Unit) {
        var position = -1
        var showHeader = true

        for ((index, item) in items.withIndex()) {
            if (item.section == Sections.INFO || item.section == Sections.ADDRESSES || item.section == Sections.SAVE_INFO) position =
                index
            if (item.section == Sections.CREDITCARDS) {
                showHeader = false
                break
            }
        }

        items.removeAll { it.section == Sections.CREDITCARDS }

        var index = position + (if (showHeader) 1 else 2)

        // With no cards, the header just below `position` is removed if it is a SECTION_TITLE.
        if (cards.isEmpty()) {
            index = position + 1
            if (index < items.size && items[index].section == Sections.SECTION_TITLE) {
                items.removeAt(index)
            }
        } else {
            cards.reversed().forEach { card ->
                items.add(
                    index,
                    ProfileItems(
                        Sections.CREDITCARDS,
                        profileCard = ProfileCard(card, removeCard)
                    )
                )
            }

            if (showHeader) {
                items.add(
                    index,
                    ProfileItems(
                        Sections.SECTION_TITLE,
                        title = fragment.getString(R.string.cards)
                    )
                )
            }
        }

        // A whole-list refresh is used because rows were removed and inserted in a number that is
        // not tracked.
        notifyWhenAttached {
            notifyDataSetChanged()
        }
    }

    /**
     * Adds the option rows once, after the last row of the data sections.
     */
    fun reloadOtherOptions() {
        var position = -1

        items.forEachIndexed { index, item ->
            if (item.section == Sections.INFO || item.section == Sections.ADDRESSES || item.section == Sections.CREDITCARDS || item.section == Sections.SAVE_INFO)position =
                index
            if ( item.section == Sections.MORE) {
               // forEachIndexed is inline, so this return leaves reloadOtherOptions itself, and
               // nothing is added when a MORE row already exists.
               return
            }
        }

        // Each of the four options is inserted at this same position, so the final order is change
        // password, promotional emails, log out, and then delete account, tinted red.
        position++

        val color = fragment.resources.getColor(R.color.red)
        val deleteAccount = fragment.getString(R.string.delete_account).trim()
        items.add(
            position, ProfileItems(
                Sections.MORE,
                title = deleteAccount,
                action = fragment.onShowDeleteAccountWarning,
                color = color
            )
        )

        notifyWhenAttached {
            notifyItemInserted(position)
        }

        val logOut = fragment.getString(R.string.logout).trim()
        items.add(
            position,
            ProfileItems(Sections.MORE, title = logOut, action = fragment.onLogout)
        )
        notifyWhenAttached {
            notifyItemInserted(position)
        }

        val changeOptouts = fragment.getString(R.string.promotional_emails).trim()
        items.add(
            position,
            ProfileItems(
                Sections.MORE,
                title = changeOptouts,
                action = fragment.onChangeOptouts
            )
        )
        notifyWhenAttached {
            notifyItemInserted(position)
        }

        val changePassword = fragment.getString(R.string.change_password).trim()
        items.add(
            position,
            ProfileItems(Sections.MORE, title = changePassword, action = fragment.onChangePassword)
        )
        notifyWhenAttached {
            notifyItemInserted(position)
        }
    }

    /**
     * The notify is requested before the row is removed, using the index found from Address
     * equality.
     */
    fun removeAddress(address: Address) {
        val index = items.indexOfFirst {
            ((it.section == Sections.ADDRESSES) && (it.profileAddress?.address == address))
        }
        if (index > -1) {
            notifyWhenAttached {
                notifyItemRemoved(index)
            }
            items.removeAt(index)
        }
    }

    /**
     * When the last card is removed, the row just above it is taken to be the cards header and
     * removed too. For example, with [..., title(4), card(5), MORE(6)], removing the card at 5
     * then removes the title at 4.
     */
    fun removeCard(card: Card) {
        val index = items.indexOfFirst {
            ((it.section == Sections.CREDITCARDS) && (it.profileCard?.card == card))
        }
        if (index > -1) {
            notifyWhenAttached {
                notifyItemRemoved(index)
            }
            items.removeAt(index)

            if (items.none { it.section == Sections.CREDITCARDS }) {
                notifyWhenAttached {
                    notifyItemRemoved(index - 1)
                }
                items.removeAt(index - 1)
            }
        }
    }

    /**
     * Clears the `selected` flag on every address row, notifying each one it clears, then marks
     * the first row whose address equals `address`.
     */
    fun selectAddress(address: Address, selectAddress: (Address) -> Unit) {
        var selectedAddressIndex = -1
        var find = false

        items.forEachIndexed { index, item ->
            if (item.section == Sections.ADDRESSES) {
                if (item.profileAddress?.selected == true) {
                    item.profileAddress.selected = false
                    notifyWhenAttached {
                        notifyItemChanged(index)
                    }
                }

                if (!find) {
                    if (item.profileAddress?.address == address) {
                        item.profileAddress.selected = true
                        notifyWhenAttached {
                            notifyItemChanged(index)
                        }
                        find = true
                    } else if (item.profileAddress?.address == null) {
                        selectedAddressIndex = index
                        find = true
                    }
                }
            }
        }

        if (selectedAddressIndex > -1) {
            // An address with no formattedAddress is not inserted, though earlier selections are
            // still cleared.
            if (address.formattedAddress == null) return

            val profileAddress = ProfileAddress(address, selectAddress, true)
            items.add(
                selectedAddressIndex,
                ProfileItems(Sections.ADDRESSES, profileAddress = profileAddress)
            )

            notifyWhenAttached {
                notifyItemInserted(selectedAddressIndex)
            }
        }
    }

    /**
     * `insert` true shifts later rows down by one, while false overwrites the row at `position`,
     * which must already exist.
     */
    fun insertOrReplaceItem(position: Int, item: ProfileItems, insert: Boolean) {
        when(insert){
            true -> {
                items.add(position, item)
                notifyWhenAttached {
                    notifyItemInserted(position)
                }
            }

            false -> {
                items[position] = item
                notifyWhenAttached {
                    notifyItemChanged(position)
                }
            }
        }
    }
}
