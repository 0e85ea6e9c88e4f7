/*
 * Display-ready strings for one credit history entry, including amount color.
 */
package app.creditHistory

internal data class CreditHistoryViewData(
  val title: String,
  val date: String,
  val amount: String,
  val amountColor: String
)
