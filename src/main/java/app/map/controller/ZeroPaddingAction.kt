package app.map.controller

import app.map.BaseMap

/**
 * A single stateless instance that clears all four map paddings.
 */
object ZeroPaddingAction : (BaseMap) -> Unit {
    override fun invoke(map: BaseMap) {
        map.setPadding(0, 0, 0, 0)
    }
}
