package app.referral.di;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import taxi.tap30.passenger.domain.entity.ReferredUser;

import app.credit.repository.ReferralRepository;

public final class ReferredUsersUseCase {

    @NotNull
    public final ReferralRepository repository;

    /**
     * Fails fast on a null repository, so execute never has to check it.
     */
    public ReferredUsersUseCase(@NotNull ReferralRepository driverReferralRepository) {
        Intrinsics.checkNotNullParameter(driverReferralRepository, "driverReferralRepository");
        this.repository = driverReferralRepository;
    }

    /**
     * Suspend-style call. It returns either the coroutine-suspended marker or the repository's
     * list, and the page is passed through unchanged.
     */
    @Nullable
    public final Object execute(int page, @NotNull Continuation<? super List<ReferredUser>> continuation) {
        return this.repository.getReferredUsers(page, continuation);
    }
}
