package com.ellenia.direto.adapters

/**
 * Matches the profile items that belong to the credit cards section
 */
internal class ProfileAdapterReloadCardsClosure : (ProfileAdapter.ProfileItems) -> Boolean {
  /**
   * True only for items in the CREDITCARDS section; every other section is rejected.
   */
  override fun invoke(item: ProfileAdapter.ProfileItems): Boolean {
    return item.section == ProfileAdapter.Sections.CREDITCARDS
  }
}
