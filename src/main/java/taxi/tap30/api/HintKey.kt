/*
 * Typed wrapper for a hint key, inlined to a plain String where Kotlin can.
 */
package taxi.tap30.api

@JvmInline
value class HintKey(val value: String)
