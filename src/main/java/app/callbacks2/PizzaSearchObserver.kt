/*
 * Applies observed values to a search row's views, with type deciding how data is read. Type 0
 * expects a nullable pair of selected position and category list. It shows the categories group
 * only when the pair is non-null and then rebuilds the spinner. Type 1 expects a Boolean expanded
 * flag for searchGroup. Any other type writes a nullable string into the search field, and null
 * becomes an empty string.
 */
package app.callbacks2

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.ellenia.direto.adapters.CategoriesSpinner
import com.ellenia.direto.holders.PizzaItemSearchViewHolder
import com.ellenia.direto.holders.PizzaItemSearchViewHolderOnCategoriesSetClosure
import com.ellenia.theReefLoungeBurger.R

class PizzaSearchObserver(holder: PizzaItemSearchViewHolder, val type: Int) : Observer<Any?> {

    val mHolder: PizzaItemSearchViewHolder

    init {

        mHolder = holder

    }

    override fun onChanged(data: Any?) {

        when (type) {

            0 -> {

                mHolder.itemView.findViewById<Group>(R.id.categoriesGroup).visibility = if (data != null) View.VISIBLE else View.GONE

                // selected position paired with the category list
                @Suppress("UNCHECKED_CAST")
                (data as Pair<Number, List<Nothing>>?)?.let {

                    // Each update gets a new CategoriesSpinner adapter built from the pair's list.
                    mHolder.itemView.findViewById<Spinner>(R.id.categoriesSpinner).adapter = CategoriesSpinner(it.second)

                    // The selection is set after the adapter so that the index points into the new
                    // list. A Number such as 2.0 becomes 2 through toInt.
                    mHolder.itemView.findViewById<Spinner>(R.id.categoriesSpinner).setSelection(it.first.toInt())

                    // The selection listener is replaced on every update and is tied to this
                    // holder.
                    mHolder.itemView.findViewById<Spinner>(R.id.categoriesSpinner).onItemSelectedListener = PizzaItemSearchViewHolderOnCategoriesSetClosure(mHolder)

                }

            }

            1 -> {

                val isExpanded = data as Boolean

                // When the flag is false but defaultGroup is already GONE, searchGroup stays
                // VISIBLE, so the row never has both groups hidden. Otherwise searchGroup simply
                // follows isExpanded.
                if (!isExpanded && mHolder.itemView.findViewById<ConstraintLayout>(R.id.defaultGroup).visibility == View.GONE)

                    mHolder.itemView.findViewById<ConstraintLayout>(R.id.searchGroup).visibility = View.VISIBLE

                else

                    mHolder.itemView.findViewById<ConstraintLayout>(R.id.searchGroup).visibility = if (isExpanded) View.VISIBLE else View.GONE

            }

            else -> mHolder.itemView.findViewById<EditText>(R.id.search).text = Editable.Factory.getInstance().newEditable(data as String? ?: "")

        }

    }

}
