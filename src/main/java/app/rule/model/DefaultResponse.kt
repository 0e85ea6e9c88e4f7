package app.rule.model

import com.google.gson.JsonElement
import java.io.Serializable
import okhttp3.Request

/** A canned answer: status, message, headers, a JSON body (or one made from the request) and a delay in milliseconds. */
data class DefaultResponse(
    val title: String = "",
    val code: Int = 200,
    val message: String? = null,
    val headers: List<ResponseHeader>? = null,
    val jsonBody: JsonElement? = null,
    val delay: Int? = null,
    @Transient val bodyHandler: (Request) -> Any = { "" }
) : Serializable
