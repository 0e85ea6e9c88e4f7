/*
 * A Request over its input that also carries a Throwable and an optional title.
 */
package app.common.resource

class RequestFailure<I, O>(input: I, val throwable: Throwable, val title: String? = null) : Request<I, O>(input)
