/*
 * Adds a SollaNorEntity and deletes entries by integer widget id.
 */
package app.sollanor;

import taxi.tap30.passenger.domain.entity.SollaNorEntity;

public interface SollaNorStore {

    void addSollaNor(SollaNorEntity sollaNor);

    void deleteSollaNor(int widgetId);

}
