package app.instrument.callbacks

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException
import org.json.JSONObject

class InstrumentCleanupCallback(
    val validReports: List<InstrumentData>,
    val kind: Int
) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            0 -> {
                if (CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                    return
                }
                try {
                    try {
                        if (response.error != null) {
                            return
                        }
                        val jsonObject: JSONObject? = response.jsonObject
                        if (jsonObject != null && jsonObject.getBoolean("success")) {
                            for (report in validReports) {
                                report.clear()
                            }
                        }
                    } catch (e: JSONException) {
                        // an unreadable response leaves the reports in place
                    }
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, ANRHandler::class.java)
                }
            }
            else -> try {
                if (response.error != null) {
                    return
                }
                val jsonObject: JSONObject? = response.jsonObject
                if (jsonObject != null && jsonObject.getBoolean("success")) {
                    for (report in validReports) {
                        report.clear()
                    }
                }
            } catch (e: JSONException) {
                // an unreadable response leaves the reports in place
            }
        }
    }
}
