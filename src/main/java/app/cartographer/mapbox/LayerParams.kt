/*
 * Groups optional styling values for a map layer, covering fill, stroke, line width, line caps,
 * geodesic drawing, anchor, alpha and visibility, into one immutable value.
 */
package app.cartographer.mapbox

import app.map.Anchor
import app.map.model.CapStyle

/**
 * Every property is nullable and defaults to null, so a caller can name only the values it sets,
 * and copy() can change one value while keeping the rest.
 */
internal data class LayerParams(val alpha: Float? = null,
                                val anchor: Anchor? = null,
                                val fillColor: Int? = null,
                                val strokeColor: Int? = null,
                                val strokeWidth: Float? = null,
                                val geodesic: Boolean? = null,
                                val color: Int? = null,
                                val lineWidth: Float? = null,
                                val startCap: CapStyle? = null,
                                val endCap: CapStyle? = null,
                                val visible: Boolean? = null)
