/*
 * Saved contacts, each with an optional id and reminder flag, plus their list.
 */
package taxi.tap30.passenger.domain.entity

data class SharePrileRa(val id: Int?, val name: String, val number: String, val alwaysRemind: Boolean)

data class SharePrileRaContainer(val sharePrileRaList: List<SharePrileRa>)
