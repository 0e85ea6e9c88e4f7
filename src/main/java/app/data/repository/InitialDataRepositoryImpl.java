/*
 * Supplies startup data and installed-package details. getInitData fetches through InitialApi and
 * strips the response wrapper with InitialDataMapper. getPackageInformation asks the Android
 * PackageManager reached from the held Context.
 */
package app.data.repository;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import io.reactivex.Single;

import app.credit.repository.InitialDataRepository;
import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.api.InitialApi;
import taxi.tap30.passenger.domain.entity.InitialData;

public final class InitialDataRepositoryImpl implements InitialDataRepository {
    public final InitialApi api;
    public final Context context;

    public InitialDataRepositoryImpl(InitialApi api, Context context) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(context, "context");
        this.api = api;
        this.context = context;
    }

    public final InitialApi getApi() {
        return this.api;
    }

    @Override
    public Single<InitialData> getInitData() {
        // Each emitted ApiResponse is reduced to its data field, so subscribers receive
        // InitialData rather than the envelope.
        Single<InitialData> initData = this.api.initv21Data().map(InitialDataMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(initData, "api.initv21Data().map {\n\u2026urn@map it.data\n        }");
        return initData;
    }

    @Override
    public PackageInfo getPackageInformation(String packageName) {
        PackageManager packageManager = this.context.getPackageManager();
        PackageInfo pi;
        // A package that is not installed yields null instead of an exception, so callers must
        // handle a null result.
        try {
            pi = packageManager.getPackageInfo(packageName, 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.toString();
            pi = null;
        }
        return pi;
    }
}
