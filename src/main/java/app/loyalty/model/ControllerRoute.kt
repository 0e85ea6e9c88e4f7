package app.loyalty.model;

import g.f.a.h_2;

/**
 * tag is optional and defaults to null; the class is open for subclassing.
 */
open class ControllerRoute(
    val router: h_2,
    val tag: String? = null
)
