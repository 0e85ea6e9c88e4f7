/*
 * Provides one factory per navigation action in the ride-request flow, and each returns a
 * NavDirections that a NavController can navigate with. Most simply forward their arguments, in
 * order, to the imported RideRequestNavDirections. A few add default values or wrap a raw number
 * in TimeEpoch. Three build the direction here: two ActionOnlyNavDirections for actions that carry
 * no arguments, and the nested ActionDestinationToDirectRideRequest, which carries one EvvoMexNto
 * and writes it into a Bundle only when its arguments are read. Nothing is stored between calls.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalrerex.cartographer.LatLng
import java.io.Serializable
import taxi.tap30.SmartLocationIcon
import taxi.tap30.SmartLocationType
import taxi.tap30.passenger.CarpoolTicketTorvaVexNto
import taxi.tap30.passenger.ConfirmChangeFavoriteType
import taxi.tap30.passenger.CoordinatesNto
import taxi.tap30.passenger.DestinationScreenParams
import taxi.tap30.passenger.OriginPoiNto
import taxi.tap30.passenger.OriginScreenParams
import taxi.tap30.passenger.PickUpSuggestion
import taxi.tap30.passenger.PricingNto
import taxi.tap30.passenger.RequestRideNavigationParams
import taxi.tap30.passenger.TorvaVexRequestData
import taxi.tap30.passenger.TorvaVexWelcomeItemNto
import taxi.tap30.passenger.SmartLocationNto
import taxi.tap30.passenger.EvvoMexNto
import taxi.tap30.passenger.SurgePriceChangeRequestNto
import taxi.tap30.passenger.SurgePricingInfoNto
import taxi.tap30.passenger.datastore.TorvaVexRequestDescription
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.EstimatedPrice
import taxi.tap30.passenger.domain.entity.FavoriteType
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.domain.entity.AldeZaSource
import app.carpool.navigation.R
import app.carpool.navigation.RideRequestNavDirections as RideNavDirections

/**
 * The class has no instance members, so callers reach every factory through the companion as
 * RideNavigationActions.actionX() without creating an instance.
 */
