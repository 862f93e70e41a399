/*
 * Serves as the base for order records and turns a raw status code, plus the canceled and
 * description fields, into a StatusType and then into localized status text. Subclasses supply
 * only the abstract raw fields. The status, statusText, total and calendar values are recomputed
 * on every read, so they always follow what the subclass currently returns.
 */
package com.ellenia.direto.interfaces

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.setDateFromString
import com.ellenia.theReefLoungeBurger.R
import java.util.Calendar

abstract class BasicOrder {

    /**
     * The label holds the server code, but status decoding compares statusCode against string
     * literals rather than against these labels.
     */
    enum class StatusType(val label: String) {
        Approved("APPROVED"),
        Done("DONE"),
        Hidden("HIDDEN"),
        InTransit("IN_TRANSIT"),
        NotSpecified("NOT_SPECIFIED"),
        Rejected("REJECTED"),
        Scheduled("SCHEDULED"),
        Waiting("WAITING"),
        Warning("WARNING"),
        Canceled("CANCELED")
    }

    companion object {
        /**
         * A new list is built on each access.
         */
        val closedStatuses: List<StatusType>
            get() = listOf(StatusType.Done, StatusType.Canceled, StatusType.Rejected)

        // Orders in these statuses earn no loyalty points
        fun excludedStatuses(): List<StatusType> = listOf(StatusType.Canceled, StatusType.Rejected, StatusType.Hidden, StatusType.NotSpecified)
    }

    abstract val statusCode: String?

    val status: StatusType
        get() {

            // Branch order decides HIDDEN codes: a canceled flag wins over a description, so
            // HIDDEN with isCanceled true and a description is Canceled, HIDDEN with only a
            // description is Scheduled, and plain HIDDEN stays Hidden. A null or unknown code
            // falls through to NotSpecified.
            val type = when {
                statusCode == "WAITING" -> StatusType.Waiting
                statusCode == "WARNING" -> StatusType.Warning
                statusCode == "APPROVED" -> StatusType.Approved
                statusCode == "REJECTED" -> StatusType.Rejected
                statusCode == "IN_TRANSIT" -> StatusType.InTransit
                statusCode == "DONE" -> StatusType.Done
                // A null isCanceled counts as not canceled because of the comparison with true.
                statusCode == "HIDDEN" && isCanceled == true -> StatusType.Canceled
                statusCode == "HIDDEN" && hasDescription -> StatusType.Scheduled
                statusCode == "HIDDEN" -> StatusType.Hidden
                else -> StatusType.NotSpecified
            }

            return type
        }

    abstract val isTakeout: Boolean?

    abstract val isCanceled: Boolean?

    abstract val dateText: String?

    abstract val totalPrice: Double?

    abstract val description: String?

    val hasDescription: Boolean
        get() {
            val descriptionText = description
            // Both null and empty count as having no description, while a string of only spaces
            // counts as present.
            return !(descriptionText == null || descriptionText.isEmpty())
        }

    /**
     * A missing price reads as 0.0.
     */
    val total: Double
        get() = totalPrice ?: 0.0

    val statusText: String
        get() {
            val resources = DeliveryApplication.getInstance().resources

            // Waiting and Warning share one text, while Hidden and NotSpecified give an empty
            // string.
            val text = when (status) {
                StatusType.Waiting, StatusType.Warning -> { resources.getString(R.string.status_waiting) }
                StatusType.Approved -> { resources.getString(R.string.status_approved) }
                StatusType.Rejected -> { resources.getString(R.string.status_rejected) }
                StatusType.InTransit -> {
                    when {
                        // A null isTakeout is treated as delivery in this branch and in the Done
                        // branch.
                        isTakeout == true -> resources.getString(R.string.status_ready_for_takeout)
                        else -> resources.getString(R.string.status_on_the_way)
                    }
                }
                StatusType.Done -> {
                    when {
                        isTakeout == true -> resources.getString(R.string.withdrawn)
                        else -> resources.getString(R.string.delivered)
                    }
                }
                StatusType.Scheduled -> { resources.getString(R.string.status_scheduled) }
                StatusType.Canceled -> { resources.getString(R.string.status_canceled) }
                else -> ""
            }

            return text
        }

    val calendar: Calendar?
        get() {

            // The getter returns null when there is no date text; otherwise it parses a fresh
            // Calendar from that text.
            if (dateText == null) {
                return null
            }

            return dateText?.let { Calendar.getInstance().setDateFromString(it) }
        }
}
