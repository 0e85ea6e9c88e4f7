/*
 * Turns a one-shot fused location request into a suspending call that yields a single Location.
 * getCurrentLocation builds a cancellable continuation, starts a dedicated HandlerThread whose
 * looper receives the callback, and then either fails at once for missing permission or requests
 * one update. The callback, the permission and synchronous-failure paths, and the cancellation
 * handler each quit the thread; the callback and the cancellation handler also unregister the
 * listener.
 */
package app.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.HandlerThread;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.Iterator;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FusedLocationFetcher implements LocationProvider {
    public final Context context;

    public FusedLocationFetcher(@NotNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * fetches current location using fused location api
     *
     * @see LocationServices#getFusedLocationProviderClient
     */
    @Override
    public Object getCurrentLocation(@NotNull Continuation<? super Location> cont) {
        final Continuation<? super Location> completion = cont;
        // intercepted lets a resume coming from the HandlerThread be dispatched to the caller's
        // coroutine context instead of running on that thread.
        final CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl<Location>(
                IntrinsicsKt.intercepted(completion), 1);
        final CancellableContinuation cancellable = continuationImpl;
        cancellable.initCancellability();
        // One thread per call; it has to be started before getLooper is used for the request
        // below.
        final HandlerThread mHandlerThread = new HandlerThread("Fused Location Handler Thread");

        mHandlerThread.start();

        final LocationRequest mLocationRequest = new LocationRequest();
        // Asks for exactly one update with no interval or distance threshold.
        mLocationRequest.setSmallestDisplacement(0.0F).setNumUpdates(1)
                .setInterval(0L).setPriority(100);
        final LocationCallback locationUpdateCallback =
                new LocationCallback() {
                    @Override
                    public void onLocationResult(@Nullable LocationResult locationResult) {
                        super.onLocationResult(locationResult);
                        Location location = null;
                        if (locationResult != null) {
                            Iterable locations;
                            if ((locations = locationResult.getLocations()) != null) {
                                Iterator iterator = locations.iterator();

                                // Keeps the last entry of the list; an empty or missing list
                                // leaves location null.
                                while (iterator.hasNext()) {
                                    Object element = iterator.next();
                                    location = (Location) element;
                                }
                            }
                        }
                        Continuation receiver = cancellable;

                        // A Location passed directly is a success result; otherwise the caller
                        // receives the "No location available" exception.
                        receiver.resumeWith(location != null ? location
                                : ResultKt.createFailure(new Exception("No location available")));

                        // Unregisters this callback so no further update reaches the
                        // already-resumed continuation, then stops the looper thread.
                        LocationServices.getFusedLocationProviderClient(context)
                                .removeLocationUpdates(this);
                        mHandlerThread.quitSafely();
                    }
                };

        Object outcome;
        try {
            Object value;
            // Fails only when both fine and coarse permission are missing; either one granted is
            // enough to request updates.
            if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                // Resumes before suspension, so getResult below completes without suspending and
                // the caller receives this exception.
                cancellable.resumeWith(ResultKt.createFailure(new Exception("Location permission denied")));
                mHandlerThread.quitSafely();
                value = Unit.INSTANCE;
            } else {
                FusedLocationProviderClient client =
                        LocationServices.getFusedLocationProviderClient(this.context);
                // The returned Task is only stored; the failure check below reacts to exceptions
                // thrown synchronously here, which the catch turns into a failure value.
                value = client.requestLocationUpdates(mLocationRequest,
                        locationUpdateCallback, mHandlerThread.getLooper());
            }

            outcome = value;
        } catch (Throwable throwable) {
            outcome = ResultKt.createFailure(throwable);
        }

        Throwable failure;
        // outcome holds a failure only when the try block threw; Unit or the Task pass through
        // untouched.
        if ((failure = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null)) != null) {
            cancellable.resumeWith(ResultKt.createFailure(failure));
            mHandlerThread.quitSafely();
        }

        // Registered after the request, so cancelling while waiting removes the callback and stops
        // the thread.
        cancellable.invokeOnCancellation((Function1) (new Function1() {
            public Object invoke(Object cause) {
                this.invoke((Throwable) cause);
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Throwable it) {
                LocationServices.getFusedLocationProviderClient(FusedLocationFetcher.this.context)
                        .removeLocationUpdates(locationUpdateCallback);
                mHandlerThread.quitSafely();
            }
        }));
        // Yields COROUTINE_SUSPENDED while no location has arrived; if the continuation was
        // already resumed, as on the permission path, the outcome is produced directly.
        Object result = continuationImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }
}
