/*
 * Returns a fragment's arguments bundle when invoked and throws IllegalStateException if the
 * fragment has none, so callers never get null.
 */
package taxi.tap30.passenger.feature.home.origin

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

}
