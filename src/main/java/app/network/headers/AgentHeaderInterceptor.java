/*
 * Adds the agent header to every outgoing OkHttp request. It keeps the context, device info
 * repository and user ID store, and passes them to AgentHeaderBuilder each time a request goes
 * through.
 */
package app.network.headers;

import android.content.Context;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

import analytics.metrix.UserIdStore;
import app.credit.repository.DeviceInfoRepository;

public final class AgentHeaderInterceptor implements Interceptor {
    public final Context context;
    public final DeviceInfoRepository deviceInfoRepository;
    public final UserIdStore metrixDataStore;

    /**
     * All three dependencies are required and kept for the interceptor's lifetime; the header
     * string itself is never cached.
     */
    public AgentHeaderInterceptor(Context context, DeviceInfoRepository deviceInfoRepository, UserIdStore metrixDataStore) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceInfoRepository, "deviceInfoRepository");
        Intrinsics.checkNotNullParameter(metrixDataStore, "metrixDataStore");
        this.context = context;
        this.deviceInfoRepository = deviceInfoRepository;
        this.metrixDataStore = metrixDataStore;
    }

    public final Context getContext() {
        return this.context;
    }

    public final DeviceInfoRepository getDeviceInfoRepository() {
        return this.deviceInfoRepository;
    }

    @Override // o.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The header is rebuilt per request, so background state, network type and session reflect
        // the moment of the call. addHeader appends rather than replaces, so an X-Agent already
        // set upstream ends up alongside this one. Exceptions from the builder or from proceed
        // propagate out of intercept.
        Response proceed = chain.proceed(chain.request().newBuilder().addHeader("X-Agent", AgentHeaderBuilder.createFrom(this.context, this.deviceInfoRepository, this.metrixDataStore)).build());
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(\n         …       .build()\n        )");
        return proceed;
    }
}
