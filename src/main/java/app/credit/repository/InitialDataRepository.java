/*
 * Declares an Rx Single that fetches initial app data, plus a package information lookup by
 * package name.
 */
package app.credit.repository;

import android.content.pm.PackageInfo;

import io.reactivex.Single;

import taxi.tap30.passenger.domain.entity.InitialData;

public interface InitialDataRepository {

    Single<InitialData> getInitData();

    PackageInfo getPackageInformation(String androidPackageName);
}
