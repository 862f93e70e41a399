/*
 * Lists addresses in a RecyclerView, one AddressViewHolder per row, each built from
 * item_my_address and given the owning MyStreetFragment. Callers fill addresses directly, and the
 * adapter never notifies itself, so changes show only after an outside notify call.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.holders.AddressViewHolder
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.model.entity.Address
import com.ellenia.theReefLoungeBurger.R

internal class AutoCompleteAdapter(val fragment: MyStreetFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Mutable list read by both getItemCount and onBindViewHolder.
     */
    val addresses = ArrayList<Address>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context) // inflate the layout
        val view = inflater.inflate(R.layout.item_my_address, parent, false)
        // Pass the view to a ViewHolder and return it
        return AddressViewHolder(view, fragment)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast; it assumes the holder made in onCreateViewHolder binds an Address.
        val viewHolder = holder as BaseViewHolder<Address>
        viewHolder.bind(addresses[position])
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

}
