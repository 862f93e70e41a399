/*
 * Shows weekly business hours, one row per BusinessHour, built from business_hour_item. Binding
 * shades the row whose openNow is true and writes the short weekday. Each shift becomes a
 * start-to-end range through R.string.x_at_y, or the twenty-four-hours text when its start and end
 * print the same. The hours list is fixed at construction.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BusinessHourViewHolder
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.theReefLoungeBurger.R

class BusinessHoursAdapter(val hours: List<BusinessHour>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.business_hour_item, viewGroup, false)

        return BusinessHourViewHolder(view)
    }

    override fun getItemCount(): Int {
        return hours.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val businessHolder = viewHolder as BusinessHourViewHolder
        val businessHour = hours[position]
        val context = businessHolder.itemView.context
        // Every entry needs a non-null openNow, since the !! throws on null.
        if (businessHour.openNow!!) {
            // The background is set in both branches because a recycled row would otherwise keep
            // the previous row's shading.
            businessHolder.itemView.setBackgroundDrawable(
                AppCompatResources.getDrawable(context, R.color.gray30))
        } else {
            businessHolder.itemView.setBackgroundDrawable(null)
        }
        (businessHolder.itemView.findViewById<View>(R.id.weekday) as DeliveryTextView).text =
            businessHour.shortWeekday
        // shifts must hold at least one element.
        val firstShift = businessHour.shifts[0]
        // Equal printed times mean open all day; for example, a start and end both shown as 08:00
        // display the twenty-four-hours string instead of a range.
        if (firstShift.startPretty == firstShift.endPretty) {
            (businessHolder.itemView.findViewById<View>(R.id.firstShift) as DeliveryTextView).text =
                context.getString(R.string.twenty_four_hours)
        } else {
            (businessHolder.itemView.findViewById<View>(R.id.firstShift) as DeliveryTextView).text =
                context.getString(
                    R.string.x_at_y,
                    firstShift.startPretty,
                    firstShift.endPretty
                )
        }
        // When has2ndShift is null, nothing is written to secondShift, so the view keeps whatever
        // text it already held.
        businessHour.has2ndShift?.let { has2ndShift ->
            if (has2ndShift) {
                // When has2ndShift is true, shifts must hold at least two elements.
                val secondShift = businessHour.shifts[1]
                if (secondShift.startPretty == secondShift.endPretty) {
                    (businessHolder.itemView.findViewById<View>(R.id.secondShift) as DeliveryTextView).text =
                        context.getString(R.string.twenty_four_hours)
                } else {
                    (businessHolder.itemView.findViewById<View>(R.id.secondShift) as DeliveryTextView).text =
                        context.getString(
                            R.string.x_at_y,
                            secondShift.startPretty,
                            secondShift.endPretty
                        )
                }
            } else {
                (businessHolder.itemView.findViewById<View>(R.id.secondShift) as DeliveryTextView).text =
                    ""
            }
        }
    }
}
