package taxi.tap30.passenger.ride.request.destination

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import q.d.b.b.a

class ActivityMapFactoryBackup(private val fragment: Fragment) : Function0<a> {
    /**
     * Both arguments come from requireActivity, which throws IllegalStateException while the
     * fragment is detached.
     */
    override fun invoke(): a = a.from(
        fragment.requireActivity(),
        fragment.requireActivity()
    )
}
