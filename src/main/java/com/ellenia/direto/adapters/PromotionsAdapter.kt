/*
 * Shows promotion entries in a RecyclerView. Each element of items chooses a view type: 0 for
 * loyalty program data, 1 for member-get-member data, and -1 for anything else. onCreateViewHolder
 * turns that type into a holder, and onBindViewHolder binds the view model at the same index of
 * models. Both public lists are filled from outside and must stay aligned by index, because the
 * count comes from items while binding reads models.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.databinding.MemberGetMemberViewHolderBinding
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.LoyaltyViewHolder
import com.ellenia.direto.holders.MemberGetMemberViewHolder
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.PromotionsViewModel
import com.ellenia.direto.viewmodel.data.CommonAdapterItem
import com.ellenia.direto.viewmodel.data.PromotionData.LoyaltyProgramData
import com.ellenia.direto.viewmodel.data.PromotionData.MemberGetMemberData
import com.ellenia.theReefLoungeBurger.R

class PromotionsAdapter(val viewModel: PromotionsViewModel) :
  BaseAdapter() {

  /**
   * Sets the item count and each view type, so element i must describe the same promotion as
   * models[i].
   */
  var items: MutableList<CommonAdapterItem> = ArrayList()
  /**
   * Read by position during binding, so it needs at least as many entries as items or binding
   * throws IndexOutOfBoundsException.
   */
  var models: MutableList<BaseViewModel> = ArrayList()

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {

    // getOrNull turns an out-of-range position into null, which gives -1 rather than an exception.
    val promotion = items.getOrNull(position)
    return when (promotion) {

      is LoyaltyProgramData -> 0
      is MemberGetMemberData -> 1
      else -> -1
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    @Suppress("UNCHECKED_CAST")
    holder as BaseViewHolder<BaseViewModel>

    holder.bind(models[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    return when (viewType) {

      0 -> LoyaltyViewHolder.create(parent)

      // attachToParent is false because the RecyclerView attaches the returned holder view itself.
      1 ->
        DataBindingUtil.inflate<MemberGetMemberViewHolderBinding>(
            LayoutInflater.from(parent.context), R.layout.member_get_member_view_holder, parent, false)
            .run { MemberGetMemberViewHolder(this) }

      else -> DummyViewHolder.create(parent)
    }
  }
}
