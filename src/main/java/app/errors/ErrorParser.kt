package app.errors

import app.service.ErrorMappingKt

/** Gives the server's error message for a failed call, or null when the body has none. */
open class ErrorParser {
    open fun parse(throwable: Throwable): String? = ErrorMappingKt.error(throwable)?.message
}
