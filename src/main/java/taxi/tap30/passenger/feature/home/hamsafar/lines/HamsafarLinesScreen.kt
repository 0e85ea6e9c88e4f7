/*
 * Shows one carpool line on the shared map. The camera is fitted to every station of the line,
 * then an intro animation fades the station dots in and draws the line's paths. After that, the
 * map toggles between small dots and title labels depending on the zoom level. markerState holds
 * both sets of map markers and whether each set is attached. multiLineWithCoordinates holds the
 * line overlay together with its geographic points. Screen positions come from the map's
 * projection, so every map move re-projects the overlay and the visible set. The required order is
 * onViewCreated, then applyOnMap, then setupMap, with onDestroyView cancelling the intro and
 * detaching everything.
 */
package taxi.tap30.passenger.feature.home.hamsafar.lines

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import ui.DimenUtils
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.LatLngBounds
import app.screen.ScreenName
import mapkit.CameraUpdate
import mapkit.CartographerMap
import mapkit.Padding
import mapmarker.MapMarker
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.passenger.LineNto
import taxi.tap30.passenger.NodeNto
import taxi.tap30.passenger.PathCodeNto
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.feature.home.RequestRideScreen
import taxi.tap30.passenger.feature.home.map.MapLocationLabelView
import taxi.tap30.passenger.feature.home.pickup.MultiLineView
import home.R

/**
 * The map instance arrives asynchronously through applyOnMap on the inherited mapState. Every
 * member below that touches the map assumes setupMap has already run with a non-null
 * cartographerMap.
 */
class HamsafarLinesScreen : RequestRideScreen(ScreenName.HamsafarLines) {

    companion object {
        /**
         * Labels show only when the zoom is strictly greater than this. At 14.5 labels show, while
         * at exactly 14.0 the dots show. With the camera capped at 15 in setupMap, labels cover
         * only the band between 14 and 15.
         */
        const val LABEL_ZOOM_THRESHOLD = 14
    }

    override val layoutId: Int = R.layout.fragment_hamsafar_lines

    private val args: HamsafarLinesScreenArgs by navArgs()

    private val viewModel: HamsafarLinesViewModel by viewModel { parametersOf("HAMSAFAR") }

    private var cartographerMap: CartographerMap? = null
    /**
     * Stays null until the line-draw animator starts. Until then updateLinePoints does nothing,
     * and onDestroyView has no overlay to detach.
     */
    private var multiLineWithCoordinates: Pair<MapMarker, List<MultiLinePathCoordinatesColor>>? = null
    /**
     * Keyed by ARGB color int. Every dot and label of the same color receives the same
     * LayerDrawable instance.
     */
    private val layerDrawableCache: HashMap<Int, LayerDrawable> = HashMap()

    /**
     * Kept so a running transition can be detected and left alone, or cancelled when the opposite
     * transition begins.
     */
    private var markerAnimator: AnimatorSet? = null
    private var labelAnimator: AnimatorSet? = null
    private var introAnimator: AnimatorSet? = null
    /**
     * Starts with empty lists and both flags false, so showMarkers and showLabels attach nothing
     * until the reveal animator's start callback replaces this value.
     */
    private var markerState: MarkerAndMarkerWithLabel = MarkerAndMarkerWithLabel(emptyList(), emptyList(), false, false)

