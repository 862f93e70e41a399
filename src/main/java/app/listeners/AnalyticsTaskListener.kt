/*
 * Sends queued analytics events once a Google task yields a String id, then settles the shared
 * event lists when the send ends. In onComplete, analytics.enabled works as an in-flight flag: it
 * is set before sending and reset by call. The subscription is served by new instances of this
 * class, kind 1 for a response and kind 2 for an error. On success the sent events leave
 * pendingEvents. On error pendingEvents is kept, so those events go out with the next send.
 */
package app.listeners

import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.utils.Analytics
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ellenia.direto.base.DefaultSchedulers
import rx.functions.Action1

class AnalyticsTaskListener(val analytics: Analytics, val kind: Int) : OnCompleteListener<String>, Action1<Any?>{
    /**
     * Kind 1 expects a BaseResponse. The cast fails on any other object.
     */
    override fun call(obj: Any?) {
        if (kind == 1){
            obj as BaseResponse<Any>
            //success
            if (!analytics.pendingEvents.removeAll(analytics.events)) //if nothing was removed, clear all
                analytics.pendingEvents.clear()
            analytics.events.clear()
            //success clean
            analytics.enabled = false
        }else{
            obj as Throwable
            analytics.events.clear()
            analytics.enabled = false
        }
    }
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) return
        // While an earlier send is still in flight, enabled stays true, so later completions do
        // nothing.
        if (!analytics.enabled){//Starts sending analytics
            analytics.enabled = true
            analytics.run {
                events.addAll(pendingEvents)
                trackServices.sendEvent(mapOf("data" to events, "id" to task.result)).compose(DefaultSchedulers()).subscribe(
                        AnalyticsTaskListener(
                            analytics,
                            1
                        ), { error: Throwable -> AnalyticsTaskListener(
                            analytics,
                            2
                        ).call(error) }
                )
            }
        }
    }
}
