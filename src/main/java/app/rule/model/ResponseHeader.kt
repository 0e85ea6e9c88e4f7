/*
 * One response header as a key-value pair, serializable with its rule.
 */
package app.rule.model

import java.io.Serializable

data class ResponseHeader(val key: String, val value: String) : Serializable
