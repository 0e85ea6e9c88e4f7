/*
 * Returns the second element of a Pair input, cast to a nullable Resource.
 */
package app.home.viewmodel

import androidx.arch.core.util.Function
import app.common.resource.Resource

private class SecondOfPair : Function<Any, Any?> {
    override fun apply(input: Any?): Any? {
        return (input as Pair<*, *>).second as Resource<*>?
    }
}
