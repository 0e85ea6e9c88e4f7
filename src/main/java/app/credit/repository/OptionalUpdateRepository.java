/*
 * Declares a check for whether to show an optional update, a StateFlow exposing its info, and
 * calls to set it or mark it shown.
 */
package app.credit.repository;

import kotlinx.coroutines.flow.StateFlow;

import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo;

public interface OptionalUpdateRepository {
    boolean shouldShowOptionalUpdate();

    StateFlow<OptionalUpdateInfo> optionalUpdate();

    void shownOptionalUpdate(OptionalUpdateInfo optionalUpdateInfo);

    void setOptionalUpdate(OptionalUpdateInfo optionalUpdateInfo);
}
