/*
 * Row holder that only passes a nullable MemberGetMemberViewModel to its binding. Its companion
 * object is empty, so callers build the binding themselves.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.databinding.MemberGetMemberViewHolderBinding
import com.ellenia.direto.viewmodel.MemberGetMemberViewModel

class MemberGetMemberViewHolder(
    private val binding: MemberGetMemberViewHolderBinding
) : BaseViewHolder<MemberGetMemberViewModel?>(binding.root) {

    override fun bind(viewModel: MemberGetMemberViewModel?) {
        binding.viewModel = viewModel
    }

    companion object
}
