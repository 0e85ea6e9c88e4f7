/*
 * Shows one carpool line on the home map: the camera fits the line's stops, a marker fades in for
 * each distinct stop location, and then all paths are drawn together as one growing multi-line
 * overlay. Every overlay is a screen-space view attached to the map, so each map move projects its
 * geographic position to the screen again. Above a zoom threshold the small coloured markers give
 * way to titled labels, and back again below it, with fades; markerState records which set is
 * attached, and the animator that finishes detaches the other set. Setup waits for the map to be
 * delivered through mapState, and onDestroyView detaches every view created here.
 */
package taxi.tap30.passenger.feature.home.carpool.lines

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
import androidx.core.animation.addListener
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.map.BaseMap
import app.map.CameraRequest
import app.map.Padding
import app.map.model.CustomView
import app.ui.helpers.getDp
import taxi.tap30.passenger.feature.home.R
import app.feature.home.carpool.lines.CarpoolLinesScreenArgs
import app.home.map.HomeMapState
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.LatLngBounds
import java.util.AbstractMap
import taxi.tap30.passenger.LineNto
import taxi.tap30.passenger.NodeNto
import taxi.tap30.passenger.PathCodeNto
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.feature.home.RequestRideScreen
import taxi.tap30.passenger.feature.home.map.MapLocationLabelView
import taxi.tap30.passenger.feature.home.pickup.MultiLineView

/**
 * Screen bound to the CarpoolLines map state; its navigation args carry the line to draw and the
 * service title shown in the header.
 */
