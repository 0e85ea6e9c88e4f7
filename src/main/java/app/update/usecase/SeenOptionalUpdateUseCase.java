/*
 * Records that one optional-update notice was shown, by passing the info given at construction to
 * OptionalUpdateRepository. The class extends ContextualViewModel with a dispatcher provider, yet
 * seenOptionalUpdate calls the repository directly on the calling thread.
 */
package app.update.usecase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo;

import app.common.dispatch.DispatcherProvider;
import app.common.mvi.ContextualViewModel;
import app.credit.repository.OptionalUpdateRepository;

public final class SeenOptionalUpdateUseCase extends ContextualViewModel {
    public final OptionalUpdateInfo optionalUpdateInfo;
    public final OptionalUpdateRepository updateRepository;

    public SeenOptionalUpdateUseCase(@NotNull OptionalUpdateInfo optionalUpdateInfo, @NotNull OptionalUpdateRepository updateRepository, @NotNull DispatcherProvider coroutineDispatcherProvider) {
        super(coroutineDispatcherProvider);
        Intrinsics.checkNotNullParameter(optionalUpdateInfo, "optionalUpdateInfo");
        Intrinsics.checkNotNullParameter(updateRepository, "updateRepository");
        Intrinsics.checkNotNullParameter(coroutineDispatcherProvider, "coroutineDispatcherProvider");
        this.optionalUpdateInfo = optionalUpdateInfo;
        this.updateRepository = updateRepository;
    }

    /**
     * Each call passes the same info again, so calling it twice reports it twice; any
     * deduplication is left to the repository.
     */
    public final void seenOptionalUpdate() {
        this.updateRepository.shownOptionalUpdate(this.optionalUpdateInfo);
    }
}
