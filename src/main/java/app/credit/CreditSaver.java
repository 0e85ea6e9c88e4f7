/*
 * Suspend use case that writes the given CreditData into PaymentCreditStore and returns Unit.
 */
package app.credit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.usecase.base.SuspendUseCase;

import taxi.tap30.passenger.domain.entity.CreditData;

public final class CreditSaver extends SuspendUseCase<CreditData, Unit> {

    public final PaymentCreditStore creditStore;

    public CreditSaver(PaymentCreditStore creditDataStore) {
        creditStore = creditDataStore;
    }

    @Override
    public Object coroutine(CreditData param, Continuation<? super Unit> continuation) {
        // The store write runs synchronously with no suspension point, so the continuation is
        // never touched.
        creditStore.setCredit(param);

        return Unit.INSTANCE;
    }

}
