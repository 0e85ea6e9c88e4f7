/*
 * Maps the JSON "count" field to an Int count of active tickets.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ActiveTicketCountResponseDto(@SerializedName("count") val count: Int)
