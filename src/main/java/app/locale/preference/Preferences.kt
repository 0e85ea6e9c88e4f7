/*
 * Shorthand factories for typed preferences with a null prefName, plus JSON array conversion for
 * keeping lists as strings.
 */
package app.locale.preference

import org.json.JSONArray

fun booleanPref(key: String, defaultValue: Boolean) = BooleanPref(null, key, defaultValue)

fun intPref(key: String, defaultValue: Int = 0) = IntPref(null, key, defaultValue)
fun intPref(prefName: String?, key: String, defaultValue: Int) = IntPref(prefName, key, defaultValue)
fun longPref(key: String, defaultValue: Long = 0L) = LongPref(null, key, defaultValue)
fun floatPref(key: String, defaultValue: Float = 0f) = FloatPref(null, key, defaultValue)

@Suppress("UNCHECKED_CAST")
fun <T> String.toMutableArray(): MutableList<T> = JSONArray(this).let { a -> MutableList(a.length()) { a.get(it) as T } }

fun <T> List<T>.toJSONString(): String = JSONArray(this).toString()
