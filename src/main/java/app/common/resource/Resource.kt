package app.common.resource

abstract class Resource<out T>(open val data: T?)

data class Success<out T>(override val data: T) : Resource<T>(data)

data class Failure(val throwable: Throwable?, val title: String?) : Resource<Nothing>(null)
