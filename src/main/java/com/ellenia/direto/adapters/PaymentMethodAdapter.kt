/*
 * Lists payment methods for a PaymentMethodsFragment in a RecyclerView, with an optional loading
 * row at the top and an add-document row after the methods. The items list holds PaymentMethodItem
 * objects whose Type code doubles as the view type, and onCreateViewHolder maps the code back to a
 * holder. A typical sequence is showLoading, then setMethods, which removes the loading row and
 * appends the method rows. selectPaymentMethod then flips selection flags and refreshes only the
 * rows that change. Each list change is followed by a matching item-level notification passed
 * through notifyWhenAttached.
 */
package com.ellenia.direto.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.GenericLoadingViewHolder
import com.ellenia.direto.holders.PaymentAddDocumentViewHolder
import com.ellenia.direto.holders.PaymentMethodViewHolder
import com.ellenia.direto.model.PaymentMethod
import com.ellenia.theReefLoungeBurger.R

class PaymentMethodAdapter(
    private val fragment: PaymentMethodsFragment,
    recyclerView: RecyclerView,
) : DeliveryAdapter<RecyclerView.ViewHolder>() {
    private var recyclerView: RecyclerView? = recyclerView
    /**
     * Read when a payment holder is created, so a later change reaches only holders created after
     * it.
     */
    var totalAmount: Double = 0.0
    val items = ArrayList<PaymentMethodItem>()
    /**
     * Copied into each PaymentItem by setMethods, so it must be set before that call to affect
     * those rows.
     */
    var color: Int = Color.BLACK

    override fun getItemCount(): Int = items.count()

    override fun getItemViewType(position: Int): Int = items[position].type.code

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<PaymentMethodItem>).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A code with no matching Type falls back to Unknown, which uses the loading layout.
        val type = Type.values().firstOrNull { it.code == viewType } ?: Type.Unknown
        return when (type) {
            Type.Loading -> GenericLoadingViewHolder<PaymentMethodItem>(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            )
            Type.Payment -> PaymentMethodViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_payment_method,
                    parent,
                    false
                ), fragment, totalAmount
            )
            Type.AddDocument -> PaymentAddDocumentViewHolder.create(parent, fragment)
            Type.Unknown -> GenericLoadingViewHolder<PaymentMethodItem>(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            )
        }
    }

    override fun getRecyclerView(): RecyclerView? = recyclerView

    fun hideLoading() {
        // Only a loading row at index 0 is removed; an empty list or any other first row is left
        // alone.
        if (items.count() >= 1 && items[0].type == Type.Loading) {
            items.removeAt(0)
            notifyWhenAttached { notifyItemRemoved(0) }
        }
    }

    fun selectPaymentMethod(paymentId: Long?) {
        for (i in 0 until items.count()) {
            val item = items[i]

            if (item !is PaymentMethodItem.PaymentItem)
                continue

            // paymentId.toString() turns a null id into the text null, so a null argument normally
            // matches nothing and only clears the current selection. Example: with method a
            // selected at row 0 and b at row 1, selecting b clears row 0 and sets row 1, notifying
            // both rows.
            if (item.paymentId == paymentId.toString()) {
                if (!item.isSelected) {
                    item.isSelected = true
                    val newI = i
                    notifyWhenAttached { notifyItemChanged(newI) }
                }
                continue
            } else if (item.isSelected) {
                item.isSelected = false
                val newI = i
                notifyWhenAttached { notifyItemChanged(newI) }
            }
        }
    }

    fun setMethods(methods: List<PaymentMethod>) {
        // Removing the loading row first makes curIndex point just past the remaining rows.
        // Starting from [Loading] with two methods, curIndex is 0 and three rows are inserted at
        // 0.
        hideLoading()
        val curIndex = items.count()
        val paymentItems = methods.map {
            return@map PaymentMethodItem.PaymentItem().apply {
                paymentId = it.id
                title = it.name
                subtitle = it.encodedName
                // askForChange must be non-null here, or the !! throws NullPointerException.
                isEnabled = it.askForChange!!
                this.method = it
                this.color = this@PaymentMethodAdapter.color
            }
        }
        items.addAll(paymentItems)
        items.add(PaymentMethodItem.PaymentAddDocument())
        notifyWhenAttached { notifyItemRangeInserted(curIndex, paymentItems.count() + 1) }
    }

    fun showLoading() {
        // Keeps a second loading row from stacking at the top.
        if (items.count() < 1 || items[0].type != Type.Loading) {
            items.add(0, PaymentMethodItem.PaymentLoading())
            notifyWhenAttached { notifyItemInserted(0) }
        }
    }

    /**
     * code is the RecyclerView view type, so each code must be unique for the lookup in
     * onCreateViewHolder.
     */
    enum class Type(val code: Int) {
        Loading(0),
        Payment(1),
        AddDocument(2),
        Unknown(-1)
    }

    sealed class PaymentMethodItem {
        /**
         * Defaults to Loading; each subclass overrides it with its own type.
         */
        open val type: Type = Type.Loading

        class PaymentLoading : PaymentMethodItem() {
            override val type = Type.Loading
        }

        class PaymentAddDocument : PaymentMethodItem() {
            override val type = Type.AddDocument
        }

        class PaymentItem : PaymentMethodItem() {
            override val type = Type.Payment
            var paymentId: String? = null
            var title: String? = null
            var subtitle: String? = null

            private var selected = false

            private var enabled = false

            var isSelected: Boolean
                get() {
                    // Requires method to be set. Once the PaymentMethod reports itself selected,
                    // the local flag becomes true and stays true until the setter writes false.
                    if (method!!.isSelected) {
                        selected = true
                    }
                    return selected
                }
                set(value) {
                    selected = value
                    // The setter keeps the PaymentMethod's flag in step, so the selection also
                    // shows on the method object itself.
                    method!!.isSelected = value
                }

            @Suppress("MemberVisibilityCanBePrivate")
            var isEnabled: Boolean
                get() = enabled
                set(value) {
                    enabled = value
                }
            var color = 0

            var method: PaymentMethod? = null
        }
    }
}
