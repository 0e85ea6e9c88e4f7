/*
 * Resolves a DestinationBottomSheetViewModel through Koin for a fragment, using the qualifier,
 * owner producer and parameters given when the provider is built.
 */
package taxi.tap30.passenger.ride.request.smart_preview

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ride.preview.DestinationBottomSheetViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DestinationViewModelProvider(
    val fragment: Fragment, val qualifier: Qualifier?,
    val extrasProducer: (() -> Bundle)?,
    val ownerProducer: () -> ViewModelOwner,
    val parametersProducer: ParametersDefinition?
) : Function0<DestinationBottomSheetViewModel> {
    override fun invoke(): DestinationBottomSheetViewModel {
       // The ViewModelOwner from ownerProducer decides which store holds the instance, so repeated
       // calls with the same owner return the same view model.
       return fragment.getViewModel(qualifier, DestinationBottomSheetViewModel::class, ownerProducer, parametersProducer)


    }

}
