package app.rule.model

import com.zalrerex.midera.model.MockMethod
import java.io.Serializable
import okhttp3.Request

/** Matches a request whose URL the pattern finds in, and whose method is [method] when one is set. */
data class RuleMatcher(val url: Regex, val method: MockMethod? = null) : Serializable {
    fun match(request: Request): Boolean =
        url.containsMatchIn(request.url.toString()) && (method == null || method.name == request.method)
}
