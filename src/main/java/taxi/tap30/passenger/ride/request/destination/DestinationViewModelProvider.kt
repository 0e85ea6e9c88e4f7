/*
 * Resolves a MapNearbyViewModel from Koin's root scope each time it is invoked. It passes on the
 * qualifier, owner producer, saved-state bundle producer and parameters producer.
 */
package taxi.tap30.passenger.ride.request.destination

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.map.location.camera.MapNearbyViewModel
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * The owner producer decides which store keeps the instance. An activity-based owner shares one
 * view model among that activity's fragments, while a fragment-based owner ties it to one
 * fragment.
 */
class DestinationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val state: Function0<Bundle>?,
    private val ownerProducer: Function0<ViewModelOwner>,
    private val parameters: Function0<*>?
) : Function0<MapNearbyViewModel> {
    // The parameters producer is handed on unchanged; the cast only widens its result type.
    @Suppress("UNCHECKED_CAST")
    @OptIn(KoinInternalApi::class)
    override fun invoke(): MapNearbyViewModel = fragment.getKoin().scopeRegistry.rootScope.getViewModel(qualifier, ownerProducer as () -> ViewModelOwner, MapNearbyViewModel::class, state as (() -> Bundle)?, parameters as (() -> org.koin.core.parameter.ParametersHolder)?)
}
