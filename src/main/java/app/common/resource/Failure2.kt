package app.common.resource

class Failure2<I, O>(input: I, val throwable: Throwable, val title: String? = null) : Request<I, O>(input)
