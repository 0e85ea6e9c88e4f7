/*
 * Immutable, serializable set of four edge insets, with one-value shorthand.
 */
package app.map

import java.io.Serializable

data class Padding(val left: Int, val top: Int, val right: Int, val bottom: Int) : Serializable {
    constructor(all: Int) : this(all, all, all, all)
}
