package app.locale.preference

fun booleanPref(key: String, defaultValue: Boolean) = BooleanPref(null, key, defaultValue)

fun intPref(key: String, defaultValue: Int) = IntPref(null, key, defaultValue)
fun intPref(prefName: String?, key: String, defaultValue: Int) = IntPref(prefName, key, defaultValue)
fun longPref(key: String, defaultValue: Long = 0L) = LongPref(null, key, defaultValue)
