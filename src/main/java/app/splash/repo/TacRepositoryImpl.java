/*
 * Sends an approval for a given integer through TacApiService and relays status values to
 * observers through a conflated broadcast channel. changeTacStatus pushes a value into the
 * channel, and tacStatusChanges exposes that channel as a flow; the two paths share only that
 * channel.
 */
package app.splash.repo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.splash.ApproveTacRequestDto;

public final class TacRepositoryImpl implements TacRepository {
    public final TacApiService api;
    /**
     * Conflated, so only the latest status is kept: a new subscriber first gets the most recent
     * value, and values sent in between may be skipped.
     */
    public final ConflatedBroadcastChannel<Integer> statusChannel = new ConflatedBroadcastChannel<>();

    public TacRepositoryImpl(TacApiService tacApiService) {
        Intrinsics.checkNotNullParameter(tacApiService, "api");
        this.api = tacApiService;
    }

    @Override // app.splash.repo.TacRepository
    public Object acceptTac(int i, Continuation<? super Unit> continuation) {
        Object approveTac = this.api.approveTac(new ApproveTacRequestDto(i), (Continuation) continuation);
        // If the call suspended, the suspension marker is returned so the caller waits. Otherwise
        // the ApiResponse is dropped and Unit is returned.
        return approveTac == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? approveTac : Unit.INSTANCE;
    }

    @Override // app.splash.repo.TacRepository
    public Flow<Integer> tacStatusChanges() {
        return FlowKt.asFlow(this.statusChannel);
    }

    @Override // app.splash.repo.TacRepository
    public void changeTacStatus(int i) {
        this.statusChannel.offer(Integer.valueOf(i));
    }
}