    /**
     * Does nothing while cartographerMap is null. It is called only from the applyOnMap callback,
     * after the field has been set.
     */
    private fun setupMap() {
        cartographerMap?.run {
            with(camera) {
                maxZoomPreference = 15f
            }

            with(overlayView) {
                setBackgroundColor(ContextCompat.getColor(context, R.color.map_overlay_white_40))
            }

            // Fits the camera first and then starts the intro. refreshForZoom then picks dots or
            // labels for the current zoom, acting on whatever markerState holds at that moment.
            fitCameraToLine(args.line, this)
            animateLine(args.line, this)

            refreshForZoom(this)

            // Screen points from the projection change whenever the camera moves, so every move
            // re-projects the overlay and the views. refreshForZoom runs first so that, when the
            // zoom crosses the threshold, the set it just attached is the one repositioned in this
            // same callback.
            mapState.onMapMoved.observe(viewLifecycleOwner, Observer {
                val line = args.line
                refreshForZoom(cartographerMap!!)
                // Passing null re-projects the path points without changing how much of the line
                // has been drawn.
                updateLinePoints(null)

                // Uses the same strict comparison as refreshForZoom, so it repositions exactly the
                // set that was just made visible. The hidden set is not moved.
                if (cartographerMap!!.camera.cameraPosition.zoom > LABEL_ZOOM_THRESHOLD) {
                    markerState.markerWithLabel.map {
                        val view = it.marker.customView as MapLocationLabelView
                        view.updatePosition(cartographerMap!!.projectionHandler.toScreenLocation(it.position))
                    }
                } else {
                    markerState.marker.map {
                        val view = it.marker.customView as ImageView
                        positionMarker(view, cartographerMap!!.projectionHandler.toScreenLocation(it.position))
                    }
                }
            })
        }
    }

    /**
     * Holds geographic points so they can be re-projected on each map move. The color stays a
     * string and is parsed with Color.parseColor every time the lines are rebuilt.
     */
    private data class MultiLinePathCoordinatesColor(val coordinates: List<Coordinates>, val color: String)

    /**
     * Labels fade in over 300 ms. Switching back to dots fades the labels out over 100 ms.
     */
    private fun refreshForZoom(map: CartographerMap) {
        val labelEnterDuration = 300L
        val markerEnterDuration = 100L
        if (map.camera.cameraPosition.zoom > LABEL_ZOOM_THRESHOLD) {
            showLabels(labelEnterDuration)
        } else {
            showMarkers(markerEnterDuration)
        }
    }

