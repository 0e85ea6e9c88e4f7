/*
 * Gson-mapped shape of one item in a JSON payload, with its origin and destination nested as
 * SmartPlace and an optional Price block; each property maps to the JSON key named in its
 * SerializedName.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Coordinates

data class EvvoMexDto(
  @SerializedName("id")
  val id: String? = null,
  @SerializedName("token")
  val token: String,
  @SerializedName("serviceKey")
  val serviceKey: String,
  @SerializedName("origin")
  val origin: SmartPlace,
  @SerializedName("destination")
  val destination: SmartPlace,
  @SerializedName("price")
  val price: Price?,
  @SerializedName("skipPreview")
  val skipPreview: Boolean,
  @SerializedName("iconId")
  val iconId: Int,
  @SerializedName("type")
  val type: String
) {
  /**
   * Shared by origin and destination; location reuses the domain Coordinates type instead of a
   * DTO.
   */
  data class SmartPlace(
    @SerializedName("title")
    val title: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("shortAddress")
    val shortAddress: String,
    @SerializedName("location")
    val location: Coordinates,
    @SerializedName("mapTitle")
    val mapTitle: String
  )

  /**
   * Within Price only numberOfPassengers is nullable.
   */
  data class Price(
    @SerializedName("passengerShare")
    val passengerShare: Long,
    @SerializedName("discount")
    val discount: Long,
    @SerializedName("numberOfPassengers")
    val numberOfPassengers: Int?
  )
}
