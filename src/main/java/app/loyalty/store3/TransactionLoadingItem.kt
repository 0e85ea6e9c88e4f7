package app.loyalty.store3

/** The row shown at the end of the transaction list while the next page loads. */
object TransactionLoadingItem : RideSpecBase()
