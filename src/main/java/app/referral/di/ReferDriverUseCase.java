/*
 * Forwards a referral made of an email and a cellphone number to ReferralRepository, in
 * suspend-function calling style, and discards the repository's result value.
 */
package app.referral.di;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.credit.repository.ReferralRepository;

public final class ReferDriverUseCase {

    @NotNull
    public final ReferralRepository repository;

    public ReferDriverUseCase(@NotNull ReferralRepository driverReferralRepository) {
        Intrinsics.checkNotNullParameter(driverReferralRepository, "driverReferralRepository");
        this.repository = driverReferralRepository;
    }

    @Nullable
    public final Object referDriver(@NotNull String referredEmail, @NotNull String referredCellphone, @NotNull Continuation<? super Unit> continuation) {
        Object referDriver = this.repository.referDriver(referredEmail, referredCellphone, continuation);
        // If the repository suspends, its COROUTINE_SUSPENDED marker is passed up so that the
        // caller suspends too. Any other result is replaced by Unit, so callers learn only that
        // the call finished or threw.
        return referDriver == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? referDriver : Unit.INSTANCE;
    }
}
