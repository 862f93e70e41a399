package app.instrument.callbacks

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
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
                val timestamp1: Long? = (object1 as ErrorReportData).c
                val timestamp2: Long? = (object2 as ErrorReportData).c
                // reports without a timestamp come first, the rest newest first
                if (null == timestamp1) {
                    return -1
                } else if (null == timestamp2) {
                    return 1
                } else {
                    return if (timestamp2 < timestamp1) {
                        -1
                    } else if (timestamp2 == timestamp1) {
                        0
                    } else {
                        1
                    }
                }
            }
            3 -> {
                return (object2 as File).getName().compareTo((object1 as File).getName())
            }
            else -> {
                return (object1 as File).getName().substring(0, CrashlyticsReportPersistence.e)
                    .compareTo(
                        (object2 as File).getName().substring(0, CrashlyticsReportPersistence.e)
                    )
            }
        }
    }

    companion object {
        val SAFE_INSTRUMENT_ORDER: ReportComparator = ReportComparator(0)
        val INSTRUMENT_ORDER: ReportComparator = ReportComparator(1)
        val ERROR_REPORT_TIMESTAMP_ORDER: ReportComparator = ReportComparator(2)

        // Sort in reverse lexicographical order
        val FILE_NAME_REVERSE_ORDER: ReportComparator = ReportComparator(3)

        /** Compares the prefixes of the given [File] objects.  */
        val FILE_PREFIX_ORDER: ReportComparator = ReportComparator(4)
    }
}
