/*
 * Closed set of cell models for a brand listing: one per store, a brand header and a header for a
 * second step, so a when over the cells needs no else branch.
 */
package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.model.entity.Brand
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.direto.model.entity.Store

sealed class BrandCellData {
    data class StoreCell(
        val store: Store,
        val showDistance: Boolean,
        val showByName: Boolean,
        val redirectType: Brand.RedirectType
    ) : BrandCellData()
    data class Header(
        val buttonText: String?,
        val header: String?,
        val logo: String?,
        val settings: BrandSetting?,
        val name: String?
    ) : BrandCellData()
    /**
     * hasAddress tells apart the state where an address is already chosen from the one where
     * searchAddressText prompts for it.
     */
    data class SecondStepHeader(
        val hasAddress: Boolean,
        val searchAddressText: String,
        val title: String?,
    ) : BrandCellData()
}
