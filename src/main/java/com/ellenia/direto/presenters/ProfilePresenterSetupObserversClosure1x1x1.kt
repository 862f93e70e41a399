/*
 * Fills the profile adapter's user info block from one User, then hides the fragment's loading
 * indicator. Positions are fixed: a section title at 0, five info rows at 1 to 5 in the order they
 * are added below, and a save-action row at 6. Every write goes through insertOrReplaceItem with
 * the same onlyInfoInList flag. The list is only updated when profileAdapter is non-null, but
 * hideLoading runs either way.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.ProfileAdapter.ProfileItems
import com.ellenia.direto.adapters.ProfileAdapter.Sections
import com.ellenia.direto.adapters.ProfileAdapter.UserInfoTypes
import com.ellenia.direto.adapters.ProfileAdapter.UserInfoValues
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.User
import com.ellenia.theReefLoungeBurger.R

internal class ProfilePresenterSetupObserversClosure1x1x1(val user: User): (ProfileFragment)->Unit {

    override fun invoke(fragment: ProfileFragment) {
        fragment.profileAdapter?.apply {
            val onSaveAction = fragment.onSaveUserInfo
            val saveInfoSection = Sections.SAVE_INFO
            val infoSection = Sections.INFO
            // true while the list holds no user info rows yet
            val onlyInfoInList = !items.any { it.section in listOf(infoSection, saveInfoSection) }
            // The flag was computed before this first insert, so the rows added in this pass
            // cannot change the value passed to later calls.
            insertOrReplaceItem(0, ProfileItems(
                    section = Sections.SECTION_TITLE,
                    title = fragment.requireContext().getString(R.string.user_info_section_title)),
                    onlyInfoInList)
            // The order of adds sets each row's adapter position (index + 1), so NAME lands at 1
            // and DATE_OF_BIRTH at 5.
            val itemList = mutableListOf<UserInfoValues>()
            itemList.add(UserInfoValues(UserInfoTypes.NAME, user.fullName))
            itemList.add(UserInfoValues(UserInfoTypes.EMAIL, user.email))
            itemList.add(UserInfoValues(UserInfoTypes.PHONE, user.telephone))
            // "111" is shown as an empty document
            val document = user.document.let { if (it == "111") "" else it }
            itemList.add(UserInfoValues(UserInfoTypes.DOCUMENT, document))
            // A stored birth date makes the field read-only with the contact-us helper; a null or
            // empty one (for example "") makes it editable with the promotions helper.
            val notEmptyDate = !user.birthDate.isNullOrEmpty()
            val helper = fragment.requireContext().getString(if (notEmptyDate)
                R.string.contact_us_to_update_this_field else R.string.to_send_promotions)
            itemList.add(UserInfoValues(UserInfoTypes.DATE_OF_BIRTH, user.formattedBirthDate,
                    helper, editable = !notEmptyDate))
            itemList.forEachIndexed { i, info ->
                insertOrReplaceItem(i+1, ProfileItems(infoSection, userInfo = info), onlyInfoInList)
            }
            // With five info rows this is position 6, directly after the last info row.
            insertOrReplaceItem(itemList.size+1,
                    ProfileItems(saveInfoSection, action = onSaveAction), onlyInfoInList)
        }
        fragment.hideLoading()
    }

}
