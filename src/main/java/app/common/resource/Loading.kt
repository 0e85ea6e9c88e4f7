/*
 * A Request still in flight, holding only its input.
 */
package app.common.resource

class Loading<I, O>(input: I) : Request<I, O>(input)
