/*
 * Reacts to a LiveData value for either a pizza item row or a payment document row, chosen by
 * type. Type 0 reads the value as a nullable enabled flag. When the flag is false, the texts and
 * header image are dimmed with one grey and the click listener is removed. Otherwise the normal
 * colors return and a type 0 ViewClickListener is attached for the PizzaItemViewModel. Other types
 * ignore the value and pass the view model's current invoice text to the holder's callback inside
 * a Bundle.
 */
package app.callbacks2

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.ItemViewHolder
import com.ellenia.direto.holders.PaymentAddDocumentViewHolder
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.PizzaItemViewModel
import com.ellenia.theReefLoungeBurger.R

class ItemStateObserver(val holder : BaseViewHolder<*>, val model: BaseViewModel, val type : Int) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when(type) {
      0 -> (holder as ItemViewHolder).run {
        itemView.apply {
          (value as Boolean?).let { enabled ->
            // A disabled item is greyed out and not clickable
            (if(enabled == false) holder.itemView.context.resources.getColor(R.color.pinkishGrey) else null).let {
              // Here it is either the grey override or null, and null falls back to each view's
              // own color, with the title taking its color from AppSettings.
              findViewById<TextView>(R.id.title).setTextColor(it ?: AppSettings.instance.color)
              findViewById<TextView>(R.id.description).setTextColor(it ?: holder.itemView.context.resources.getColor(R.color.darkGray))
              findViewById<TextView>(R.id.price).setTextColor(it ?: holder.itemView.context.resources.getColor(R.color.black))
              // Half alpha on the image matches the greyed text while disabled.
              findViewById<ImageView>(R.id.imageHeader).alpha = if(it == null) 1f else .5f
              // Null counts as enabled, so only an explicit false drops the listener.
              if (enabled != false) setOnClickListener(ViewClickListener(model as PizzaItemViewModel, 0)) else setOnClickListener(null)
            }
          }
        }
        Unit
      }
      else -> (holder as PaymentAddDocumentViewHolder).run {
        callback(Bundle().apply {
          // A null invoice text is sent as an empty string, so the key is always present in the
          // Bundle.
          putSerializable("param_add_document_document", (model as AddDocumentToInvoiceViewModel).invoiceText.value ?: "")
        })
      }
    }
  }
}
