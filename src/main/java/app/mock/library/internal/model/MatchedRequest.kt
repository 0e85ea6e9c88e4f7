package app.mock.library.internal.model

import app.rule.model.DefaultResponse
import app.rule.model.MatchedResults
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Request

/** A request that matched rules without a default answer; it waits on [deferred] for the user's choice. */
class MatchedRequest(
    val requestId: Int,
    val request: Request,
    val results: MatchedResults,
    val defaultResponses: List<DefaultResponse>,
    val deferred: CompletableDeferred<MockUserResponse>
)
