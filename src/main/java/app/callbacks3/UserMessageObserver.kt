/*
 * Copies just the read flag from each observed message onto the held response, then pushes that
 * same response object into the mediator.
 */
package app.callbacks3

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.model.UserMessage

class UserMessageObserver(
        val res: MediatorLiveData<UserMessage>,
        val response: UserMessage)
    : Observer<Any?>
{

    private fun onChanged(prop: UserMessage?) {
        // A null value skips the copy, but the response is still republished.
        prop?.also {
            response.also { share ->
                share.read = prop.read
            }
        }
        res.setValue(response)
    }

    override fun onChanged(value: Any?) = onChanged(value as UserMessage?)


}
