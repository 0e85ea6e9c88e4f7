/*
 * Returns the fragment's arguments bundle when invoked, throwing IllegalStateException if the
 * fragment has no arguments.
 */
package taxi.tap30.passenger.feature.home.destination

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
