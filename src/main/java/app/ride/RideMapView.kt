/*
 * Draws one ride's state on a map controller: the driver's car marker, pickup and drop markers,
 * text label markers, a polyline for line rides, a safety address label with a red dot, and the
 * camera zoom. updateMap is the main entry point. It stores the ride, rebuilds whichever markers
 * and labels changed, and then posts a step that refreshes the driver marker and zooms the camera
 * when the ride status changes. Most map work runs inside the controller's deferred blocks. Kept
 * lists of markers and locations let a later call detect a change, and let the markers be detached
 * and re-attached when the map view comes and goes. initializeView must run before any label is
 * built, because label views and posting use mapLayout.
 */
package app.ride

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.common.base.MapDimensions
import app.common.base.minutes
import app.common.base.minus
import app.locale.preference.stringPref
import app.map.Anchor
import app.map.ApiType
import app.map.BaseMap
import app.map.CameraRequest
import app.map.CancelFinishListener
import app.map.Padding
import app.map.ProjectionHandler
import app.map.model.CustomView
import app.map.model.Marker
import app.map.model.Polyline
import app.map.BaseMapController
import app.map.CarMarker
import app.ride.RideViewModel
import app.feature.safety.SafetyStatusViewModel
import app.ride.RideExtraInfoKt.shouldShowRideExtraInfo
import app.ui.helpers.getDp
import app.util.convertToBitmap
import app.util.toLocaleDigits
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zalrerex.cartographer.CameraPosition
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.LatLngBounds
import taxi.tap30.passenger.domain.entity.CarLocationDto
import taxi.tap30.passenger.domain.entity.CheckPoint
import taxi.tap30.passenger.domain.entity.CheckPointGoal
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideExtraInfo
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.domain.entity.ServiceCategoryType
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.domain.entity.toCoordinates
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.feature.ride.safetyv2.SafetyRedDotView
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.widget.LabelView
import taxi.tap30.passenger.ui.widget.TimeLabelView

class RideMapView(val context: Context) : BaseMapController() {
    /**
     * Added to the map once the controller initializes; refreshDriverMarker later moves it and
     * swaps its bitmap.
     */
    var driverMarker = CarMarker(context)
    /**
     * Markers for the drop points that are currently shown; destinationLocations holds their
     * coordinates for change detection.
     */
    private val destinationMarkers = arrayListOf<Marker>()
    private val destinationLocations = arrayListOf<Coordinates>()
    /**
     * Same pairing for pickup points; addDestinationMarkers fills both lists and
     * clearPickupMarkers empties both.
     */
    private val pickupMarkers = arrayListOf<Marker>()
    private val pickupLocations = arrayListOf<Coordinates>()
    /**
     * Holds both checkpoint/ETA labels and time labels, so clearLabelMarkers removes every one of
     * them.
     */
    private val labelMarkers = arrayListOf<Marker>()
    /**
     * Set while a remote driver image is loading, so refreshDriverMarker starts no second load;
     * each end callback of DriverImageTarget clears it.
     */
    private var isLoadingDriverMarker = false
    /**
     * Key of the last remote image requested, so the same URL is not fetched again on each
     * location update.
     */
    private var driverImageUrl : String? = null
    /**
     * Reset to zero when a view attaches and raised once for each time label that addTimeLabel
     * adds.
     */
    var timeLabelCount = 0
    /**
     * The four route bitmaps are built together by ensureMarkerBitmaps, which checks only this one
     * to decide whether to build them.
     */
    private lateinit var pickupMarkerBitmap: Bitmap
    private lateinit var destinationMarkerBitmap: Bitmap
    private lateinit var otherPassengerPickupBitmap: Bitmap
    private lateinit var otherPassengerDropBitmap: Bitmap
    private var topLabel : CustomView? = null
    private var safetyRedDot : CustomView? = null
    /**
     * Persisted preference holding the latest driver marker URL, so a re-attached view can replay
     * updateMap with it.
     */
    private val driverMarkerUrlPref = stringPref("DRIVER_MAP_MARKER_LATEST_URL", null)
    private var driverMarkerUrl by driverMarkerUrlPref
    /**
     * Top and bottom map padding in pixels from setPageDimensions, applied by resetPadding.
     */
    private var topMapMargin = 0
    private var bottomMargin = 0
    /**
     * Time label from the call before the current one; addTimeLabel removes it on its next call.
     */
    var previousTimeLabel: Pair<Bitmap,LatLng>? = null
    private var rideStatus: RideStatus? = null
    var onCameraMove: (() -> Unit)? = null
    var cameraMoveListener: ((Float) -> Unit)? = null
    var timeLabel: Pair<Bitmap, LatLng>? = null
    /**
     * Also refreshed on every gesture camera move and after each automatic zoom; animateToBounds
     * compares it with minRefreshDistance.
     */
    private var lastTimeTouched = System.currentTimeMillis()
    // Milliseconds after the last map touch before the camera may be moved again
    private val minRefreshDistance = 10000
    private var safetyStatus: SafetyStatusViewModel.SafetyStatus? = null
    private var mapLayout: FrameLayout? = null
    private var zoomOutFinishListener: ((Float) -> Unit)? = null
    /**
     * Texts of the label markers now shown, compared with a fresh list to decide whether to
     * rebuild the labels.
     */
    private val labelTexts = arrayListOf<String>()
    private var shouldShowRideExtraInfo = false
    private var rideExtraInfo: RideExtraInfo? = null


