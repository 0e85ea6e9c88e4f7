/*
 * Unwraps a Resource's data as an OldOriginSuggestion; a null input, null data or other type
 * throws.
 */
package app.home.viewmodel

import androidx.arch.core.util.Function
import app.common.resource.Resource
import taxi.tap30.OldOriginSuggestion

private class SuggestionExtractor : Function<Any?, OldOriginSuggestion> {
    override fun apply(input: Any?): OldOriginSuggestion {
        return (input as Resource<*>).data!! as OldOriginSuggestion
    }
}
