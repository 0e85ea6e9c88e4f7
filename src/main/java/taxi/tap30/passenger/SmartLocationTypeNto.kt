/*
 * Kind of smart location: suggestion, favorite or destination.
 */
package taxi.tap30.passenger

enum class SmartLocationTypeNto { SUGGESTION, FAVORITE, DESTINATION }