public class RideNavigationActions {
  public companion object {
    public fun actionToConfirmDestination(): NavDirections = RideNavDirections.actionToConfirmDestination()

    public fun actionCarpoolPrebookToTransaction(
      id: String,
      decrease: Boolean,
      ref: String?,
    ): NavDirections = RideNavDirections.actionCarpoolPrebookToTransaction(id, decrease, ref)

    public fun actionGlobalToGuideScreen(
      show2g3g: Boolean,
      torvaVexServiceId: String,
    ): NavDirections = RideNavDirections.actionGlobalToGuideScreen(show2g3g, torvaVexServiceId)

    /**
     * The call has defaults of AldeZaSource.Default for source and false for
     * shouldPutOriginMarkerBack. Params has no default and comes after source, so a caller that
     * omits source must pass params by name, for example actionHomeToAldeZa(coordinates = c,
     * params = null).
     */
    public fun actionHomeToAldeZa(
      coordinates: Coordinates?,
      source: AldeZaSource = AldeZaSource.Default,
      params: RequestRideNavigationParams?,
      shouldPutOriginMarkerBack: Boolean = false,
    ): NavDirections = RideNavDirections.actionHomeToAldeZa(coordinates, source, params, shouldPutOriginMarkerBack)

    public fun actionOriginToCarpoolGuid(
      originId: String,
      coordinates: Coordinates?,
      originTitle: String,
      origin: CoordinatesNto,
    ): NavDirections = RideNavDirections.actionOriginToCarpoolGuid(originId, coordinates, originTitle, origin)

    public fun actionDestinationSelectionViewToDestinationSuggestionView(
      smartLocation: SmartLocationNto,
      origin: Coordinates,
    ): NavDirections = RideNavDirections.actionDestinationSelectionViewToDestinationSuggestionView(smartLocation, origin)

    /**
     * Location has no default and comes after two defaulted parameters. A call that keeps FAVORITE
     * and STAR is therefore written actionGlobalShowAddFavoriteDialog(location = latLng).
     */
    public fun actionGlobalShowAddFavoriteDialog(
      smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
      smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
      location: LatLng,
    ): NavDirections = RideNavDirections.actionGlobalShowAddFavoriteDialog(smartLocationType, smartLocationIcon, location)

    public fun actionGlobalSafetyWithShareDialog(safetyLink: String?): NavDirections =
        RideNavDirections.actionGlobalSafetyWithShareDialog(safetyLink)

    public fun actionOriginToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections =
        RideNavDirections.actionOriginToPickupSuggestion(suggestion)

    /**
     * Omitting everything but location by name sends REGULAR, FAVORITE and false, and each default
     * is replaced only when passed explicitly.
     */
    public fun actionAddFavoriteSubmit(
      favoriteType: FavoriteType = FavoriteType.REGULAR,
      location: LatLng,
      smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
      isInEditMode: Boolean = false,
    ): NavDirections = RideNavDirections.actionAddFavoriteSubmit(favoriteType, location, smartLocationType, isInEditMode)

    public fun actionTorvaVexToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections =
        RideNavDirections.actionTorvaVexToPickupSuggestion(suggestion)

    /**
     * DurationInSeconds is wrapped in TimeEpoch unchanged, with no unit conversion here, so 3600
     * is forwarded as TimeEpoch(3600). Every other argument passes through as is.
     */
    public fun actionSubmitPrebook(
      durationInSeconds: Long,
      origin: Place,
      destinations: Array<Place>,
      estimatedPrice: EstimatedPrice,
      availableND: Int,
      serviceKey: String,
    ): NavDirections = RideNavDirections.actionSubmitPrebook(TimeEpoch(durationInSeconds), origin, destinations, estimatedPrice,
        availableND, serviceKey)

    public fun actionFavoriteDialog(): NavDirections = RideNavDirections.actionFavoriteDialog()

    public fun actionToEcoline(param: CarpoolTicketTorvaVexNto): NavDirections = RideNavDirections.actionToEcoline(param)

    public fun actionRequestOptionsDialog(
      requestDescription: TorvaVexRequestDescription,
      requestButtonTitle: String,
    ): NavDirections = RideNavDirections.actionRequestOptionsDialog(requestDescription, requestButtonTitle)

    /**
     * The parameter name Pricing is capitalised, so a named-argument call must spell it that way.
     */
    public fun actionGlobalViewPassengerCount(
      Pricing: Array<PricingNto>,
      torvaVexServiceId: String,
    ): NavDirections = RideNavDirections.actionGlobalViewPassengerCount(Pricing, torvaVexServiceId)

    /**
     * Both prices and the currency are forwarded as given, and this method neither compares nor
     * formats them.
     */
    public fun actionShowChangePriceDialog(
      oldPrice: Long,
      newPrice: Long,
      currency: String,
    ): NavDirections = RideNavDirections.actionShowChangePriceDialog(oldPrice, newPrice, currency)

    /**
     * RequestRideNavigationParams defaults to null but selectedPoi after it does not. Skipping the
     * params therefore needs selectedPoi passed by name. Origin and destination have no defaults
     * even though they are nullable.
     */
    public fun actionGlobalDestinationSelectionView(
      origin: String?,
      destination: String?,
      requestRideNavigationParams: DestinationScreenParams? = null,
      selectedPoi: OriginPoiNto?,
    ): NavDirections = RideNavDirections.actionGlobalDestinationSelectionView(origin, destination,
        requestRideNavigationParams, selectedPoi)

    /**
     * Every parameter is defaulted, so actionGlobalOriginSelectionView() is valid and forwards
     * false, false and null.
     */
    public fun actionGlobalOriginSelectionView(
      showMagnet: Boolean = false,
      isQrType: Boolean = false,
      destinationScreenParams: OriginScreenParams? = null,
    ): NavDirections = RideNavDirections.actionGlobalOriginSelectionView(showMagnet, isQrType, destinationScreenParams)

    public fun actionHomeToSearch(
      origin: Coordinates?,
      destination: String?,
      selectedPoi: OriginPoiNto?,
    ): NavDirections = RideNavDirections.actionHomeToSearch(origin, destination, selectedPoi)

    /**
     * This takes the same TorvaVexRequestData as actionToTorvaVexPopToOrigin and
     * actionToTorvaVexView. The three differ only in which RideNavDirections action they forward
     * to, so picking the method picks the action.
     */
    public fun actionToTorvaVexPopToOriginInclusive(param: TorvaVexRequestData): NavDirections =
        RideNavDirections.actionToTorvaVexPopToOriginInclusive(param)

    public fun actionPrebookToTimeSuggest(origin: Coordinates, destination: Coordinates): NavDirections
        = RideNavDirections.actionPrebookToTimeSuggest(origin, destination)

    public fun actionShowCarpoolLine(): NavDirections = RideNavDirections.actionShowCarpoolLine()

    public fun actionPrebookDatePicker(
      origin: Place,
      destinations: Array<Place>,
      available: Int,
      serviceKey: String,
    ): NavDirections = RideNavDirections.actionPrebookDatePicker(origin, destinations, available, serviceKey)

    public fun actionChangeFavorite(
      id: Int,
      title: String,
      favType: ConfirmChangeFavoriteType,
    ): NavDirections = RideNavDirections.actionChangeFavorite(id, title, favType)

    /**
     * Called with no arguments, it forwards FAVORITE, STAR and false.
     */
    public fun actionGlobalAddFavorite(
      smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
      smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
      isInEditMode: Boolean = false,
    ): NavDirections = RideNavDirections.actionGlobalAddFavorite(smartLocationType, smartLocationIcon, isInEditMode)

    /**
     * Settings defaults to null, so actionGlobalTurnGpsOn() forwards a null setting.
     */
    public fun actionGlobalTurnGpsOn(settings: String? = null): NavDirections = RideNavDirections.actionGlobalTurnGpsOn(settings)

    public fun actionSurgePriceChangeDestination(
      surgePricingInfo: SurgePricingInfoNto,
      priceChangeRequest: SurgePriceChangeRequestNto,
    ): NavDirections = RideNavDirections.actionSurgePriceChangeDestination(surgePricingInfo, priceChangeRequest)

    public fun actionFavoriteList(): NavDirections = RideNavDirections.actionFavoriteList()

    public fun actionGlobalTorvaVexWelcome(
      serviceTitle: String,
      selectedPaxIndex: Int,
      welcomePages: TorvaVexWelcomeItemNto,
    ): NavDirections = RideNavDirections.actionGlobalTorvaVexWelcome(serviceTitle, selectedPaxIndex, welcomePages)

    public fun actionDestinationToOrigin(params: RequestRideNavigationParams?): NavDirections =
        RideNavDirections.actionDestinationToOrigin(params)

    public fun actionGlobalNoInternetDialog(): NavDirections = RideNavDirections.actionGlobalNoInternetDialog()

    /**
     * Description is required while the two names before it default to null. A call that gives
     * only a description must name it, as in actionGlobalGuideScreenDestination(description =
     * text).
     */
    public fun actionGlobalGuideScreenDestination(
      serviceOwnerName: String? = null,
      carName: String? = null,
      description: String,
    ): NavDirections = RideNavDirections.actionGlobalGuideScreenDestination(serviceOwnerName, carName, description)

    public fun actionOpenNewDestinationScreen(params: RequestRideNavigationParams?): NavDirections =
        RideNavDirections.actionOpenNewDestinationScreen(params)

    public fun actionOpenFavoriteSuggestion(coordinate: LatLng): NavDirections = RideNavDirections.actionOpenFavoriteSuggestion(coordinate)

    public fun actionDestinationToOnborading(): NavDirections = RideNavDirections.actionDestinationToOnborading()

    public fun actionToTorvaVexView(param: TorvaVexRequestData): NavDirections =
        RideNavDirections.actionToTorvaVexView(param)

    public fun actionSurgeScreenDestination(surgePricingInfo: SurgePricingInfoNto): NavDirections =
        RideNavDirections.actionSurgeScreenDestination(surgePricingInfo)

    public fun actionPickupSuggestionScreen(params: TorvaVexRequestData): NavDirections =
        RideNavDirections.actionPickupSuggestionScreen(params)

    public fun actionOpenDestinationScreen(params: RequestRideNavigationParams?): NavDirections =
        RideNavDirections.actionOpenDestinationScreen(params)

    /**
     * Unlike its neighbours, this builds the nested data class directly instead of going through
     * RideNavDirections, so rideInformation is put into a Bundle only when getArguments runs.
     */
    public fun actionDestinationToDirectRideRequest(
      rideInformation: EvvoMexNto,
    ): NavDirections = ActionDestinationToDirectRideRequest(rideInformation)

    public fun actionGlobalVoucherDialog(): NavDirections = RideNavDirections.actionGlobalVoucherDialog()

    public fun actionToTorvaVexPopToOrigin(param: TorvaVexRequestData): NavDirections =
        RideNavDirections.actionToTorvaVexPopToOrigin(param)

    /**
     * ActionOnlyNavDirections carries just the action id and returns an empty argument Bundle,
     * which suits an action with no arguments.
     */
    public fun actionDestinationToLoyalty(): NavDirections =
        ActionOnlyNavDirections(R.id.action_destination_to_loyalty)

    public fun actionEvvoMex(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smart_preview)
  }

