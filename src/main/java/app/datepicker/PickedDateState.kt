/*
 * Immutable value pairing a constraint flag with an integer start time.
 */
package app.datepicker

data class PickedDateState(val hasConstraint:Boolean,val startTime:Int)