class CarpoolLinesScreen : RequestRideScreen(
    HomeMapState.State.CarpoolLines
) {

    /**
     * Set only when mapState delivers the map; every later map access here assumes it is non-null.
     */
    private var map: BaseMap? = null
    override val layoutId = R.layout.fragment_hamsafar_lines

    /**
     * Replaced as a whole through copy, never changed in place; the two flags say whether each
     * list's views are currently attached to the map, so attach and detach are not repeated.
     */
    private var markerState = MarkerAndMarkerWithLabel(emptyList(), emptyList(), false, false)
    /**
     * Fades labels out while markers are shown; kept so a switch to labels can cancel it.
     */
    private var markerAnimator: AnimatorSet? = null
    private var labelAnimator: AnimatorSet? = null
    /**
     * Outer sequence of marker fade-in then path drawing, kept so onDestroyView can cancel it.
     */
    private var lineAnimator: AnimatorSet? = null
    /**
     * The attached multi-line view paired with the geographic coordinates and colours it was built
     * from, so screen points can be projected again after the map moves.
     */
    private var multiLineWithCoordinates: Pair<CustomView, List<MultiLinePathCoordinatesColor>>? = null


    companion object {
        /**
         * Labels show only when zoom is strictly above this value; with the 15 maximum set in
         * setupMap, that means zooms between 14 and 15.
         */
        const val LABEL_ZOOM_THRESHOLD = 14
    }

    data class MarkerWithPosition(
        val marker: CustomView,
        val position: LatLng
    )

    data class LabelMarkerWithPosition(
        val marker: CustomView,
        val position: LatLng
    )

    /**
     * Node markers and label markers are built in equal numbers, one pair per distinct stop
     * location, in the same order.
     */
    data class MarkerAndMarkerWithLabel(
        val marker: List<MarkerWithPosition>,
        val markerWithLabel: List<LabelMarkerWithPosition>,
        val markersAttached: Boolean,
        val labelsAttached: Boolean
    )

    private val args: CarpoolLinesScreenArgs by navArgs()

    /**
     * Every marker, label and the multi-line overlay is detached whether or not its attached flag
     * is set, because the map outlives this view.
     */
    override fun onDestroyView() {
        lineAnimator?.cancel()
        map!!.let { baseMap ->
            markerState.marker.forEach { markerWithPosition ->
                baseMap.detach(markerWithPosition.marker)
            }
            markerState.markerWithLabel.forEach { labelMarkerWithPosition ->
                baseMap.detach(labelMarkerWithPosition.marker)
            }
            multiLineWithCoordinates?.first?.let { baseMap.detach(it) }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title string is formatted with the carpool service title passed in the navigation
        // args.
        val titleView = requireView().findViewById<TextView>(R.id.carpoolLineScreenTitle)
        titleView.text = getString(R.string.carpool_station_list, args.carpoolServiceTitle)

        // The map may arrive after the view exists, so all map setup is deferred into this
        // callback.
        mapState.applyOnMap {
            map = it
            setupMap()
        }

        requireView().findViewById<ImageButton>(R.id.carpoolLinesBackButton).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupMap() {

        map?.let { baseMap ->
            baseMap.camera.setMaxZoomPreference(15f)
            // Tints the map overlay with a translucent white.
            baseMap.overlayView!!.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.map_overlay_white_40)
            )

            // The camera fit and the line animation start together; the line animation projects
            // node positions against whatever camera is current when each of its phases starts.
            fitCameraToLine(args.line, baseMap)
            animateLine(args.line, baseMap)
            // Chooses markers or labels for the current zoom before any map move happens.
            updateLabelVisibility(baseMap)

            // On each map move the multi-line points are projected again with a null animator,
            // which keeps the drawing progress and only moves the points.
            mapState.onMapMoved.observe(viewLifecycleOwner) {
                args.line
                updateLabelVisibility(map!!)
                updateMultiLineProgress(null)

                // Only the set visible at this zoom is repositioned; the other set is fading out
                // and will be detached.
                if (map!!.camera.cameraPosition.zoom > LABEL_ZOOM_THRESHOLD) {
                    markerState.markerWithLabel.forEach { labelMarkerWithPosition ->
                        val labelView = labelMarkerWithPosition.marker.customView as MapLocationLabelView
                        val position = map!!.projectionHandler!!.toScreenLocation(labelMarkerWithPosition.position)!!
                        // Labels are placed with their own updatePosition, while node markers go
                        // through positionMarkerView, which centres the view on the point using
                        // translation.
                        labelView.updatePosition(position)
                    }
                } else {
                    markerState.marker.forEach { markerWithPosition ->
                        val markerView = markerWithPosition.marker.customView as ImageView
                        val position = map!!.projectionHandler!!.toScreenLocation(markerWithPosition.position)!!
                        positionMarkerView(markerView, position)
                    }
                }
            }
        }
    }

    private fun fitCameraToLine(line: LineNto, baseMap: BaseMap) {
        val cameraRequest = CameraRequest.newLatLngBounds(
            LatLngBounds.Builder().apply {
                // Collects node ids from every path, repeats included, so the bounds cover every
                // stop any path visits.
                val nodeIds = line.paths.values.flatMap { it.nodes }
                val nodes = nodeIds.map { line.nodes[it.toString()] }
                // Ids missing from line.nodes are skipped here, unlike in the marker and path
                // animators, which require every id to be present.
                nodes.filterNotNull().forEach { node ->
                    including(node.location.toLatLng())
                }
            }.build(),
            Padding(16.getDp())
        )
        baseMap.camera.animate(cameraRequest, 80)
    }

    private fun animateLine(line: LineNto, baseMap: BaseMap) {
        // Marker fade-in (400 ms) runs first; the path set then waits a further 400 ms before its
        // own 400 ms draw, about 1.2 s in all.
        AnimatorSet().apply {
            playSequentially(
                listOf<Animator>(AnimatorSet().apply { playTogether(markerAnimation(line, baseMap)) }) +
                    listOf<Animator>(AnimatorSet().apply {
                        startDelay = 400
                        playTogether(pathAnimation(line, baseMap))
                    })
            )
            // An AnimatorSet passes its interpolator on to its child animations, so both phases
            // decelerate.
            interpolator = DecelerateInterpolator()
            start()
            lineAnimator = this
        }
    }

    /**
     * Called on setup and on every map move, so showLabels and showMarkers must tolerate repeated
     * calls.
     */
    private fun updateLabelVisibility(baseMap: BaseMap) {
        when {
            baseMap.camera.cameraPosition.zoom > LABEL_ZOOM_THRESHOLD -> showLabels(300)
            else -> showMarkers(100)
        }
    }

    private fun showMarkers(duration: Long) {
        // A fade toward markers already in progress is left alone, so continuous map moves do not
        // restart it.
        if (markerAnimator?.isRunning == true) return
        // Cancelling makes the label animator run its end listener, which can detach markers and
        // clear markersAttached; that must happen before the check below so the markers are
        // attached again.
        labelAnimator?.cancel()

        // Markers are attached before the fade so they are visible at once while the labels fade
        // out over them.
        if (!markerState.markersAttached) {
            markerState.marker.forEach { markerWithPosition ->
                map!!.attach(markerWithPosition.marker)
            }
            markerState = markerState.copy(markersAttached = true)
        }

        // Once no fade is running, every call starts a new fade from each label's current alpha,
        // so a label already at 0 stays at 0.
        AnimatorSet().apply {
            playTogether(createLabelFadeOut(duration))
            interpolator = DecelerateInterpolator()
            // The label views are detached only after the fade ends, so they disappear gradually
            // rather than at once.
            addListener(
                onEnd = {
                    if (markerState.labelsAttached) {
                        markerState.markerWithLabel.forEach { labelMarkerWithPosition ->
                            map!!.detach(labelMarkerWithPosition.marker)
                        }
                        markerState = markerState.copy(labelsAttached = false)
                    }
                }
            )
            start()
            markerAnimator = this
        }
    }

    /**
     * Mirror of showMarkers: cancel the opposite fade first, attach labels, fade them in, then
     * detach the markers when it ends.
     */
    private fun showLabels(duration: Long) {
        if (labelAnimator?.isRunning == true) return
        markerAnimator?.cancel()
        if (!markerState.labelsAttached) {
            markerState.markerWithLabel.forEach { labelMarkerWithPosition ->
                map!!.attach(labelMarkerWithPosition.marker)
            }
            markerState = markerState.copy(labelsAttached = true)
        }
        AnimatorSet().apply {
            playTogether(createLabelFadeIn(duration))
            interpolator = DecelerateInterpolator()
            addListener(
                onEnd = {
                    if (markerState.markersAttached) {
                        markerState.marker.forEach { markerWithPosition ->
                            map!!.detach(markerWithPosition.marker)
                        }
                        markerState = markerState.copy(markersAttached = false)
                    }
                }
            )
            start()
            labelAnimator = this
        }
    }

    /**
     * Each animation starts from the view's current alpha, so a fade that was interrupted
     * continues without a jump.
     */
    private fun createLabelFadeIn(duration: Long): List<ValueAnimator> {
        return markerState.markerWithLabel
            .map { it.marker.customView as MapLocationLabelView }
            .map { view ->
                ValueAnimator.ofFloat(view.alpha, 1f).setDuration(duration).apply {
                    addUpdateListener { animator ->
                        view.alpha = animator.animatedValue as Float
                    }
                }
            }
    }

    private fun pathAnimation(line: LineNto, baseMap: BaseMap): ValueAnimator {
        return createPathAnimator(line, 400, baseMap)
    }

    private fun markerAnimation(line: LineNto, baseMap: BaseMap): ValueAnimator {
        return createMarkerAnimator(line, 400, baseMap)
    }

    /**
     * Markers are built in onStart rather than up front, so screen positions use the camera as it
     * is when this phase begins.
     */
    private fun createMarkerAnimator(line: LineNto, duration: Long, baseMap: BaseMap): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 1f)
            .setDuration(duration)
            .apply {
                // Pairs every path entry with each of its nodes and keeps the first pair at each
                // location. Any later pair whose location repeats marks a stop shared by paths,
                // and that stop's marker takes the average colour of every path through it.
                // Example: path A is [1,2] and path B is [2,3]. Pair (B,2) is the only duplicate,
                // so (A,2) becomes (A,2) with colorInt set to the blend of A and B. Three markers
                // result. Each node id must exist in line.nodes, or the lookup throws.
                addListener(
                    onStart = {
                        val pathToNodes = line.paths
                            .map { path ->
                                path.value.nodes.map { nodeId ->
                                    path to nodeId.toInt()
                                }
                            }
                            .flatten()

                        val pathToNodeList = pathToNodes.map { (path, nodeId) ->
                            path to line.nodes[nodeId.toString()]!!
                        }

                        val seenNodeKeys = mutableSetOf<Coordinates>()
                        val uniqueNodes = pathToNodeList.filter { (_, node) ->
                            seenNodeKeys.add(node.location)
                        }

                        val duplicateNodePairs = pathToNodeList - uniqueNodes

                        val allDuplicatesGroupsByPos = duplicateNodePairs.map { group ->
                            pathToNodeList.filter {
                                // Dedupe and grouping compare locations, not node ids, so distinct
                                // nodes with equal coordinates merge into one marker.
                                it.second.location == group.second.location
                            }
                        }

                        val nodesWithConflictingPaths = allDuplicatesGroupsByPos.flatten()

                        // A node shared by several paths gets the average colour of those paths
                        val blendedColors = nodesWithConflictingPaths
                            .groupBy { (_, node) ->
                                node.location
                            }
                            .map { (position, pairGroup) ->
                                val colors = pairGroup.map { it.first.value.color }.map { Color.parseColor(it) }
                                // Integer averages truncate: red FF0000 and blue 0000FF give
                                // rgb(127, 0, 127). A location with three pairs appears twice in
                                // the flattened groups, but since every pair repeats equally, the
                                // average is unchanged.
                                val red = colors.map { Color.red(it) }
                                    .takeIf { it.isNotEmpty() }?.let { it.sum() / it.size } ?: 0
                                val blue = colors.map { Color.blue(it) }
                                    .takeIf { it.isNotEmpty() }?.let { it.sum() / it.size } ?: 0
                                val green = colors.map { Color.green(it) }
                                    .takeIf { it.isNotEmpty() }?.let { it.sum() / it.size } ?: 0
                                position to Color.rgb(red, green, blue)
                            }
                            .toMap()

                        val coloredUniquePaths =
                            uniqueNodes.toMutableList().apply {
                                // Only the kept first pair at each shared location is given the
                                // blended colour, stored as colorInt on a copied entry; the path's
                                // colour string is left unchanged.
                                blendedColors.forEach { (position, blendedColor) ->
                                    val index = indexOfFirst { (_, node) -> node.location == position }
                                    val pair = get(index)
                                    val entry = pair.first
                                    set(
                                        index = index,
                                        element = pair.copy(
                                            first = AbstractMap.SimpleEntry(
                                                entry.key,
                                                entry.value.copy(colorInt = blendedColor)
                                            )
                                        )
                                    )
                                }
                            }.toList()

                        val pathMarkers = ArrayList<MarkerWithPosition>()
                        val labelMarkers = ArrayList<LabelMarkerWithPosition>()
                        coloredUniquePaths.forEach { (path, node) ->
                            val labelMarker = createLabelMarker(path, node, baseMap)
                            // Node markers use the blended colorInt when set, while labels always
                            // use the path's own colour string.
                            val nodeMarker = createNodeMarker(path.value, node, baseMap)
                            pathMarkers.add(
                                MarkerWithPosition(marker = nodeMarker, position = node.location.toLatLng())
                            )
                            labelMarkers.add(
                                LabelMarkerWithPosition(marker = labelMarker, position = node.location.toLatLng())
                            )
                        }

                        pathMarkers.forEach { markerWithPosition ->
                            baseMap.attach(markerWithPosition.marker)
                        }

                        markerState = MarkerAndMarkerWithLabel(
                            marker = pathMarkers,
                            markerWithLabel = labelMarkers,
                            markersAttached = true,
                            labelsAttached = false
                        )
                    }
                )

                // Drives every node marker's alpha from 0 to 1; the markers start at alpha 0 once
                // laid out.
                addUpdateListener { animator ->
                    markerState.marker
                        .map { it.marker.customView as ImageView }
                        .forEach { imageView ->
                            imageView.alpha = animator.animatedValue as Float
                        }
                }
            }
    }

    /**
     * Builds one coloured coordinate list per path, in node order, so each path draws as its own
     * polyline; every node id must exist in line.nodes.
     */
    private fun createPathAnimator(line: LineNto, duration: Long, baseMap: BaseMap): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 1f)
            .setDuration(duration)
            .apply {
                addListener(
                    onStart = {
                        val coloredPaths = line.paths.map { path ->
                            MultiLinePathCoordinatesColor(coordinates = path.value.nodes.map { line.nodes[it.toString()]!! }.map { nodeNto -> nodeNto.location }, color = path.value.color)
                        }

                        val multiLineView = createMultiLineView(coloredPaths)
                        baseMap.attach(multiLineView)
                        multiLineWithCoordinates = multiLineView to coloredPaths
                    }
                )

                addUpdateListener { animator ->
                    updateMultiLineProgress(animator)
                }
            }
    }

    /**
     * With an animator, the drawing progress moves to its value; with null, as after a map move,
     * only the screen points are projected again.
     */
    private fun updateMultiLineProgress(animator: ValueAnimator?) {
        // Does nothing until the path phase has started and stored the overlay.
        val multiLineView = multiLineWithCoordinates?.first?.customView as? MultiLineView
        val coloredPaths = multiLineWithCoordinates?.second

        if (multiLineView != null && coloredPaths != null) {
            animator?.let { multiLineView.updateProgress(it.animatedValue as Float) }
            val animatedPathsWithNewPoints = coloredPaths.map { path ->
                MultiLineView.PathInfo(
                    path.coordinates.map { coordinate ->
                        map!!.projectionHandler!!.toScreenLocation(coordinate.toLatLng())!!
                    },
                    Color.parseColor(path.color)
                )
            }

            multiLineView.updatePoints(animatedPathsWithNewPoints)
        }
    }

    /**
     * Its label is the node title and its icon uses the path colour; it is positioned only after
     * layout, when its size is known.
     */
    private fun createLabelMarker(pathToNodeList: Map.Entry<String, PathCodeNto>, node: NodeNto, baseMap: BaseMap): CustomView {
        val labelView = MapLocationLabelView(requireContext()).apply {
            setLabel(
                node.title,
                1,
                false,
                true,
                null,
                createOriginDrawable(Color.parseColor(pathToNodeList.value.color)),
                ImageView.ScaleType.CENTER_CROP
            )
        }

        labelView.doOnLayout {
            labelView.updatePosition(baseMap.projectionHandler!!.toScreenLocation(node.location.toLatLng())!!)
            // Starts visible only if the zoom already calls for labels; otherwise it stays
            // transparent until showLabels fades it in.
            labelView.alpha = if (baseMap.camera.cameraPosition.zoom > LABEL_ZOOM_THRESHOLD) 1f else 0f
            // The view's tag holds its geographic position.
            labelView.tag = node.location.toLatLng()
        }

        // One dp higher than node markers.
        ViewCompat.setElevation(labelView, 9.getDp().toFloat())
        return CustomView(labelView)
    }

    private fun createNodeMarker(pathCodeNto: PathCodeNto, node: NodeNto, baseMap: BaseMap): CustomView {
        val markerView = ImageView(requireContext()).apply {
            // Fixed 24 dp square, so centring by half the width and height is stable.
            layoutParams = ViewGroup.LayoutParams(24.getDp(), 24.getDp())
            setImageDrawable(
                createOriginDrawable(pathCodeNto.colorInt ?: Color.parseColor(pathCodeNto.color))
            )
        }

        // Alpha, tag and position wait for layout, because positionMarkerView needs the laid-out
        // left, top, width and height.
        markerView.doOnLayout {
            // Set up markerView properties for animation
            markerView.alpha = 0f // Start transparent for animation
            markerView.tag = node.location.toLatLng()
            positionMarkerView(markerView, baseMap.projectionHandler!!.toScreenLocation(node.location.toLatLng())!!)
        }

        ViewCompat.setElevation(markerView, 8.getDp().toFloat())
        return CustomView(markerView)
    }

    /**
     * Holds geographic coordinates rather than screen points, so the same data can be projected
     * again after every camera change.
     */
    data class MultiLinePathCoordinatesColor(
        val coordinates: List<Coordinates>,
        val color: String
    )

    /**
     * Initial points are projected with the camera as it is at creation; later moves update them
     * through updateMultiLineProgress.
     */
    private fun createMultiLineView(coloredPaths: List<MultiLinePathCoordinatesColor>): CustomView {
        val multiLineView = MultiLineView(requireContext()).apply {
            updatePoints(
                coloredPaths.map { path ->
                    val points = path.coordinates.map { coordinate ->
                        map!!.projectionHandler!!.toScreenLocation(coordinate.toLatLng())!!
                    }
                    val color = Color.parseColor(path.color)
                    MultiLineView.PathInfo(points, color)
                }
            )
        }

        return CustomView(multiLineView)
    }

    /**
     * Each fade starts from the label's current alpha, so labels interrupted mid fade-in fade out
     * from where they are.
     */
    private fun createLabelFadeOut(duration: Long): List<ValueAnimator> {
        return markerState.markerWithLabel
            .map { it.marker.customView as MapLocationLabelView }
            .map { view ->
                ValueAnimator.ofFloat(view.alpha, 0f).setDuration(duration).apply {
                    addUpdateListener { animator ->
                        view.alpha = animator.animatedValue as Float
                    }
                }
            }
    }

    /**
     * Keyed by colour int, so all markers and labels of one colour share a single drawable
     * instance.
     */
    private val drawableCache = HashMap<Int, LayerDrawable>()

    /**
     * A white fill layer sits under a stroke layer tinted with the given colour.
     */
    private fun createOriginDrawable(color: Int): Drawable =
        drawableCache[color] ?: LayerDrawable(
            arrayOf(
                VectorDrawableCompat.create(
                    requireContext().resources,
                    R.drawable.ic_origin_point_white,
                    null
                ),
                VectorDrawableCompat.create(
                    requireContext().resources,
                    R.drawable.ic_origin_point_stroke,
                    null
                )?.apply {
                    DrawableCompat.setTint(this, color)
                }
            )
        ).also { drawableCache[color] = it }

    private fun Coordinates.toLatLng(): LatLng = LatLng(latitude, longitude)

    /**
     * Translation moves the view's centre onto the screen point: with left 0, width 24 and target
     * x 100, translationX is 100 − 12 = 88.
     */
    private fun positionMarkerView(view: ImageView, screenLocation: Point, color: Int? = null) {
        val point = Point(
            screenLocation.x - (view.left + view.width / 2),
            screenLocation.y - (view.top + view.height / 2)
        )

        view.translationX = point.x.toFloat()
        view.translationY = point.y.toFloat()
        // The optional colour is applied as a colour filter on top of the drawable.
        color?.let(view::setColorFilter)
    }
}
