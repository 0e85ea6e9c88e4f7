package taxi.tap30.passenger

/** The request key under which a favorite picked in the menu is handed to the screen that asked. */
object FavoriteSelectionRequest