    /**
     * Adds the car marker once the map is ready, before any location update arrives.
     */
    init {
        deferredApplyOnInitialize { driverMarker.add(this) }
    }

    /**
     * Last ride given to updateMap, replayed on re-attach; addTimeLabel requires it to be set.
     */
    private var ride: Ride? = null
    /**
     * False until animateToBounds has moved the camera at least once under its refresh rule.
     */
    private var cameraInitialized = false
    private var lastMapPadding: Int? = null


    /**
     * Called on user gestures and automatic zooms; it restarts the 10,000 ms window during which
     * automatic zooms are skipped.
     */
    fun updateLastMapTouch() {
        lastTimeTouched = System.currentTimeMillis()
    }

    /**
     * Matches on both the bitmap and the position, so it removes only the first label marker
     * created from that exact icon at that point.
     */
    private fun removeLabelMarker(icon: Bitmap, position: LatLng) {
        deferredApplyOnInitialize {
            val toRemove = labelMarkers.indexOfFirst { it.icon == icon && it.markers.contains(position) }
            if (toRemove != -1)
                detach(labelMarkers.removeAt(toRemove))
        }
    }

    var linePolyLine: Polyline? = null

    /**
     * markerUrl becomes the key only when it is non-empty: null or "" both give a null key. The
     * default car icon loads only until driverImageInitialized turns true, which happens in the
     * load callback. The marker position updates on every call, before any image work.
     */
    private fun refreshDriverMarker(map: BaseMap, dto: CarLocationDto, markerUrl: String?) {
        val key = markerUrl.takeIf { it?.isNullOrEmpty() != true }

        if (!driverImageInitialized) {
            Glide.with(context).asBitmap()
                    .load(R.drawable.ic_map_car)
                    .override(
                            MapDimensions.carsSize,
                            MapDimensions.carsSize
                    )
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                        ) {
                            driverImageInitialized = true
                            driverMarker.updateBitmap(map, resource)
                        }
                    })
        }
        driverMarker.update(map, dto)

        try {
            if (!isLoadingDriverMarker) {
                // A remote load starts only when no load is running and the key differs from the
                // last one requested, e.g. the same URL twice in a row loads once.
                if (key != driverImageUrl) {
                    driverImageUrl = key
                    isLoadingDriverMarker = true
                    // mapLayout must be set; if it is null the !! throws, the catch below clears
                    // the loading flag, and the next call can try again.
                    Glide.with(mapLayout?.context!!).asBitmap().load(key)
                            .into(DriverImageTarget(24.getDp(), 24.getDp()))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isLoadingDriverMarker = false
        }
    }

    /**
     * Receives the remote driver image and clears isLoadingDriverMarker on every way the load can
     * end: success, failure, clear and stop.
     */
    inner class DriverImageTarget(width: Int, height: Int) : SimpleTarget<Bitmap>(width, height) {

        override fun onLoadCleared(placeholder: Drawable?) {
            super.onLoadCleared(placeholder)
            isLoadingDriverMarker = false
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            isLoadingDriverMarker = false
        }

        override fun onStop() {
            super.onStop()
            isLoadingDriverMarker = false
        }

        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            // Scales to the dimen width and keeps the aspect ratio: a 100x50 image with a 40 px
            // dimension becomes 40x20.
            val dimension =
                    context.resources.getDimension(R.dimen.size_mapmarker_drivermapmarker)
            val bitmap = Bitmap.createScaledBitmap(
                    resource,
                    dimension.toInt(),
                    (resource.height * dimension / resource.width).toInt(),
                    false
            )
            deferred { map ->
                driverMarker.updateBitmap(map, bitmap)
            }
            isLoadingDriverMarker = false
        }
    }

    /**
     * Without PICKUP or DROP checkpoints it falls back to the ride's own origin and destinations.
     * The current rider's points get the main icons and other riders' points get the smaller ones.
     * A marker set is rebuilt only when its locations change.
     */
    private fun updateRouteMarkers(ride: Ride, checkpoints: List<CheckPoint>) {
        ensureMarkerBitmaps()
        val passengerPickups = checkpoints.filter { it.goal == CheckPointGoal.PICKUP }
            .takeIf { it.isNotEmpty() }
        val passengerDrops = checkpoints.filter { it.goal == CheckPointGoal.DROP }
            .takeIf { it.isNotEmpty() }
        val pickupLocations = passengerPickups?.map { it.location } ?: listOf(ride.origin.location)
        val destinationLocations =
            passengerDrops?.map { it.location } ?: ride.destinations.map { it.location }
        // -1 when checkpoints exist but none belong to this ride, so every pickup then gets the
        // other-passenger icon; 0 in the fallback case, so the single origin gets the main icon.
        val myPickupIndex = passengerPickups?.indexOfFirst { it.rideId == ride.id } ?: 0
        val myDropIndex = passengerDrops?.indexOfFirst { it.rideId == ride.id } ?: 0
        // Symmetric difference of the new and shown lists: old [A,B] and new [B,C] give [C,A], so
        // the set changed. The same points in a new order count as unchanged.
        val pickupChanged = (pickupLocations + this.pickupLocations
                - this.pickupLocations.intersect(pickupLocations)).isNotEmpty()
        val dropChanged = (destinationLocations + this.destinationLocations
                - this.destinationLocations.intersect(destinationLocations)).isNotEmpty()
        val pickupIcons = pickupLocations.indices.map { index ->
            if (index == myPickupIndex) pickupMarkerBitmap else otherPassengerPickupBitmap
        }
        val dropIcons = destinationLocations.indices.map { index ->
            if (checkpoints.size < 2 || index == myDropIndex) destinationMarkerBitmap else otherPassengerDropBitmap
        }
        if (pickupChanged) {
            clearPickupMarkers()
            addDestinationMarkers(pickupLocations, this.pickupLocations, pickupMarkers, pickupIcons, 10)
        }
        if (dropChanged) {
            hideDestinationLocations()
            addDestinationMarkers(destinationLocations, this.destinationLocations, destinationMarkers, dropIcons, 10)
        }
    }

    /**
     * The padding argument is replaced by one taken from the screen width: 10% of the width plus
     * 48dp, e.g. 108 px plus 48dp on a 1080 px wide screen.
     */
    private fun animateToBounds(padding: Int, onZoomFinished: (Float) -> Unit, bounds: LatLngBounds, status: RideStatus?) {
        deferred { map ->
            val displayMetrics = context.resources.displayMetrics
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            val padding = Padding((0.1 * width).toInt() + 48.getDp())
            val cameraRequest = CameraRequest.newLatLngBounds(bounds, padding)
            // The first request always moves the camera, even if the user touched the map
            // recently.
            if (!cameraInitialized) {
                map.camera.move(cameraRequest, object : CancelFinishListener {
                    override fun onCancel() {
                        onZoomFinished.invoke(map.cameraPosition.zoom)
                    }

                    override fun onFinish() {
                        onZoomFinished.invoke(map.cameraPosition.zoom)
                    }
                })
            }

            // A later zoom runs only when 10,000 ms have passed since the last touch or the status
            // differs from rideStatus. The check runs before updateMap records the new status, so
            // a status change always passes. On the first call this branch only marks the camera
            // initialized, and if it fails, the next call moves the camera again.
            if (System.currentTimeMillis() - lastTimeTouched >= minRefreshDistance || status != rideStatus) {
                updateLastMapTouch()
                if (cameraInitialized)
                    map.camera.move(cameraRequest, object : CancelFinishListener {
                        override fun onCancel() {
                            onZoomFinished.invoke(map.cameraPosition.zoom)
                        }

                        override fun onFinish() {
                            onZoomFinished.invoke(map.cameraPosition.zoom)
                        }
                    })
                cameraInitialized = true
            }
        }
    }

    /**
     * Adds one ETA label only when there are at most two checkpoints. While the driver is
     * assigned, the label shows minutes to the origin and sits there; on board, it sits at the
     * last destination. Each entry adds a null icon so the three lists stay aligned by index.
     */
    private fun addEtaLabels(
        ride: Ride,
        checkpoints: List<CheckPoint>,
        labelIconRes: MutableList<Int?>,
        labelTexts: MutableList<String>,
        labelLocations: MutableList<LatLng>
    ) {
        if (ride.status == RideStatus.DRIVER_ASSIGNED && ride.driverArrivalEstimation != null && checkpoints.size <= 2) {
            labelIconRes.add(null)
            val arrivalMinutes = ride.driverArrivalEstimation!!.coerceAtLeast(0)
            val text = toOriginEta(arrivalMinutes)
            addLabelEntry(labelTexts, labelLocations, ride.origin.location.toLatLng(), text)
        } else if (ride.status == RideStatus.ON_BOARD && ride.arrivalTime != null && checkpoints.size <= 2) {
            labelIconRes.add(null)
            // Minutes from the difference between now and arrivalTime; a negative result shows as
            // 0.
            val arrivalMinutes = (TimeEpoch.now() - TimeEpoch(ride.arrivalTime!!)).minutes.toInt().coerceAtLeast(0)
            val text = toDestinationEta(arrivalMinutes)
            addLabelEntry(labelTexts, labelLocations, ride.destinations.last().location.toLatLng(), text)
        }
    }

    /**
     * Adds to the ETA entries one label per matching checkpoint, keeping the icon, text and
     * location lists aligned by index. The next pickup step of this ride gets the driver's minute
     * estimate. Checkpoints of other rides get other-passenger texts and icons. This ride's other
     * checkpoints get no label.
     */
    private fun addCheckpointLabels(
        checkpoints: List<CheckPoint>,
        nextCheckpointStep: Int,
        ride: Ride,
        labelIconRes: MutableList<Int?>,
        labelTexts: MutableList<String>,
        labelLocations: MutableList<LatLng>
    ) {
        checkpoints.forEach { checkPoint ->
            var iconRes = R.drawable.passenger_origin
            val labelText: String
            when {
                checkPoint.step == nextCheckpointStep && checkPoint.goal == CheckPointGoal.PICKUP && ride.id == checkPoint.rideId && ride.driverArrivalEstimation != null -> {
                    labelText = context.getString(
                        R.string.forward_ride_minute_format,
                        ride.driverArrivalEstimation!!.toString().toLocaleDigits()
                    )
                    labelIconRes.add(iconRes)
                    labelTexts.add(labelText)
                    labelLocations.add(checkPoint.location.toLatLng())
                }

                checkPoint.rideId != ride.id -> {
                    val isMyRide = ride.id == checkPoint.rideId
                    if (isMyRide) {
                        labelText = if (checkPoint.goal == CheckPointGoal.DROP) {
                            iconRes = R.drawable.passenger_destination
                            context.resources.getString(R.string.passenger_drop)
                        } else {
                            context.resources.getString(R.string.passenger_pickup)
                        }
                    } else {
                        labelText = if (checkPoint.goal == CheckPointGoal.DROP) {
                            iconRes = R.drawable.other_passenger_destination
                            context.resources.getString(R.string.other_passenger_drop)
                        } else {
                            iconRes = R.drawable.other_passenger_origin
                            context.resources.getString(R.string.other_passenger_pickup)
                        }
                    }
                    labelIconRes.add(iconRes)
                    labelTexts.add(labelText)
                    labelLocations.add(checkPoint.location.toLatLng())
                }
            }
        }
        // Rebuilds only when the text list differs from what is shown. Clearing also removes any
        // time labels, because they share labelMarkers.
        if (this.labelTexts != labelTexts) {
            clearLabelMarkers()
            labelTexts.forEachIndexed { index, text ->
                val iconRes = labelIconRes[index]
                // Each label view is drawn to a bitmap and placed as a bottom-anchored marker;
                // mapLayout must already be set.
                val labelView = LabelView(mapLayout!!.context)
                labelView.setLabel(text, iconRes)
                val latLng = labelLocations[index]
                addLabelMarker(labelView.convertToBitmap(), latLng)
                this.labelTexts.add(text)
            }
        }
    }

    /**
     * A newly attached view starts empty, so the stored markers are attached again and the last
     * updateMap call is replayed with a no-op zoom listener.
     */
    override fun onViewAttached(view: BaseMap) {
        super.onViewAttached(view)
        timeLabelCount = 0
        view.clearAll()
        attachMarkers()
        if (ride != null)
            updateMap(ride!!,rideExtraInfo, lastMapPadding ?: 0, driverMarkerUrl) {}
    }

    /**
     * Resetting driverImageInitialized in detachMarkers makes the default car icon load again on
     * the next refresh.
     */
    override fun onViewDetached() {
        resetPadding()
        cameraMoveListener = null
        detachMarkers()
        super.onViewDetached()
    }

    fun movePinTo(location: Coordinates, zoom: Float?, listener: CancelFinishListener?) {
        deferred {
            animateTo(location.toLatLng(), zoom, listener, true)

        }
    }

    /**
     * Markers are detached only if a view exists, but the lists are always emptied, so the next
     * route update redraws the pickups.
     */
    private fun clearPickupMarkers() {
        pickupMarkers.forEach { getView()?.detach(it) }
        pickupMarkers.clear()
        pickupLocations.clear()
    }

    private fun clearLabelMarkers() {
        labelMarkers.forEach { getView()?.detach(it) }
        labelMarkers.clear()
        labelTexts.clear()
    }

    /**
     * Removes both the top label and the red dot and nulls them, so showTopLabel creates fresh
     * ones next time.
     */
    private fun clearSafetyLabels() {
        deferredApply {
            topLabel?.let {
                detach(it)
                topLabel = null
            }
            safetyRedDot?.let {
                detach(it)
                safetyRedDot = null
            }
        }
    }

    /**
     * Removes the car marker and every marker group except the line polyline.
     */
    fun clearAll() {
        deferredApplyOnInitialize { driverMarker.remove(this) }
        hideDestinationLocations()
        clearLabelMarkers()
        clearPickupMarkers()
        clearSafetyLabels()
    }

    /**
     * Attaches the polyline first, then the label, pickup and destination markers kept across view
     * changes.
     */
    private fun attachMarkers() {
        deferredApplyOnInitialize {
            linePolyLine?.let(this::attach)
            labelMarkers.forEach(this::attach)
            pickupMarkers.forEach(this::attach)
            destinationMarkers.forEach(this::attach)
        }
    }

    private fun detachMarkers() {
        driverImageInitialized = false
        deferredApplyOnInitialize {
            linePolyLine?.let(this::detach)
            labelMarkers.forEach(this::detach)
            pickupMarkers.forEach(this::detach)
            destinationMarkers.forEach(this::detach)
        }
    }

    /**
     * Shows the safety label only while the status is InProgress; any other status, including
     * null, removes it.
     */
    private fun updateSafetyLabel() {
        val s = safetyStatus
        if (s is SafetyStatusViewModel.SafetyStatus.InProgress) {
            showTopLabel(s.address, s.lastLocation)
        } else
            clearSafetyLabels()
    }

    /**
     * Moves the red dot and top label so they stay over the last known location after the camera
     * moves.
     */
    private fun updateLabelPositions(map: BaseMap) {
        (safetyStatus as? SafetyStatusViewModel.SafetyStatus.InProgress)?.lastLocation?.toLatLng()
            ?.let { loc ->
                safetyRedDot?.customView?.let {
                    positionSafetyDot(it, map.projectionHandler!!.toScreenLocation(loc)!!)
                }
                topLabel?.customView?.let {
                    positionTopLabel(it, map.projectionHandler!!.toScreenLocation(loc)!!)
                }
            }
    }

    /**
     * Sets the translation so the view's center lands on the point: with left 0, top 0 and size
     * 100x100, point (500,800) gives translation (450,750).
     */
    private fun positionSafetyDot(view: View, point: Point) {
        val screenPoint =
            Point(point.x - (view.left + (view.width / 2)), point.y - (view.top + (view.height / 2)))
        view.translationX = screenPoint.x.toFloat()
        view.translationY = screenPoint.y.toFloat()
    }

    /**
     * Same centering as the red dot, but the label sits 62dp higher so it shows above the dot.
     */
    private fun positionTopLabel(view: View, point: Point) {
        val screenPoint = Point(
            point.x - (view.left + (view.width / 2)),
            point.y - (view.top + (view.height / 2) + 62.getDp())
        )
        view.translationX = screenPoint.x.toFloat()
        view.translationY = screenPoint.y.toFloat()
    }

    private fun buildBounds(list: List<LatLng>): LatLngBounds {
        val builder = LatLngBounds.Builder()
        list.forEach { builder.including(it) }
        return builder.build()
    }

    /**
     * Frames the origin plus the driver's location when it is known; animateToBounds decides
     * whether the camera actually moves.
     */
    fun zoomToDriverAndOriginForced(
        ride: Ride,
        padding: Int,
        onZoomFinished: (Float) -> Unit,
        useInitialMapPadding: Boolean,
    ) {
        val locations = arrayListOf<LatLng>()
        ride.driver?.location?.toCoordinates()?.toLatLng()?.let { locations.add(it) }
        locations.add(ride.origin.location.toLatLng())
        animateToBounds(padding, onZoomFinished, buildBounds(locations), ride.status)
    }

    fun zoomToDriverAndOrigin(ride: Ride, padding: Int, onZoomFinished: (Float) -> Unit) {
        val locations = arrayListOf<LatLng>()
        ride.driver?.location?.toCoordinates()?.toLatLng()?.let { locations.add(it) }
        locations.add(ride.origin.location.toLatLng())
        animateToBounds(padding, onZoomFinished, buildBounds(locations), ride.status)

    }

    /**
     * Frames every destination plus the driver's location when it is known.
     */
    fun zoomToDestinationsAndDriver(
        ride: Ride,
        padding: Int,
        onZoomFinished: (Float) -> Unit,
        useInitialMapPadding: Boolean,
    ) {
        val locations = arrayListOf<LatLng>()
        ride.destinations.forEach { locations.add(it.location.toLatLng()) }
        ride.driver?.location?.toCoordinates()?.toLatLng()?.let { locations.add(it) }
        animateToBounds(padding, onZoomFinished, buildBounds(locations), ride.status)
    }

    /**
     * Must run before any label is built or updateMap posts its work, because both use mapLayout.
     */
    fun initializeView(layout: FrameLayout) {
        mapLayout = layout
        resetPadding()

    }

    /**
     * The label and dot are created only when missing, so a later address change does not reach an
     * existing label until clearSafetyLabels runs. The red dot is created only when a location is
     * known.
     */
    private fun showTopLabel(address: String, location: Coordinates?) {
        deferredApplyOnInitialize {
            if (topLabel == null) {
                val label = LayoutInflater.from(context)
                    .inflate(R.layout.inride_top_label, null, false)
                label.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val textView = label.findViewById<TextView>(R.id.inRideTopLabelAddressText)
                textView.text = address
                // Selected so the text view can scroll a long address when its layout uses marquee
                // ellipsizing.
                textView.isSelected = true
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP)
                    label.findViewById<CardView>(R.id.inRideTopLabelCard).cardElevation = 0f
                val customView = CustomView(label)
                attach(customView)
                location?.let {
                    positionTopLabel(
                        customView.customView,
                        projectionHandler!!.toScreenLocation(location.toLatLng())!!
                    )
                }
                topLabel = customView
            }
            if (safetyRedDot == null) {
                val customView = if (location?.toLatLng() != null) {
                    val redDot = SafetyRedDotView(context)
                    redDot.layoutParams = ViewGroup.LayoutParams(54.getDp(), 54.getDp())
                    CustomView(redDot).also {
                        this@deferredApplyOnInitialize.attach(it)
                        positionSafetyDot(
                            it.customView,
                            this@deferredApplyOnInitialize.projectionHandler!!.toScreenLocation(location.toLatLng())!!
                        )
                    }
                } else null
                safetyRedDot = customView
            }
        }
    }

    /**
     * When the camera stops or moves, the car marker and the labels positioned on screen are
     * refreshed against the new projection.
     */
    override fun onCameraIdle(reason: ApiType, projectionHandler: ProjectionHandler) {
        super.onCameraIdle(reason, projectionHandler)
        deferred { map ->
            driverMarker.cameraUpdated(map)
            updateLabelPositions(map)
        }
    }

    override fun onCameraMove(cameraPosition: CameraPosition, reason: ApiType) {
        super.onCameraMove(cameraPosition, reason)
        deferred { map ->
            driverMarker.cameraUpdated(map)
            updateLabelPositions(map)
        }
        // The zoom listener fires only while a view is attached; onCameraMove fires on every move.
        onCameraMove?.invoke()
        if (getView() != null) {
            cameraMoveListener?.invoke(cameraPosition.zoom)
        }
    }

    override fun onCameraMoveStarted(reason: ApiType, projectionHandler: ProjectionHandler) {
        // Only user gestures count as touches, which delays the next automatic zoom by 10,000 ms.
        if (reason == ApiType.API_GESTURE)
            updateLastMapTouch()
        super.onCameraMoveStarted(reason, projectionHandler)
    }

    /**
     * Records the locations at once, so change detection sees them even before the deferred block
     * builds the markers. icons must match locations by index.
     */
    private fun addDestinationMarkers(
        locations: List<Coordinates>,
        shownLocations: ArrayList<Coordinates>,
        markers: ArrayList<Marker>,
        icons: List<Bitmap>,
        zIndex: Int
    ) {
        shownLocations.addAll(locations)
        deferredApply {
            markers.addAll(locations.mapIndexed { index: Int, location: Coordinates ->
                Marker(
                    icons[index],
                    location.toLatLng()
                ).apply {
                    this.zIndex = zIndex.toFloat()
                    anchor = Anchor.ANCHOR_CENTER
                    this@deferredApply.attach(this)
                }
            })
        }
    }

    /**
     * A z-index of 101 keeps labels above the route markers (10) and the polyline (11); the bottom
     * anchor puts the label above its point.
     */
    private fun addLabelMarker(icon: Bitmap, position: LatLng) {
        deferredApplyOnInitialize {
            Marker(
                    icon, position
            ).apply {
                zIndex = 101f
                anchor = Anchor.ANCHOR_BOTTOM
                this@deferredApplyOnInitialize.attach(this)
            }.let { labelMarkers.add(it) }
        }
    }

    private fun addLabelEntry(texts: MutableList<String>, locations: MutableList<LatLng>, location: LatLng, text: String) {
        texts.add(text)
        locations.add(location)
    }

    override fun onDestroyed() {
        clearAll()
        super.onDestroyed()
    }

    /**
     * Same as clearPickupMarkers, but for drop points.
     */
    fun hideDestinationLocations() {
        destinationMarkers.forEach {
            getView()?.detach(it)
        }
        destinationMarkers.clear()
        destinationLocations.clear()
    }

    fun hidePreviousTimeLabel() {
        previousTimeLabel?.let {
            removeLabelMarker(it.first, it.second)
        }
    }

    fun hideTimeLabel() {
        timeLabel?.let {
            removeLabelMarker(it.first, it.second)
        }
    }

    /**
     * Exactly 1 uses the singular string; every other value, including 0, uses the plural.
     */
    private fun toDestinationEta(minutes: Int): String {
        val coercedMinutes = minutes.coerceAtLeast(0)
        return when (coercedMinutes) {
            1 -> context.getString(
                    R.string.minute_format_to_destination,
                    coercedMinutes.toLocaleDigits(false)
            )

            else -> context.getString(
                    R.string.minute_format_to_destination_plural,
                    coercedMinutes.toLocaleDigits(false)
            )

        }
    }

    /**
     * Same rule as toDestinationEta, but with the strings for the way to the origin.
     */
    private fun toOriginEta(minutes: Int): String {
        val coercedMinutes = minutes.coerceAtLeast(0)
        return when (coercedMinutes) {
            1 -> context.getString(
                    R.string.minute_format_to_origin,
                    coercedMinutes.toLocaleDigits(false)
            )

            else -> context.getString(
                    R.string.minute_format_to_origin_plural,
                    coercedMinutes.toLocaleDigits(false)
            )

        }
    }

    /**
     * Uses a fixed 16dp on both sides, and the top and bottom values from setPageDimensions.
     */
    override fun resetPadding() {
        deferredOnInitialized { map ->
            val horizontalPadding = 16.getDp()
            map.setPadding(horizontalPadding, topMapMargin, horizontalPadding, bottomMargin)
        }
    }

    /**
     * Normal shows the label with no color, Alert shows it in red, and Hidden returns null. The
     * view is drawn at 178x48dp.
     */
    fun createTimeLabelBitmap(label: RideViewModel.ShowUpLabel): Bitmap? {
        val labelData = when (label) {
            is RideViewModel.ShowUpLabel.Normal -> Pair(label.label, null)
            is RideViewModel.ShowUpLabel.Alert -> Pair(label.label, R.color.red)
            RideViewModel.ShowUpLabel.Hidden -> Pair(null, null)
        }
        if (labelData.first == null)
            return null
        val labelView = TimeLabelView(mapLayout!!.context)
        val title = mapLayout!!.context.getString(R.string.driver_waiting_time_title)
        labelView.setTimeLabel(title, labelData.first ?: "", labelData.second)
        return labelView.convertToBitmap(
                178.getDp(),
                48.getDp()
        )
    }

    /**
     * Needs updateMap to have set ride, since the label is placed at the pickup. Each call removes
     * the label from two calls back, so the label from the previous call stays until the next
     * call. A Hidden label removes both stored labels.
     */
    fun addTimeLabel(data: RideViewModel.ShowUpLabel) {
        previousTimeLabel?.let {
            hidePreviousTimeLabel()
        }
        val pickup = ride!!.origin.location.toLatLng()
        val labelBitmap = createTimeLabelBitmap(data)
        if (labelBitmap != null) {
            previousTimeLabel = timeLabel
            timeLabel = Pair(labelBitmap, pickup)
            timeLabel?.let {
                addLabelMarker(it.first, it.second)
            }
            timeLabelCount++
        } else {
            previousTimeLabel?.let {
                removeLabelMarker(it.first, it.second)
            }
            timeLabel?.let {
                removeLabelMarker(it.first, it.second)
            }
        }
    }

    /**
     * Stores the margins and applies them to the map padding right away.
     */
    fun setPageDimensions(
        topMapMargin: Int,
        bottomMapMargin: Int
    ) {
        this.topMapMargin = topMapMargin
        this.bottomMargin = bottomMapMargin
        resetPadding()
    }

    /**
     * The marker sizes of other passengers are 75% of the main 16dp size, e.g. 48 px and 36 px at
     * a density of 3.
     */
    private fun ensureMarkerBitmaps() {
        if (!::pickupMarkerBitmap.isInitialized) {
            val baseMarkerSize = 16.getDp()
            val secondaryMarkerSize = (baseMarkerSize * 0.75f).toInt()
            pickupMarkerBitmap = createBitmap(context.resources, R.drawable.pickup_marker, baseMarkerSize, baseMarkerSize)
            otherPassengerPickupBitmap = context.resources.createBitmapFromDrawable(
                R.drawable.other_passenger_pickup,
                secondaryMarkerSize,
                secondaryMarkerSize,
            )
            destinationMarkerBitmap =
                createBitmap(context.resources, R.drawable.destination_marker, baseMarkerSize, baseMarkerSize)
            otherPassengerDropBitmap = context.resources.createBitmapFromDrawable(
                R.drawable.other_passenger_drop,
                secondaryMarkerSize,
                secondaryMarkerSize,
            )
        }
    }

    /**
     * Only stores the status; it reaches the map on the next updateMap call.
     */
    fun updateSafety(status: SafetyStatusViewModel.SafetyStatus?) {
        safetyStatus = status
    }

    /**
     * Points of the current polyline, compared with new checkpoints so it is redrawn only when
     * they change.
     */
    val linePolylinePoints: MutableList<LatLng> = arrayListOf()

    private fun clearLinePolyline() {
        linePolyLine?.let {
            getView()?.detach(it)
            linePolyLine = null
            linePolylinePoints.clear()
        }
    }

    /**
     * Drawn only for LINE rides with more than two checkpoints; for any other ride the polyline is
     * removed. Unchanged points leave the polyline in place.
     */
    private fun updateLinePolyline(ride: Ride, checkpoints: List<CheckPoint>) {
        val points = checkpoints.map { cp-> LatLng(cp.location.latitude, cp.location.longitude)}
        val shouldDraw = ride.serviceKey == ServiceCategoryType.LINE.name && points.size > 2
        if (shouldDraw && (linePolylinePoints != points)) {
            linePolylinePoints.clear()
            linePolylinePoints.addAll(points)
            deferredApply {
                linePolyLine?.let { detach(it) }
                linePolyLine = Polyline(4.getDp().toFloat()).apply {
                    geodesic = true
                    zIndex = 11f
                    color = Color.BLACK
                    nodes = points.toMutableList()
                }
                linePolyLine?.let { attach(it) }
            }
        } else if (!shouldDraw) {
            clearLinePolyline()
        }

    }

    /**
     * Builds parallel lists of icons, texts and locations, ETA entries first, then checkpoint
     * labels, and passes them on to be compared and drawn.
     */
    private fun updateCheckpointMarkers(
        ride: Ride,
        checkpoints: List<CheckPoint>,
        nextCheckpointStep: Int
    ) {
        val labelIconRes = arrayListOf<Int?>()
        val labelLocations = arrayListOf<LatLng>()
        val labelTexts = arrayListOf<String>()
        addEtaLabels(ride, checkpoints, labelIconRes, labelTexts, labelLocations)
        addCheckpointLabels(checkpoints, nextCheckpointStep, ride, labelIconRes, labelTexts, labelLocations)
    }

    /**
     * Saves the URL to the preference so a re-attached view uses it, then refreshes the marker if
     * the driver's location is known.
     */
    fun updateDriverMarker(markerUrl: String?, ride: Ride) {
        driverMarkerUrl = markerUrl
        deferred { map ->
            ride.driver?.location?.let {
                refreshDriverMarker(map, it, markerUrl)
            }
        }
    }

    /**
     * Replaced only when extra info is shown, the set of ride IDs changed, and more than one ride
     * shares the checkpoints.
     */
    private var checkpointRideIds = ArrayList<RideId>()

    private var driverImageInitialized = false

    /**
     * The listener and padding are kept for replay on re-attach. A null markerUrl leaves the
     * stored URL as it is, but this call still passes the raw markerUrl to the driver refresh.
     */
    fun updateMap(ride: Ride, info: RideExtraInfo?, padding: Int, markerUrl: String?, onZoomOutFinishListener: (zoom: Float) -> Unit) {
        this.ride = ride
        lastMapPadding = padding
        zoomOutFinishListener = onZoomOutFinishListener
        if (markerUrl != null) driverMarkerUrl = markerUrl
        rideExtraInfo = info
        // Checkpoints count only when there are more than two; otherwise every step below uses the
        // ride's own origin, destinations and ETA labels.
        val checkpoints = (info?.checkpoints?.takeIf { it.size > 2 } ?: emptyList())
        shouldShowRideExtraInfo = info?.let { shouldShowRideExtraInfo(it, ride) } ?: false
        updateLinePolyline(ride, checkpoints)
        updateRouteMarkers(ride, checkpoints)
        val checkpointRideIds = info?.checkpoints?.map { it.rideId }?.distinct() ?: emptyList()
        val toAdd = (checkpointRideIds + this.checkpointRideIds - this.checkpointRideIds.intersect(checkpointRideIds)).isNotEmpty()
        val nextCheckpointStep = info?.nextCheckpointStep ?: -1
        updateCheckpointMarkers(ride, checkpoints, nextCheckpointStep)
        if (shouldShowRideExtraInfo && toAdd && checkpointRideIds.size > 1) {
            this.checkpointRideIds.clear()
            this.checkpointRideIds.addAll(checkpointRideIds)
        }
        updateSafetyLabel()
        // Posted to the layout so the driver refresh and the zoom run after the current layout
        // pass.
        mapLayout?.post {
            deferred { map ->
                ride.driver?.location?.let {
                    refreshDriverMarker(map, it, markerUrl)
                }
                (safetyStatus as? SafetyStatusViewModel.SafetyStatus.InProgress)?.lastLocation?.let {
                    updateLabelPositions(map)
                }
            }
            // Zooms only on a status change. Assigned and arrived frame the driver and origin, and
            // on board frames the destinations and driver. Other statuses do not zoom but are
            // still recorded.
            if (rideStatus != ride.status) {
                when (ride.status) {
                    RideStatus.DRIVER_ASSIGNED -> zoomToDriverAndOriginForced(ride, padding, onZoomOutFinishListener, shouldShowRideExtraInfo)
                    RideStatus.DRIVER_ARRIVED -> zoomToDriverAndOrigin(ride, padding, onZoomOutFinishListener)
                    RideStatus.ON_BOARD -> zoomToDestinationsAndDriver(ride, padding, onZoomOutFinishListener, shouldShowRideExtraInfo)
                    else -> {
                    }
                }
                rideStatus = ride.status
            }
        }
    }

    companion object
}
