/*
 * Ways a chosen location can be edited, each carrying a flag for whether the edit applies to the
 * ride's origin. Only PICK_ORIGIN sets that flag to true.
 */
package app.model.history;

public enum LocationEditMode {
    PICK_ORIGIN(true),
    PICK_DESTINATION(false),
    ADD_DESTINATION(false),
    TRIM_LOCATION(false),
    TRIM_LOCATION_REMOVE(false);

    private final boolean targetsOrigin;

    LocationEditMode(boolean targetsOrigin) {
        this.targetsOrigin = targetsOrigin;
    }

    public final boolean getTargetsOrigin() {
        return this.targetsOrigin;
    }
}
