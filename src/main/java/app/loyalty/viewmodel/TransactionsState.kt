/*
 * Holds one season's paged ride-spec transaction items and a hasMore flag in a single immutable
 * value.
 */
package app.loyalty.viewmodel

import app.common.resource.PagedData
import app.loyalty.model.SeasonId
import app.loyalty.store.RideSpecBase

data class TransactionsState(
    val seasonId: SeasonId,
    val transactionItems: PagedData<List<RideSpecBase>>,
    val hasMore: Boolean
)
