/*
 * Kind of saved favorite: regular place, home or work.
 */
package taxi.tap30.passenger.domain.entity

enum class FavoriteType { REGULAR, HOME, WORK }
