package taxi.tap30.passenger.ui.controller

import kotlin.jvm.functions.Function0
import app.ride.question.RideQuestionViewModel

class RideViewModelLazy(
        private val scope: q.d.c.a,
        private val qualifier: q.d.c.k.a?,
        private val extrasProducer: (() -> Any?)?,
        private val ownerProducer: () -> q.d.b.b.a,
        private val parameters: (() -> Any?)?
) : Function0<RideQuestionViewModel> {
    /**
     * Nothing is cached here: each invoke repeats getViewModel with the same stored arguments,
     * nulls included.
     */
    override fun invoke() = q.d.b.b.g.a.getViewModel(scope, qualifier, extrasProducer, ownerProducer, RideQuestionViewModel::class, parameters)
}
