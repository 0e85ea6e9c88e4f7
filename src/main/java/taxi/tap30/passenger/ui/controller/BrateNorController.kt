package taxi.tap30.passenger.ui.controller

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.resource.ids.Navigator2
import app.loyalty.model.NavigatorSet
import app.ui.base.BaseController
import app.ride.urgent.UrgentRideViewModel
import app.core.feature.util.setVisible
import app.favorite.di.BrateNorTooltipViewModel
import app.favorite.di.BrateNorViewModel
import app.nointernet.NoInternetViewModel
import app.datepicker.PreBookViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import taxi.tap30.passenger.play.R

class BrateNorController : BaseController() {
    // Any failure of the marquee loop is swallowed.
    private suspend fun startMarquee(delayRef: Ref.LongRef) {
        runCatching {
            // marqueeLoop never returns normally, so this call lasts until cancellation or
            // failure.
            withContext(bgDispatcher()) {
                marqueeLoop(delayRef)
            }
        }
    }

    object SilentErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        /**
         * The throwable is discarded.
         */
        override fun accept(t: Throwable) {}
    }

    object IgnoreErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    object EmptyParametersLambda : Lambda<org.koin.core.parameter.ParametersHolder>(0), Function0<org.koin.core.parameter.ParametersHolder> {
        override fun invoke(): org.koin.core.parameter.ParametersHolder {
            // Supplies an empty parameter set for resolution.
            return parametersOf()
        }
    }

    class KoinSecondServiceResolver(
        private val scope: org.koin.core.scope.Scope,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val parameters: Function0<org.koin.core.parameter.ParametersHolder>?
    ) : Lambda<Navigator2>(0), Function0<Navigator2> {
        /**
         * Each invoke asks the scope again and does not keep the result.
         */
        override fun invoke(): Navigator2 {
            return scope.get(Navigator2::class, qualifier, parameters)
        }

    }

    class KoinServiceResolver(
        private val scope: org.koin.core.scope.Scope,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val parameters: Function0<org.koin.core.parameter.ParametersHolder>?
    ) : Lambda<NavigatorSet>(0), Function0<NavigatorSet> {
        override fun invoke(): NavigatorSet {
            return scope.get(NavigatorSet::class, qualifier, parameters)
        }

    }

    object HideOnClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            // Hides the clicked view itself, not some other view.
            v.setVisible(false)
        }
    }

    class KoinFragmentViewModelStoreAltB(
        private val controller: com.bluelinelabs.conductor.Controller,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val storeProducer: Function0<q.d.b.b.d>?,
        private val parametersProducer: Function0<org.koin.core.parameter.ParametersHolder>?
    ) : Lambda<NoInternetViewModel>(0), Function0<NoInternetViewModel> {
        override fun invoke(): NoInternetViewModel {
            return org.koin.androidx.viewmodel.koin.getViewModel(
                getKoin(),
                qualifier,
                storeProducer,
                FragmentViewModelStoreAltB(controller),
                NoInternetViewModel::class,
                parametersProducer
            )
        }

        class FragmentViewModelStoreAltB(private val controller: com.bluelinelabs.conductor.Controller) : Lambda<org.koin.androidx.viewmodel.ViewModelOwner>(0), Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
            override fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner {
                // The controller itself must be a ViewModelStoreOwner, or the cast throws; the
                // view model is then scoped to this controller.
                return org.koin.androidx.viewmodel.ViewModelOwner.from(controller as ViewModelStoreOwner)
            }
        }
    }

    class KoinFragmentViewModelStoreAlt(
        private val controller: com.bluelinelabs.conductor.Controller,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val storeProducer: Function0<q.d.b.b.d>?,
        private val parametersProducer: Function0<org.koin.core.parameter.ParametersHolder>?
    ) : Lambda<BrateNorViewModel>(0), Function0<BrateNorViewModel> {
        override fun invoke(): BrateNorViewModel {
            return org.koin.androidx.viewmodel.koin.getViewModel(
                getKoin(),
                qualifier,
                storeProducer,
                FragmentViewModelStoreAlt(controller),
                BrateNorViewModel::class,
                parametersProducer
            )
        }

        class FragmentViewModelStoreAlt(private val controller: com.bluelinelabs.conductor.Controller) : Lambda<org.koin.androidx.viewmodel.ViewModelOwner>(0), Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
            override fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner {
                return org.koin.androidx.viewmodel.ViewModelOwner.from(controller as ViewModelStoreOwner)
            }
        }
    }

    class KoinFragmentViewModelStore(
        private val controller: com.bluelinelabs.conductor.Controller,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val storeProducer: Function0<q.d.b.b.d>?,
        private val parametersProducer: Function0<org.koin.core.parameter.ParametersHolder>?
    ) : Lambda<BrateNorTooltipViewModel>(0), Function0<BrateNorTooltipViewModel> {
        override fun invoke(): BrateNorTooltipViewModel {
            return org.koin.androidx.viewmodel.koin.getViewModel(
                getKoin(),
                qualifier,
                storeProducer,
                FragmentViewModelStore(controller),
                BrateNorTooltipViewModel::class,
                parametersProducer
            )
        }

        class FragmentViewModelStore(private val controller: com.bluelinelabs.conductor.Controller) : Lambda<org.koin.androidx.viewmodel.ViewModelOwner>(0), Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
            override fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner {
                return org.koin.androidx.viewmodel.ViewModelOwner.from(controller as ViewModelStoreOwner)
            }
        }
    }

    class ActivityViewModelLazy(private val controller: com.bluelinelabs.conductor.Controller) : Lambda<org.koin.androidx.viewmodel.ViewModelOwner>(0), Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
        override fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner {
            // Scopes the view model to the hosting activity; if the activity is null or not a
            // ViewModelStoreOwner, the cast throws.
            return org.koin.androidx.viewmodel.ViewModelOwner.from(controller.activity as ViewModelStoreOwner, null)
        }
    }

    /**
     * Unlike the fragment-scoped resolvers, the owner comes from the caller, so the scope depends
     * on ownerProducer.
     */
    class KoinViewModelLazy(
        private val koin: org.koin.core.Koin,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val storeProducer: Function0<q.d.b.b.d>?,
        private val ownerProducer: Function0<org.koin.androidx.viewmodel.ViewModelOwner>,
        private val parametersProducer: Function0<org.koin.core.parameter.ParametersHolder>?
    ) : Lambda<PreBookViewModel>(0), Function0<PreBookViewModel> {
        override fun invoke(): PreBookViewModel {
            return org.koin.androidx.viewmodel.koin.getViewModel(
                koin,
                qualifier,
                storeProducer,
                ownerProducer,
                PreBookViewModel::class,
                parametersProducer
            )
        }

    }

    class KoinFragmentViewModelLazy(
        private val controller: com.bluelinelabs.conductor.Controller,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val storeProducer: Function0<q.d.b.b.d>?,
        private val parametersProducer: Function0<org.koin.core.parameter.ParametersHolder>?
    ) : Lambda<UrgentRideViewModel>(0), Function0<UrgentRideViewModel> {
        override fun invoke(): UrgentRideViewModel {
            return org.koin.androidx.viewmodel.koin.getViewModel(
                getKoin(),
                qualifier,
                storeProducer,
                FragmentViewModelLazy(controller),
                UrgentRideViewModel::class,
                parametersProducer
            )
        }

        class FragmentViewModelLazy(private val controller: com.bluelinelabs.conductor.Controller) : Lambda<org.koin.androidx.viewmodel.ViewModelOwner>(0), Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
            override fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner {
                return org.koin.androidx.viewmodel.ViewModelOwner.from(controller as ViewModelStoreOwner)
            }
        }
    }

    private suspend fun marqueeLoop(delayRef: Ref.LongRef) {

        // The caller-supplied delay comes first, then a further 8000 ms, so the first sentence
        // appears after delayRef.element + 8000 ms.
        delay(delayRef.element)
        // The index lives outside the loop, so re-reading the array each tick keeps the position.
        val ref = Ref.IntRef()
        ref.element = 0
        delay(8000L)
        // Ends only when the coroutine is cancelled at a delay or something throws.
        while (true) {
            // The array is re-read every tick; a null result skips that tick without ending the
            // loop.
            val arrayList = getStringArray(R.array.finding_driver_sentences)?.toMutableList()
            if (arrayList != null) {
                // Only the message update moves to the UI dispatcher; the waiting stays on the
                // background one.
                withContext(uiDispatcher()) {
                    marqueeSentence(arrayList, ref)
                }
            }
            delay(8000L)
        }
    }

    // Shows the sentence at the current index and advances it, starting over after the last one.
    private fun marqueeSentence(sentences: List<String>, index: Ref.IntRef) {
        // With 3 sentences the index goes 0, 1, 2, 3; at 3 it resets to 0 and shows the first
        // sentence without advancing.
        val sentence = if (index.element <= sentences.size - 1) {
            sentences[index.element].also {
                index.element++
            }
        } else {
            index.element = 0
            // An empty array throws here, which startMarquee's runCatching catches, so the loop
            // stops.
            sentences[0]
        }
        setBottomMessage(sentence)
    }

}