    /**
     * Returns early while a previous switch to dots is still running, so the stream of map-move
     * callbacks does not restart it. The dots themselves are not animated here; only the labels
     * fade out, and the labels are detached once the fade ends.
     */
    private fun showMarkers(duration: Long) {
        val animator = markerAnimator
        if (animator != null && animator.isRunning) {
            return
        }
        // Cancelling the label set also runs its end listener, which detaches the dots. Doing this
        // before the attached check lets the check below reattach them.
        labelAnimator?.cancel()

        if (markerState.markersAttached.not()) {
            markerState.marker.forEach {
                cartographerMap!!.attach(it.marker)
            }
            markerState = markerState.copy(markersAttached = true)
        }

        val set = AnimatorSet()
        // Each fade starts from the label's current alpha. For example, a label interrupted at 0.6
        // goes from 0.6 to 0 in 100 ms without jumping.
        set.playTogether(createLabelFadeOut(duration))
        set.interpolator = DecelerateInterpolator()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Also runs when this set is cancelled by showLabels. The labels are then detached at
            // whatever alpha they had reached.
            override fun onAnimationEnd(animation: Animator?) {
                if (markerState.labelsAttached) {
                    markerState.markerWithLabel.forEach {
                        cartographerMap!!.detach(it.marker)
                    }
                    markerState = markerState.copy(labelsAttached = false)
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        set.start()
        markerAnimator = set
    }

    /**
     * Mirrors showMarkers. It cancels the dot transition, attaches the labels if needed and fades
     * them to full alpha. When the fade ends it detaches the dots, which are not faded themselves.
     */
    private fun showLabels(duration: Long) {
        val animator = labelAnimator
        if (animator != null && animator.isRunning) {
            return
        }

        markerAnimator?.cancel()

        if (markerState.labelsAttached.not()) {
            markerState.markerWithLabel.forEach {
                cartographerMap!!.attach(it.marker)
            }
            markerState = markerState.copy(labelsAttached = true)
        }

        val set = AnimatorSet()
        set.playTogether(createLabelFadeIn(duration))
        set.interpolator = DecelerateInterpolator()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                if (markerState.markersAttached) {
                    markerState.marker.forEach {
                        cartographerMap!!.detach(it.marker)
                    }
                    markerState = markerState.copy(markersAttached = false)
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        set.start()
        labelAnimator = set
    }

    /**
     * Builds one animator per label, from its current alpha to 1. With no labels the list is empty
     * and the set animates nothing.
     */
    private fun createLabelFadeIn(duration: Long): List<ValueAnimator> {
        return markerState.markerWithLabel.map {
            val view = it.marker.customView as MapLocationLabelView
            val animator = ValueAnimator.ofFloat(view.alpha, 1f).setDuration(duration)
            animator.addUpdateListener {
                view.alpha = it.animatedValue as Float
            }
            animator
        }
    }

    private fun createLabelFadeOut(duration: Long): List<ValueAnimator> {
        return markerState.markerWithLabel.map {
            val view = it.marker.customView as MapLocationLabelView
            val animator = ValueAnimator.ofFloat(view.alpha, 0f).setDuration(duration)
            animator.addUpdateListener {
                view.alpha = it.animatedValue as Float
            }
            animator
        }
    }

    /**
     * The title is formatted with the carpool service title from the navigation arguments. Map
     * work is deferred until the map is available, and the back button pops this screen off the
     * navigation stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val root = requireView()

        val title: TextView = root.findViewById(R.id.hamsafarLineScreenTitle)
        title.text = getString(R.string.hamsafar_station_list, args.carpoolServiceTitle)

        mapState.applyOnMap {
            this.cartographerMap = it
            setupMap()
        }

        val backButton: ImageButton = root.findViewById(R.id.hamsafarLinesBackButton)
        backButton.setOnClickListener { findNavController().popBackStack() }
    }

    /**
     * Line-draw progress runs for 400 ms. The delay before it is added by animateLine, not here.
     */
    private fun createDelayedLineDraw(line: LineNto, cartographer: CartographerMap): ValueAnimator {
        return createLineProgressAnimator(line, 400, cartographerMap = cartographer)
    }

    /**
     * Fades the station markers in, then draws the line paths.
     */
    private fun animateLine(line: LineNto, cartographer: CartographerMap) {

        // The steps play in sequence: the dot fade runs from 0 to 400 ms and the line draw waits
        // another 400 ms. The line therefore starts at about 800 ms and is complete at about 1200
        // ms. The set is kept in introAnimator so onDestroyView can stop it.
        val set = AnimatorSet()
        val fadeMarkerIn = AnimatorSet().apply {
            playTogether(createLineDrawAnimator(line, cartographer))
        }
        val delayedLineDraw = AnimatorSet().apply {
            startDelay = 400L
            playTogether(createDelayedLineDraw(line, cartographer))
        }
        set.playSequentially(listOf(fadeMarkerIn, delayedLineDraw))
        // An interpolator set on an AnimatorSet is applied to its child animations, so both the
        // dot alpha and the line progress decelerate.
        set.interpolator = DecelerateInterpolator()
        set.start()
        introAnimator = set
    }

    /**
     * Returns the 400 ms dot-reveal animator that animateLine plays as its first step.
     */
    private fun createLineDrawAnimator(line: LineNto, cartographerMap: CartographerMap): ValueAnimator {
        return createMarkerRevealAnimator(line, 400, cartographerMap)
    }

    /**
     * Gathers the location of every node referenced by any path. A node id with no entry in
     * line.nodes is skipped here, and a shared node is simply included more than once. The bounds
     * get 16 dp of padding.
     */
    private fun fitCameraToLine(line: LineNto, cartographerMap: CartographerMap) {
        with(cartographerMap.camera) {
            val latLngBoundsBuilder = LatLngBounds.Builder()

            line.paths.values
                    .flatMap { it.nodes }
                    .map { line.nodes[it.toString()] }
                    .filterNotNull()
                    .forEach {
                        latLngBoundsBuilder.including(it.location.toLatLng())
                    }
            val newLatLngBounds = CameraUpdate.newLatLngBounds(
                    latLngBoundsBuilder.build(),
                    Padding(DimenUtils.getDp(16)))
            animate(newLatLngBounds, 80)
        }
    }

    /**
     * On start, builds one coordinate list per path from its node ids, attaches a new overlay and
     * stores it for later re-projection. Every node id must be a key of line.nodes, otherwise the
     * non-null assertion throws. Each frame pushes the 0 to 1 progress and re-projected points to
     * the overlay.
     */
    private fun createLineProgressAnimator(line: LineNto, duration: Long, cartographerMap: CartographerMap): ValueAnimator {
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                val lines = line.paths.map {
                    val nodes = it.value.nodes.map { nodeId -> line.nodes[nodeId.toString()]!! }
                    MultiLinePathCoordinatesColor(nodes.map { it.location }, it.value.color)
                }
                val newMapMarker = createLineLayer(lines)
                cartographerMap.attach(newMapMarker)
                multiLineWithCoordinates = Pair(newMapMarker, lines)
            }
        })

        animator.addUpdateListener { updateLinePoints(it) }

        return animator
    }

