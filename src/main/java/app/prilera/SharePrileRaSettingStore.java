package app.prilera;

import j.b.b0;

import taxi.tap30.passenger.ui.controller.SharePrileRaSettingScreen;

/**
 * Writers push a click result through change; readers get results through observe.
 */
public interface SharePrileRaSettingStore {
	void change(SharePrileRaSettingScreen.Companion.OnClickResult onClickResult);

	/**
	 * The stream carries the same results passed to change.
	 */
	b0<SharePrileRaSettingScreen.Companion.OnClickResult> observe();
}
