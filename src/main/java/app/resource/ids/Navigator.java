package app.resource.ids;

import e.r.n_2;

/**
 * The single navigation entry point. It takes an n_2 value.
 */
public interface Navigator {
    void navigate(n_2 navDirections);
}
