package app.validation

/** A share-ride reminder with this number is already stored. */
class SharePrileRaException : Exception()
