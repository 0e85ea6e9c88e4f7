/*
 * An RxJava error consumer that logs one fixed debug message and ignores the throwable's details.
 */
package taxi.tap30.passenger.ui.controller

import io.reactivex.functions.Consumer
import timber.log.Timber as ErrorLog

internal object ThrowableLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ErrorLog.d("Something weird happened")
    }
}
