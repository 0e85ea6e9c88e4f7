package app.loyalty.store

/** The row shown at the end of the transaction list while the next page loads. */
object TransactionLoadingItem : RideSpecBase()
