/*
 * Shorthands that set a view's visibility to gone, visible or invisible.
 */
package taxi.tap30.shared.ui.view

import android.view.View

fun View.gone() { visibility = View.GONE }
fun View.visible() { visibility = View.VISIBLE }
fun View.invisible() { visibility = View.INVISIBLE }
