/*
 * Contract for a store that takes setting-screen click results through change and republishes them
 * as a stream from observe.
 */
package app.prilera;

import io.reactivex.Observable;

import taxi.tap30.passenger.ui.controller.SharePrileRaSettingScreen;

public interface SharePrileRaSettingStore {
	void change(SharePrileRaSettingScreen.Companion.OnClickResult onClickResult);

	Observable<SharePrileRaSettingScreen.Companion.OnClickResult> observe();
}
