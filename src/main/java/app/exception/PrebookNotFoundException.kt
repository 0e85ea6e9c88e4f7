package app.exception

/** The ride's prebook was not among the prebooks fetched by its id. */
class PrebookNotFoundException : Exception()
