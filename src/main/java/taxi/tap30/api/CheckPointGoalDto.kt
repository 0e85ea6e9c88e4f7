/*
 * Wire values for a checkpoint's goal: pickup or drop.
 */
package taxi.tap30.api

enum class CheckPointGoalDto { PICKUP, DROP }
