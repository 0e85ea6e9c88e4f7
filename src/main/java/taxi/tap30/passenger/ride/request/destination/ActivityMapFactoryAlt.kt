package taxi.tap30.passenger.ride.request.destination

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import q.d.b.b.a

class ActivityMapFactoryAlt(private val fragment: Fragment) : Function0<a> {
    /**
     * Throws IllegalStateException when the fragment has no activity, as requireActivity does when
     * detached.
     */
    override fun invoke(): a = a.from(
        fragment.requireActivity(),
        fragment.requireActivity()
    )
}
