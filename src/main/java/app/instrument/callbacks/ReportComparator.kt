package app.instrument.callbacks

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import java.io.File

class ReportComparator(val kind: Int) : java.util.Comparator<Any?> {
    override fun compare(object1: Any?, object2: Any?): Int {
        when (kind) {
            0 -> {
                val data1 = object1 as InstrumentData
                val data2 = object2 as InstrumentData
                if (CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                    return 0
                }
                try {
                    return data1.compareTo(data2)
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, ANRHandler::class.java)
                }
                return 0
            }
            1 -> {
                return (object1 as InstrumentData).compareTo(object2 as InstrumentData)
            }
            2 -> {
                // reports without a timestamp come first, the rest newest first
                return (object1 as ErrorReportData).compareTo(object2 as ErrorReportData)
            }
            3 -> {
                return (object2 as File).getName().compareTo((object1 as File).getName())
            }
            else -> {
                return (object1 as File).getName().substring(0, EVENT_NAME_LENGTH)
                    .compareTo(
                        (object2 as File).getName().substring(0, EVENT_NAME_LENGTH)
                    )
            }
        }
    }

    companion object {
        // "event" followed by its 10-digit counter, as Crashlytics names event files
        private const val EVENT_NAME_LENGTH = 15
        val SAFE_INSTRUMENT_ORDER: ReportComparator = ReportComparator(0)
        val INSTRUMENT_ORDER: ReportComparator = ReportComparator(1)
        val ERROR_REPORT_TIMESTAMP_ORDER: ReportComparator = ReportComparator(2)

        // Sort in reverse lexicographical order
        val FILE_NAME_REVERSE_ORDER: ReportComparator = ReportComparator(3)

        /** Compares the prefixes of the given [File] objects.  */
        val FILE_PREFIX_ORDER: ReportComparator = ReportComparator(4)
    }
}
