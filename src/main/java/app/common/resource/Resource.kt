package app.common.resource

abstract class Resource<out T>(open val data: T?)

data class Success<out T>(override val data: T) : Resource<T>(data)

data class Failure<out T>(val throwable: Throwable, val title: String? = null) : Resource<T>(null)
