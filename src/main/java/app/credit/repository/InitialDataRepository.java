package app.credit.repository;

import android.content.pm.PackageInfo;

import j.b.k0;

import taxi.tap30.passenger.domain.entity.InitialData;

public interface InitialDataRepository {

    /**
     * Returns a k0 rather than taking a continuation.
     */
    k0<InitialData> getInitData();

    PackageInfo getPackageInformation(String androidPackageName);
}
