package taxi.tap30.passenger.ui.controller

import androidx.lifecycle.ViewModelStoreOwner
import g.f.a.d_2
import kotlin.jvm.functions.Function0

class ActivityOwnerProvider(private val fragment: d_2): Function0<q.d.b.b.a> {
    /**
     * Throws if the fragment has no activity or it isn't a ViewModelStoreOwner.
     */
    override fun invoke() = q.d.b.b.a.from(fragment.activity as ViewModelStoreOwner, null)
}