    /**
     * On start, builds one dot and one label per distinct station location and attaches only the
     * dots. The labels are attached later by showLabels. Each frame sets every dot's alpha to the
     * animated 0 to 1 value.
     */
    private fun createMarkerRevealAnimator(line: LineNto, duration: Long, cartographerMap: CartographerMap): ValueAnimator {
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration)

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {

                // Pairs each node occurrence with the path entry it belongs to, in path order. A
                // node that lies on two paths therefore appears twice.
                val nodeSortingIndexes = line.paths.entries
                        .map { pathEntry ->
                            pathEntry.value.nodes.map { nodeId ->
                                Pair(pathEntry, nodeId.toInt())
                            }
                        }.flatten()
                        .map { pair ->
                            Pair(pair.first, line.nodes[pair.second.toString()]!!)
                        }

                // Keeps the first pair seen at each location, which carries the first path's
                // entry.
                val narrowNodes = nodeSortingIndexes.distinctBy { it.second.location }

                // List minus removes every pair equal to a kept one, leaving the later occurrences
                // at repeated locations. For paths A with nodes [1,2] and B with nodes [2,3], the
                // kept pairs are (A,1), (A,2) and (B,3), leaving (B,2).
                val overlappingNodes = nodeSortingIndexes - narrowNodes

                // Locations shared by several paths get the average color of those paths
                val colorGroups = overlappingNodes
                        .map { chosenLocation ->
                            nodeSortingIndexes.filter {
                                it.second.location ==
                                        chosenLocation.second.location
                            }
                        }.flatten()
                        .groupBy { it.second.location }
                        .mapValues {
                            val colorIntegers = it.value.map { pair ->
                                Color.parseColor(pair.first.value.color)
                            }

                            val redAverage: Int
                            val blueAverage: Int
                            val greenAverage: Int

                            colorIntegers.map { color -> Color.red(color) }.run {
                                // Integer division truncates, and Color.rgb makes the result fully
                                // opaque. For example, #FF0000 and #0000FF average to red 127,
                                // green 0 and blue 127.
                                redAverage = if (isEmpty()) 0 else this.sum() / this.size
                            }
                            colorIntegers.map { color -> Color.green(color) }.run {
                                greenAverage = if (isEmpty()) 0 else this.sum() / this.size
                            }
                            colorIntegers.map { color -> Color.blue(color) }.run {
                                blueAverage = if (isEmpty()) 0 else this.sum() / this.size
                            }
                            val colorInt = Color.rgb(redAverage, greenAverage, blueAverage)
                            return@mapValues colorInt
                        }

                // For each shared location, swaps the kept pair's path code for a copy carrying
                // the averaged colorInt. Map.Entry is read-only, so the entry is rebuilt as a
                // SimpleEntry. A matching index always exists, because the kept list has one pair
                // per location.
                val updatedNodes = narrowNodes.toMutableList()
                colorGroups.forEach {
                    val index = updatedNodes
                            .indexOfFirst { flatten ->
                                flatten.second.location == it.key
                            }

                    with(updatedNodes[index]) {
                        val entry = this.first
                        val newNode = entry.value.run { this.copy(colorInt = it.value) }
                        updatedNodes[index] = Pair(java.util.AbstractMap.SimpleEntry(entry.key, newNode), this.second)
                    }
                }

                // Labels are colored from the path's color string, while dots prefer the averaged
                // colorInt. At a shared station the label therefore shows the first path's color.
                val actualLocations = updatedNodes.map {
                    Pair(it, createLabelView(it.first, it.second, cartographerMap))
                }
                val markerViews = actualLocations.map {
                    Pair(it, createMarkerView(it.first.first.value, it.first.second, cartographerMap))
                }

                // Labels and dots are built from the same list, so index i in both refers to the
                // same station and LatLng.
                val labels = markerViews.map {
                    return@map LabelMarkerWithPosition(it.first.second, it.first.first.second.location.toLatLng())
                }

                val markers = markerViews.map {
                    return@map MarkerWithPosition(it.second, it.first.first.second.location.toLatLng())
                }

                markers.forEach {
                    cartographerMap.attach(it.marker)
                }

                // The new state records the dots as attached and the labels as not attached,
                // matching what was just done on the map.
                markerState = MarkerAndMarkerWithLabel(markers, labels, markersAttached = true, labelsAttached = false)
            }
        })

        animator.addUpdateListener { anim ->
            markerState.marker.map {
                val imageView = it.marker.customView as ImageView
                imageView.alpha = anim.animatedValue as Float
            }
        }

        return animator
    }

    /**
     * A null animator only re-projects the points and keeps the current progress. The call does
     * nothing until both the overlay and its coordinates exist.
     */
    private fun updateLinePoints(it: ValueAnimator?) {
        val multiLineView = multiLineWithCoordinates?.first?.customView as? MultiLineView
        val paths = multiLineWithCoordinates?.second
        if (multiLineView != null && paths != null) {
            if (it != null) {
                val progress = it.animatedValue as Float
                multiLineView.updateProgress(progress)
            }
            val updatedPaths = paths.map {
                return@map MultiLineView.Line(
                        it.coordinates.map {
                            cartographerMap!!.projectionHandler.toScreenLocation(it.toLatLng())
                        },
                        Color.parseColor(it.color))
            }
            multiLineView.updatePoints(updatedPaths)
        }
    }

    private fun Coordinates.toLatLng(): LatLng {
        return LatLng(this.latitude, this.longitude)
    }

    private data class MarkerWithPosition(val marker: MapMarker, val position: LatLng)

    private data class LabelMarkerWithPosition(val marker: MapMarker, val position: LatLng)

    private data class MarkerAndMarkerWithLabel(
            val marker: List<MarkerWithPosition>,
            val markerWithLabel: List<LabelMarkerWithPosition>,
            val markersAttached: Boolean,
            val labelsAttached: Boolean)

    /**
     * The stored result has two layers: a white base with a stroke tinted to the given color on
     * top. Tinting happens once, when the entry is first created for that color.
     */
    private fun getLayerDrawable(color: Int): Drawable {
        val cached = layerDrawableCache[color]
        return if (cached != null) {
            cached
        } else {
            val drawableLayers = arrayOfNulls<Drawable>(2)
            drawableLayers[0] = VectorDrawableCompat.create(context!!.resources, R.drawable.ic_origin_point_white, null)
            drawableLayers[1] = VectorDrawableCompat.create(context!!.resources, R.drawable.ic_origin_point_stroke, null)
            drawableLayers[1]?.let {
                DrawableCompat.setTint(it, color)
            }
            val layerDrawable = LayerDrawable(drawableLayers)
            layerDrawableCache.put(color, layerDrawable)
            layerDrawable
        }
    }

    /**
     * Points are projected with the camera as it is at creation time. Later moves are followed
     * through updateLinePoints.
     */
    private fun createLineLayer(lines: List<MultiLinePathCoordinatesColor>): MapMarker {
        val multiLine = MultiLineView(context!!)
        val paths = lines.map {
            MultiLineView.Line(
                    it.coordinates.map {
                        cartographerMap!!.projectionHandler.toScreenLocation(it.toLatLng())
                    },
                    Color.parseColor(it.color))
        }
        multiLine.updatePoints(paths)
        val mapMarker = MapMarker(multiLine)
        return mapMarker
    }

    /**
     * Positioning needs a measured view. If the label has not been laid out yet, the work waits
     * for its first layout, and the listener then removes itself so it runs only once. Alpha
     * follows the current zoom so a new label matches the mode already shown.
     */
    private fun createLabelView(
            entry: Map.Entry<String, PathCodeNto>,
            node: NodeNto,
            cartographerMap: CartographerMap)
            : MapMarker {
        val label = MapLocationLabelView(context!!)
        label.setLabel(node.title,
                1,
                false,
                true,
                null,
                getLayerDrawable(Color.parseColor(entry.value.color)),
                ImageView.ScaleType.CENTER_CROP)
        if (ViewCompat.isLaidOut(label) && !label.isLayoutRequested) {
            label.updatePosition(cartographerMap.projectionHandler.toScreenLocation(node.location.toLatLng()))
            label.alpha = if (cartographerMap.camera.cameraPosition.zoom > LABEL_ZOOM_THRESHOLD) 1f else 0f
            label.tag = node.location.toLatLng()
        } else {
            label
                    .addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                                v: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int) {
                            v?.removeOnLayoutChangeListener(this)
                            label.updatePosition(cartographerMap.projectionHandler.toScreenLocation(node.location.toLatLng()))
                            label.alpha = if (cartographerMap.camera.cameraPosition.zoom > LABEL_ZOOM_THRESHOLD) 1f else 0f
                            label.tag = node.location.toLatLng()
                        }
                    })
        }
        // Labels use 9 dp of elevation against 8 dp for dots, so a label is drawn above any dot.
        ViewCompat.setElevation(label, DimenUtils.getDp(9).toFloat())
        val mapMarker = MapMarker(label)
        return mapMarker
    }

    /**
     * Creates a 24 dp square dot that starts fully transparent, so the reveal animator can fade it
     * in. Its color comes from colorInt when averaging set one, and otherwise from the path's
     * color string.
     */
    private fun createMarkerView(
            node: PathCodeNto,
            it: NodeNto,
            map: CartographerMap)
            : MapMarker {
        val marker = ImageView(context!!)
        marker.layoutParams = ViewGroup.LayoutParams(DimenUtils.getDp(24), DimenUtils.getDp(24))
        marker.setImageDrawable(getLayerDrawable(node.colorInt ?: Color.parseColor(node.color)))
        if (ViewCompat.isLaidOut(marker) && !marker.isLayoutRequested) {
            marker.alpha = 0f
            marker.tag = it.location.toLatLng()
            positionMarker(marker, map.projectionHandler.toScreenLocation(it.location.toLatLng()))
        } else {
            marker
                    .addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                                v: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int) {
                            v?.removeOnLayoutChangeListener(this)
                            marker.alpha = 0f
                            marker.tag = it.location.toLatLng()
                            positionMarker(marker, map.projectionHandler.toScreenLocation(it.location.toLatLng()))
                        }
                    })
        }
        ViewCompat.setElevation(marker, DimenUtils.getDp(8).toFloat())
        val mapMarker = MapMarker(marker)
        return mapMarker
    }

    /**
     * The translation is the target point minus the view's laid-out center. For example, with left
     * 100 and width 24 the center is 112, so a target x of 150 gives translationX 38. A color,
     * when given, is applied as a color filter.
     */
    private fun positionMarker(marker: ImageView, it: Point, color: Int? = null) {
        val iconOffset = Point(it.x - (marker.left + marker.width / 2), it.y - (marker.top + marker.height / 2))
        marker.translationX = iconOffset.x.toFloat()
        marker.translationY = iconOffset.y.toFloat()
        color?.let { colorInt ->
            marker.setColorFilter(colorInt)
        }
    }

    /**
     * The intro is cancelled first, so its delayed line-draw step, which attaches an overlay when
     * it starts, cannot begin after teardown. Both sets are then detached regardless of their
     * attached flags.
     */
    override fun onDestroyView() {
        introAnimator?.cancel()
        introAnimator = null
        cartographerMap!!.run {
            markerState.marker.forEach {
                cartographerMap!!.detach(it.marker)
            }
            markerState.markerWithLabel.forEach {
                cartographerMap!!.detach(it.marker)
            }
            multiLineWithCoordinates?.first?.run {
                cartographerMap!!.detach(this)
            }
        }
        super.onDestroyView()
    }
}
