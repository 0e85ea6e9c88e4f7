/*
 * Float callback that does nothing with its argument.
 */
package taxi.tap30.passenger.ui.controller

import kotlin.jvm.functions.Function1

object FloatNoOpHandler : Function1<Float, Unit> {
    override fun invoke(p1: Float) {
        // No op
    }
}
