/*
 * Base support fragment that builds and injects its component in onCreate and binds ButterKnife
 * views in onViewCreated. In onDestroy it unbinds those views and always releases the component
 * provider.
 */
package taxi.tap30.passenger.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.arch.component.ScopedComponentProvider;

public abstract class BaseFragmentCompat<Component> extends Fragment {
    public ScopedComponentProvider<Component, ?> componentBuilder;
    public Unbinder unbinder;

    public abstract ScopedComponentProvider<Component, ?> getComponentBuilder();

    public abstract void injectDependencies(Component component);

    @Override
    public void onCreate(Bundle bundle) {
        // Injection precedes super.onCreate. A null provider from getComponentBuilder throws on
        // build().
        this.componentBuilder = getComponentBuilder();
        injectDependencies(this.componentBuilder.build());
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Unbinds only if onViewCreated has run; otherwise unbinder is null.
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
        // Unlike BaseActivity, the release here does not depend on whether the host is finishing.
        this.componentBuilder.release();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Views are bound before the superclass's onViewCreated runs.
        this.unbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, bundle);
    }
}
