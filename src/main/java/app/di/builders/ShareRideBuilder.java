/*
 * Builds the share-ride component as a child of the in-ride component. The parent builder, the
 * parent and own screen scopes, and createComponent together tell the base provider where this
 * scope sits and how to derive it from its parent.
 */
package app.di.builders;

import android.content.Context;

import app.arch.component.ScopedComponentProvider;
import app.di.components.feature.InRideComponent;
import app.di.components.feature.ShareRideComponent;
import app.navigation.screen.Screen;

public class ShareRideBuilder extends ScopedComponentProvider<ShareRideComponent, InRideComponent> {

    public ShareRideBuilder(Context context) {
        super(context);
    }

    @Override
    public ScopedComponentProvider<InRideComponent, ?> getParentComponentBuilder() {
        // Each call creates a new InRideScopeBuilder from the context the base class keeps.
        return new InRideScopeBuilder(getContext());
    }

    @Override
    public Screen parentScope() {
        return Screen.IN_RIDE;
    }

    @Override
    public Screen scope() {
        return Screen.SHARE_RIDE;
    }

    @Override
    public ShareRideComponent createComponent(InRideComponent component) {
        return component.shareRideComponentBuilder()
                .build();
    }
}
