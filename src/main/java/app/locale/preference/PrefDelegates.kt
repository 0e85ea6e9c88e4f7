/*
 * Shorthand factories for string preferences; when no prefName is given, null is passed.
 */
package app.locale.preference

fun stringPref(key: String, default: String? = null) = StringPreference(null, key, default)

fun stringPref(prefName: String?, key: String, default: String?) = StringPreference(prefName, key, default)

fun nonNullStringPref(key: String, default: String) = StringPref(null, key, default)
