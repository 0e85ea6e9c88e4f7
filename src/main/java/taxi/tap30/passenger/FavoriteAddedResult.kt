package taxi.tap30.passenger

/** Request key under which the add-favorite flow reports that a favorite was saved. */
object FavoriteAddedResult
