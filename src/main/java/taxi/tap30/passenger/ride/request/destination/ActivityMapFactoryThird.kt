package taxi.tap30.passenger.ride.request.destination

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import q.d.b.b.a

class ActivityMapFactoryThird(private val fragment: Fragment) : Function0<a> {
    /**
     * requireActivity throws IllegalStateException before attach or after detach; invoke only
     * while attached.
     */
    override fun invoke(): a = a.from(
        fragment.requireActivity(),
        fragment.requireActivity()
    )
}
