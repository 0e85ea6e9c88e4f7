package taxi.tap30.passenger.ride.request.destination

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import q.d.b.b.a

class ActivityMapFactory(private val fragment: Fragment) : Function0<a> {
    /**
     * requireActivity throws IllegalStateException if the fragment is detached, so invoke only
     * after attach.
     */
    override fun invoke(): a = a.from(
        fragment.requireActivity(),
        fragment.requireActivity()
    )
}
