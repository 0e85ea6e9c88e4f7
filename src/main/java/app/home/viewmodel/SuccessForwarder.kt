/*
 * Observer that copies only Success values into the given live data, dropping all other values,
 * null included.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.common.resource.Success

internal class SuccessForwarder(val liveData: MutableLiveData<Any>) : Observer<Any> {
    override fun onChanged(t: Any?) {
        if (t !is Success<*>) return

        liveData.value = t
    }
}
