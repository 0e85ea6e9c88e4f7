package taxi.tap30.passenger

/** Request key under which search screens hand back a GetSearchResponse. */
object GetSearchRequest
