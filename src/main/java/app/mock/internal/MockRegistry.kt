/*
 * Keeps the app's mock-rule state and decides, for each request an OkHttp interceptor passes to
 * getResponse, whether to answer it locally or send it to the real network. Rules come from
 * addRules, either directly or from JSON asset files, and the rule repository matches them against
 * requests. A matched request with no default response is parked in pendingRequestMap until the
 * user answers, bypasses it or the timeout ends. State changes are published on conflated
 * broadcast channels, so a new subscriber first gets the latest pending list or event.
 */
package app.mock.internal

import android.content.res.AssetManager
import android.util.Log
import midera.library.RuleRepository
import app.mock.library.internal.model.MatchedRequest
import app.mock.library.internal.model.MockUserResponse
import app.mock.library.internal.model.RequestRecord
import app.rule.model.DefaultResponse
import app.rule.model.MatchedResults
import app.mock.library.model.MockEvent
import app.rule.model.MockGroup
import app.mock.library.model.MockRuleFile
import app.rule.model.MockRuleSpec
import app.rule.model.MideraRuleInternal
import app.rule.model.ResponseHeader
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object MockRegistry {
    /**
     * Attached to every parked request so the user can pick one of them as the answer.
     */
    internal var defaultResponses = emptyList<DefaultResponse>()
    /**
     * Passed to every toRealResponse call, for rule responses and user-chosen responses alike.
     */
    internal var defaultHeaders: List<ResponseHeader>? = null

    private var requestCounter = 0
    private var idCounter = 0

    /**
     * Requests are intercepted only while both this and initialized are true; otherwise
     * getResponse sends them straight to the network.
     */
    internal var enabled: Boolean = false

    internal var initialized: Boolean = false

    private val ruleStore = RuleRepository()

    /**
     * Used only when no matched rule sets a non-negative timeout.
     */
    internal var defaultTimeoutMillis: Long = 15000L

    private val supervisorJob = SupervisorJob()
    private val engineScope = CoroutineScope(Dispatchers.Default + supervisorJob)
    private val pendingRequestsChannel = ConflatedBroadcastChannel<List<MatchedRequest>>()
    /**
     * Holds each parked request under its request id, from registration until it is answered,
     * bypassed or timed out.
     */
    private val pendingRequestMap = java.util.concurrent.ConcurrentHashMap<Int, MatchedRequest>()
    /**
     * Regex fields are written as their pattern text and read back with toRegex() without options,
     * so rule files hold regexes as plain JSON strings.
     */
    internal val mideraGson = GsonBuilder()
        .registerTypeAdapter(
            Regex::class.java, object : TypeAdapter<Regex>() {
                override fun write(out: JsonWriter, value: Regex) {
                    out.value(value.toString())
                }

                override fun read(reader: JsonReader): Regex {
                    return reader.nextString().toRegex()
                }
            }
        )
        .create()

    /**
     * Seeds the pending-request channel so the first subscriber sees an empty list at once. This
     * block runs before eventChannel is initialized, since object properties initialize in source
     * order, so it must not touch eventChannel.
     */
    init {
        pendingRequestsChannel.offer(emptyList())
    }

    /**
     * When disabling, the map is snapshotted and then cleared, and every parked request is
     * completed with Bypass. Their suspended getResponse calls then go to the real network instead
     * of waiting for the timeout. An EnabledChanged event is sent in both directions.
     */
    fun setMockEnabled(enabled: Boolean) {
        MockRegistry.enabled = enabled
        pendingRequestMap.toList().let {
            if (!enabled) {
                pendingRequestMap.clear()
                it.forEach {
                    it.second.deferred.complete(MockUserResponse.Bypass)
                }
            }
        }
        eventChannel.offer(MockEvent.EnabledChanged(enabled))
    }

    /**
     * Returns at once and loads in the background, so rules may appear after this call returns. A
     * null assetManager loads nothing. Any path containing ".json" is parsed as one MockRuleFile
     * and added under that file's group.
     */
    fun initializeAssets(assetManager: android.content.res.AssetManager?, folderPath: String) {
        GlobalScope.launch {
            assetManager?.listAssetFiles(folderPath)?.asSequence()?.filter {
                it.contains(".json")
            }?.forEach {
                try {
                    assetManager.open(it).use { file ->
                        val fileString = file.readBytes().toString(Charset.forName("UTF-8"))
                        val fileTypeToken = object : TypeToken<MockRuleFile>() {}.type
                        try {
                            val mockRuleFile = mideraGson.fromJson<MockRuleFile>(
                                    fileString,
                                    fileTypeToken
                            )
                            addRules(mapOf(MockGroup(mockRuleFile.group) to listOf(mockRuleFile)))
                        } catch (e: Throwable) {
                            Log.e("Midera", "Error parsing $it: ", e)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Every spec gets a fresh id and the name of the group it is listed under before it reaches
     * the repository.
     */
    internal fun addRules(rules: Map<MockGroup, List<MockRuleSpec>>) {
        rules.forEach {
            val group = it.key
            ruleStore.addRules(it.value.map {
                it.toInternalMockRule(nextId(it), group.name)
            })
        }
    }

    /**
     * Increments under the object lock, so concurrent callers get distinct ids, starting at 1.
     */
    private fun nextId(ruleSpec: MockRuleSpec) =
        synchronized(this) { ++idCounter  }

    // Collects asset file paths below the given path; an entry without children counts as a file
    fun AssetManager.listAssetFiles(path: String): List<String> {
        val result: MutableList<String> = mutableListOf()
        val list: Array<String> = this.list(path)
        for (file in list) {
            // Paths are built by joining with "/", so listing "mocks" holding "a.json" yields
            // "mocks/a.json", a path open() accepts directly.
            val children = listAssetFiles("$path/$file")
            if (children.isNotEmpty()) {
                result += children
            } else {
                result += "$path/$file"
            }
        }
        return result
    }

    internal fun clearRules() = ruleStore.clearRules()
    internal fun getRules() = ruleStore.getRules()
    internal fun rules() = ruleStore.rules()
    internal fun updateRule(rule: MideraRuleInternal) = ruleStore.updateRule(rule)
    internal fun removeRules(rules: List<MideraRuleInternal>) = ruleStore.removeRules(rules)

    private val eventChannel = ConflatedBroadcastChannel<MockEvent>()

    /**
     * Each read opens a new subscription that starts with the latest event, so callers should read
     * it once and cancel it when done.
     */
    internal val events: ReceiveChannel<MockEvent>
        get() = eventChannel.openSubscription()

    /**
     * Null until the first event has been sent.
     */
    internal fun latestEvent() = eventChannel.valueOrNull

    internal fun pendingRequests() = pendingRequestsChannel.openSubscription()

    /**
     * An unknown id, or a request already completed, is left unchanged because nothing is found or
     * complete() has no effect.
     */
    internal fun respondToRequest(requestId: Int, defaultResponse: DefaultResponse) {
        pendingRequestMap[requestId]?.deferred?.complete(MockUserResponse.UserResponse(defaultResponse))
    }

    internal fun bypassRequest(requestId: Int) {
        pendingRequestMap[requestId]?.deferred?.complete(MockUserResponse.Bypass)
    }


    /**
     * Publishes a fresh list built from the map on every call. ConcurrentHashMap has no fixed
     * iteration order, so subscribers should not rely on list order.
     */
    private fun notifyPendingRequests() {
        pendingRequestsChannel.offer(
                pendingRequestMap.toList().map { (requestId, request) ->
                    MatchedRequest(
                        requestId,
                        request.request,
                        request.results,
                        request.defaultResponses,
                        request.deferred
                    )
                }
        )
    }

    /**
     * Request ids come from their own counter, which also starts at 1 and is guarded by the same
     * lock as nextId.
     */
    private fun newRequestRecord(request: Request) = synchronized(this) {
        RequestRecord(++requestCounter, request)
    }

    /**
     * Suspends the calling interceptor while a matched request waits for the user. It returns a
     * local response, a real network response, or throws SocketTimeoutException.
     */
    internal suspend fun getResponse(
            chain: Interceptor.Chain
    ): Response {
        if (!enabled || !initialized) {
            return chain.proceed(chain.request())
        }
        val newRequest = newRequestRecord(chain.request())
        val matchResults = ruleStore.matchRequest(newRequest.request)
        val requestId = newRequest.requestId
        return when (matchResults) {
            is MatchedResults -> {
                // Takes the largest timeout among matched rules, with null counted as -1. For
                // timeouts null, 5000 and 20000 the result is 20000. If every timeout is null, -1
                // fails takeIf and the 15000 default is used.
                val effectiveTimeout = matchResults.matchedRules.maxBy { it.defaultTimeOutMillis ?: -1L }?.defaultTimeOutMillis?.takeIf { it >= 0L } ?: defaultTimeoutMillis
                // Rule order decides which default response wins. The first rule with a position
                // of 0 or more is used, and its responses[position] is served.
                val firstNonNegativeResponseRule = matchResults.matchedRules.firstOrNull {
                    (it.defaultResponsePosition ?: -1) >= 0
                }
                if (firstNonNegativeResponseRule != null) {
                    val response =
                        firstNonNegativeResponseRule.responses[firstNonNegativeResponseRule.defaultResponsePosition!!]
                    response.toRealResponse(
                        chain.request(), defaultHeaders, mideraGson
                    ).also {
                        // The delay runs after the response is built but before it is returned, so
                        // the caller sees the configured latency.
                        response.delay?.also {
                            delay(it.toLong())
                        }
                    }
                } else {
                    // No default response: wait for the user to answer or bypass the request
                    val deferred = CompletableDeferred<MockUserResponse>()
                    val newPendingRequest = MatchedRequest(
                        requestId,
                        chain.request(),
                        matchResults,
                        defaultResponses,
                        deferred
                    )
                    // The request is registered before it is published and announced, so a
                    // listener reacting to RequestReceived can already answer it by id.
                    pendingRequestMap[requestId] = newPendingRequest
                    notifyPendingRequests()
                    eventChannel.offer(MockEvent.RequestReceived())
                    // Waits for respondToRequest, bypassRequest or setMockEnabled(false) to
                    // complete the deferred, for at most effectiveTimeout milliseconds.
                    val result = runCatching {
                        withTimeout(effectiveTimeout) {
                            deferred.await()
                        }
                    }.onFailure {
                        pendingRequestMap.remove(requestId)
                        notifyPendingRequests()
                        // A timeout is rethrown as SocketTimeoutException, so the HTTP client
                        // treats it as a network timeout. Any other failure leaves result empty,
                        // and the request goes to the real network below.
                        when (it) {
                            is TimeoutCancellationException -> {
                                throw SocketTimeoutException(
                                    "Midera user did not respond to the request: ${newRequest.request} "
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    pendingRequestMap.remove(requestId)
                    notifyPendingRequests()
                    val response = result.getOrNull()
                    // Only a user-chosen response is served locally. A Bypass or an empty result
                    // falls through to the network.
                    if (response is MockUserResponse.UserResponse) {
                        pendingRequestMap.remove(requestId)
                        return response.response.toRealResponse(chain.request(), defaultHeaders, mideraGson)
                    }
                    pendingRequestMap.remove(requestId)
                    notifyPendingRequests()
                    chain.proceed(chain.request())
                }
            }
            else -> {
                // No rule matched this request, so it goes to the real network unchanged.
                pendingRequestMap.remove(requestId)
                notifyPendingRequests()
                chain.proceed(chain.request())
            }
        }
    }

}
