/*
 * Rebuilds the service's Retrofit instance from the outcome of a token task. A failed task, or the
 * failure callback, installs the default Retrofit. A successful task feeds its String result and
 * the app preferences into an interceptor, then into a client, then into a new Retrofit.
 */
package app.listeners

import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.utils.BaseRetrofitService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class TokenTaskListener(val service : BaseRetrofitService<*>) : OnCompleteListener<Any>, OnFailureListener {

    override fun onFailure(e: Exception) {
        service.retrofit = service.createDefaultRetrofit()
    }

    override fun onComplete(task: Task<Any>) {
        if (!task.isSuccessful) {
            service.retrofit = service.createDefaultRetrofit()
            return
        }
        val prefs = AppPreferences.getInstance()
        // The result must be a String, or this cast throws.
        val id = task.result as String
        val interceptor = service.createInterceptor(prefs, id)
        val client = service.createClient(interceptor)
        service.retrofit = service.createRetrofit(client)
    }
}
