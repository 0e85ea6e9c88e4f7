/*
 * Abstract base with no members beyond a no-arg constructor and a marker-taking overload that
 * delegates to it.
 */
package app.reward.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConstructorOnlyBase {

    public ConstructorOnlyBase() {
    }

    public ConstructorOnlyBase(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
