package app.credit.repository;

import n.b.j3.t0;

import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo;

public interface OptionalUpdateRepository {
    boolean shouldShowOptionalUpdate();

    t0<OptionalUpdateInfo> optionalUpdate();

    /**
     * Marks the given update as shown, separately from setOptionalUpdate.
     */
    void shownOptionalUpdate(OptionalUpdateInfo optionalUpdateInfo);

    void setOptionalUpdate(OptionalUpdateInfo optionalUpdateInfo);
}
