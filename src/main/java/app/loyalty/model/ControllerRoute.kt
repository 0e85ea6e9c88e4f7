/*
 * Pairs a Conductor router with an optional tag, null by default, and is passed to the navigator
 * interfaces.
 */
package app.loyalty.model;

import com.bluelinelabs.conductor.Router;

open class ControllerRoute(
    val router: Router,
    val tag: String? = null
)
