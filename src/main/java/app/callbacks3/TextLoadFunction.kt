/*
 * Links a store to live text queries and handles fetch errors for it. As a Function it starts a
 * fetch for the store, then returns the DAO's LiveData for either a key list or a single key,
 * depending on index. As an Action1 it treats its argument as an error and resets the store's last
 * fetch time. Context holds keys on the apply paths but the store on the error path.
 */
package app.callbacks3

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.Text
import com.ellenia.direto.repositories.TextRepository
import rx.functions.Action1
import timber.log.Timber

class TextLoadFunction(
        val impl: TextRepository,
        val context: Any?,
        val index: Int) : Function<Any?, Any?>, Action1<Any?> {


    private fun applys(it: Any?): LiveData<List<Text>>? {

        // The cast runs before the null check, so a wrong context throws even when the store is
        // null.
        @Suppress("UNCHECKED_CAST")
        val keys = (context as List<Text.Keys>)

        (it as BasicStore?)?.also { store ->
            impl.fetchTexts(store)
            // The fetch is started first; the query then uses the store id and the raw key
            // strings, for example keys A and B become a list of A.key and B.key.
            return impl.textDao.getLiveTextsByIds(
                store.id, keys.map { it.key })
        }
        // A null store yields null instead of a LiveData.
        return null

    }

    private fun calls(it: Any?): LiveData<Text?>? {

        // An index other than 0 expects a single Text.Keys here; a list would fail this cast.
        val key = (context as Text.Keys)

        (it as BasicStore?)?.also { store ->
            impl.fetchTexts(store)
            return impl.textDao.getLiveByKey(store.id, key.key)
        }
        return null

    }

    private fun callError(it: Any?){

        // An instance built for apply holds keys in context, so calling it as an Action1 throws
        // here.
        val store = (context as BasicStore)

        (it as Throwable).also { ex ->

            impl.lastFetchTimes[store.id] = 0L
            // Logs the throwable with an empty message.
            Timber.e(ex, "")

        }
    }

    // index 0 loads the texts of a key list, any other index a single key
    override fun apply(it:Any?): Any? = when (index) {
        0 -> applys(it)
        else -> calls(it)
    }


    /**
     * Every call is treated as an error, whatever the index.
     */
    override fun call(it: Any?) = callError(it)


}
