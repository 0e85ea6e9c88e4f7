package app.ride.preview.viewmodel;

import kotlin.coroutines.Continuation;

import app.home.viewmodel.LegacyTorvaVexDto;
import app.home.viewmodel.TorvaVexRequest;

public interface TorvaVexRepository {

    /**
     * Suspending call. It returns the preview or a suspension marker, and resumes through the
     * continuation.
     */
    Object getTorvaVex(TorvaVexRequest request, Continuation<? super LegacyTorvaVexDto> continuation);

    boolean isCarPoolEnabled();
}
