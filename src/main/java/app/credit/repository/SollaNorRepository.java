package app.credit.repository;

import j.b.c_2;
import j.b.k0;

import java.util.List;

import taxi.tap30.passenger.domain.entity.SollaNorEntity;

public interface SollaNorRepository {
    k0<List<SollaNorEntity>> getAllShortcutWidgets();

    c_2 saveSollaNor(SollaNorEntity sollaNorEntity);

    c_2 deleteSollaNor(int widgetId);

    /**
     * Deletes by smart location id rather than by widget id.
     */
    c_2 deleteSollaNorBySmartLocationId(int smartLocationId);
}
