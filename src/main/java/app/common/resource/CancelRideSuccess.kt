/*
 * A Request that finished, holding an output alongside its input.
 */
package app.common.resource

class CancelRideSuccess<I, O>(input: I, val output: O) : Request<I, O>(input)
