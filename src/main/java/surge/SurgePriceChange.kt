package surge

// The key under which the surge price-change screen hands its result to the preview, and that result.
object SurgePriceChangeRequest

data class SurgePriceChangeResult(val message: String)
