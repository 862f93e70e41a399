package app.callbacks3

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.wrapper.ItemPropertiesResponse
import com.ellenia.direto.model.wrapper.PizzaResponse
import rx.functions.Action1

/**
 * Puts a response's data, or null on error, into the live data;
 * the index tells which response or error is handled.
 */

class LiveDataResponseHandler(
        val impl: MutableLiveData<Any?>,
        val index: Int): Action1<Any?> {

    private fun callValue(it: Any?){
        (it as ItemPropertiesResponse).data.also { data->
            impl.setValue(data)
        }
    }

    private fun callPizza(it: Any?){
        (it as PizzaResponse).data.also { data->
            impl.setValue(data)
        }
    }

    private fun callError(it: Any?){

        (it as Throwable).also { ex ->
            ex.printStackTrace()
            // After an error, observers see null in place of data. setValue must run on the main
            // thread.
            impl.setValue(null)
        }

    }

    /**
     * Index 0 reads an ItemPropertiesResponse and index 2 a PizzaResponse. Index 1 and any unknown
     * index treat the argument as a Throwable.
     */
    override fun call(it: Any?) = when(index) {
        0 -> callValue(it)
        1 -> callError(it)
        2 -> callPizza(it)
        else -> callError(it)
    }
}
