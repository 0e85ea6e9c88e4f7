/*
 * Pairs a CreditData with a TorvaVex so both travel as one value.
 */
package app.torvavex

import taxi.tap30.passenger.domain.entity.CreditData

data class TorvaVexData(val creditData: CreditData, val torvaVex: TorvaVex)
