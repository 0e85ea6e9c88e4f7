package taxi.tap30.api

@JvmInline
value class HintKey(val key: String)
