/*
 * Destination display state; ordinal 0 is FIRST_SHOWN, following declaration order.
 */
package app.home.viewmodel

enum class DestinationState { FIRST_SHOWN, SECOND_SHOWN }