  public
  /**
   * As a data class, two instances with equal rideInformation are equal and share a hashCode. This
   * matters wherever directions are compared or used as keys.
   */
  data class ActionDestinationToDirectRideRequest(
    public val rideInformation: EvvoMexNto,
  ) : NavDirections {
    /**
     * Every instance reports the same action id, and only the arguments differ between instances.
     */
    public override fun getActionId(): Int = R.id.actionDestinationToDirectRideRequest

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        // A new Bundle is built on each call, so changing a returned Bundle never changes this
        // object or later calls.
        val result = Bundle()
        // The branch depends on the declared class of EvvoMexNto, not the runtime value, so
        // every instance takes the same path; Parcelable wins when the class implements both
        // interfaces.
        if (Parcelable::class.java.isAssignableFrom(EvvoMexNto::class.java)) {
          // The key "rideInformation" has to match the argument name the destination reads, or the
          // destination will not find its argument.
          result.putParcelable("rideInformation", this.rideInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EvvoMexNto::class.java)) {
          result.putSerializable("rideInformation", this.rideInformation as Serializable)
        } else {
          // This throws when arguments is read, not when the direction is constructed, if
          // EvvoMexNto implements neither interface.
          throw UnsupportedOperationException(EvvoMexNto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // On success the Bundle holds exactly one entry, under "rideInformation".
        return result
      }
  }
}
