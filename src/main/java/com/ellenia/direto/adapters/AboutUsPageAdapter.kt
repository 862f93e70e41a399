/*
 * Shows an about-us screen as a RecyclerView of several kinds of rows. getItemViewType maps the
 * subtype of each pageData entry to an integer id, onCreateViewHolder inflates the data-binding
 * layout for that id, and onBindViewHolder hands the view model at the same position to the
 * holder. pageData and viewModels are two separate lists that must be kept in step: the row count
 * and the layout come from pageData, while the bound data comes from viewModels. An entry that
 * matches no subtype gets id -1 and a DummyViewHolder.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.databinding.AboutUsAddressViewHolderBinding
import com.ellenia.direto.databinding.AboutUsPaymentsViewHolderBinding
import com.ellenia.direto.databinding.AboutUsSocialMediaViewHolderBinding
import com.ellenia.direto.databinding.AboutUsTermsOfUseViewHolderBinding
import com.ellenia.direto.databinding.AboutUsViewHolderBinding
import com.ellenia.direto.holders.AboutUsAddressViewHolder
import com.ellenia.direto.holders.AboutUsPaymentsViewHolder
import com.ellenia.direto.holders.AboutUsSocialMediaViewHolder
import com.ellenia.direto.holders.AboutUsTermsOfUseViewHolder
import com.ellenia.direto.holders.AboutUsViewHolder
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.AboutUsPageData
import com.ellenia.theReefLoungeBurger.R

class AboutUsPageAdapter : BaseAdapter() {
    /**
     * Sets both the row count and each row's layout; replace it together with viewModels before
     * notifying the adapter.
     */
    var pageData : List<AboutUsPageData> = emptyList()
    /**
     * viewModels[i] is the model bound to row i, so it needs at least as many entries as pageData.
     */
    var viewModels : List<BaseViewModel> = emptyList()

    // View type ids, matched in onCreateViewHolder
    override fun getItemViewType(position: Int): Int {
        // getOrNull yields null for a position outside pageData, which falls through to the -1
        // branch.
        val data = pageData.getOrNull(position)
        // The ids do not follow declaration order (Payments is 1, AboutUs is 2), so any change
        // here must be mirrored in the branches of onCreateViewHolder.
        return when(data) {
            is AboutUsPageData.Address -> 0
            is AboutUsPageData.AboutUs -> 2
            is AboutUsPageData.Payments -> 1
            is AboutUsPageData.SocialMedia -> 3
            is AboutUsPageData.TermsOfUse -> 4
            else -> -1
        }
    }

    override fun getItemCount(): Int {
        return pageData.size
    }

    /**
     * The unchecked cast relies on every holder created below extending BaseViewHolder; indexing
     * viewModels throws if that list is shorter than pageData.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<BaseViewModel>).bind(viewModels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding: AboutUsAddressViewHolderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.about_us_address_view_holder, parent, false)
                AboutUsAddressViewHolder(binding)
            }

            2 -> {
                val binding: AboutUsViewHolderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.about_us_view_holder, parent, false)
                AboutUsViewHolder(binding)
            }

            1 -> {
                val binding: AboutUsPaymentsViewHolderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.about_us_payments_view_holder, parent, false)
                AboutUsPaymentsViewHolder(binding)
            }

            3 -> {
                val binding: AboutUsSocialMediaViewHolderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.about_us_social_media_view_holder, parent, false)
                AboutUsSocialMediaViewHolder(binding)
            }

            4 -> {
                val binding: AboutUsTermsOfUseViewHolderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.about_us_terms_of_use_view_holder, parent, false)
                AboutUsTermsOfUseViewHolder(binding)
            }
            else -> {
                // Reached for id -1 or any id not listed above.
                DummyViewHolder.create(parent)
            }
        }
    }

}
