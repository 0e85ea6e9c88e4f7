package app.mock.internal

import app.mock.library.internal.model.MatchedRequest
import app.rule.model.DefaultResponse
import app.rule.model.MockRuleSpec
import app.rule.model.MideraRuleInternal
import app.rule.model.ResponseHeader
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Handles one pending request: the first match is bypassed, then the launched job cancels itself
 * and the loop ends. If a non-empty list has no match, the job keeps waiting for a later emission.
 */
fun CoroutineScope.bypassAll(filter : (MatchedRequest) -> Boolean = { true }){
    launch {
        MockRegistry.pendingRequests().consumeEach {
            // An empty list is skipped so the job keeps waiting for a later emission.
            if (it.isEmpty()) return@consumeEach
            val req = it.firstOrNull(filter) ?: return@consumeEach
            MockRegistry.bypassRequest(req.requestId)
            coroutineContext.cancel()
        }
    }

}

/**
 * Same one-shot pattern as bypassAll, but the first matching request is answered with response.
 */
fun CoroutineScope.sendResponseToAll(response: DefaultResponse, filter : (MatchedRequest) -> Boolean = { true }){

    launch {
        MockRegistry.pendingRequests().consumeEach {
            if (it.isEmpty()) return@consumeEach
            val req = it.firstOrNull(filter) ?: return@consumeEach
            MockRegistry.respondToRequest(req.requestId, response)
            coroutineContext.cancel()
        }
    }
}

fun <T : MockRuleSpec> T.toInternalMockRule(ruleId: Int, group: String) : MideraRuleInternal {

    return MideraRuleInternal(
        ruleId = ruleId,
        matchers = matchers,
        responses = responses,
        title = title,
        defaultResponsePosition = defaultResponsePosition,
        defaultTimeOutMillis = defaultTimeOutMillis,
        enabled = true,
        group = group
    )
}

/**
 * Converts a default response to a real one. Provides the request plus the additional headers if
 * there is not custom ones defined by the user. If there is custom headers defined by the user for
 * the response, they will be used instead.
 */
fun DefaultResponse.toRealResponse(request : Request, requestHeaders : List<ResponseHeader>?, gson : Gson): Response {

    // The response's own headers win over requestHeaders. With neither, no headers are added.
    val headers = headers ?: requestHeaders ?: listOf()

    return Response.Builder().apply {
        request(request)

        headers.forEach {
            addHeader(it.key, it.value)
        }
        code(code)
        protocol(Protocol.HTTP_2)
        message(message ?: "")
        // jsonBody takes precedence, and bodyHandler runs only when it is null.
        val body = jsonBody?.toString() ?: bodyHandler.invoke(request).toString()
        body(body.toResponseBody("application/json".toMediaTypeOrNull()))
    }.build()
}
