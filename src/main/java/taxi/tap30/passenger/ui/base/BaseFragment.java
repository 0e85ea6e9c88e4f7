/*
 * Base fragment that builds a dependency component in onCreate and injects it, binds views with
 * ButterKnife once the view exists, and in onDestroy unbinds those views and releases the
 * component builder. Subclasses supply the builder and the injection step.
 */
package taxi.tap30.passenger.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import di.ComponentBuilder;

public abstract class BaseFragment<Component> extends Fragment {
    public ComponentBuilder<Component, ?> componentBuilder;
    public Unbinder unbinder;

    public abstract ComponentBuilder<Component, ?> getComponentBuilder();

    public abstract void injectDependencies(Component component);

    @Override
    public void onCreate(Bundle bundle) {
        this.componentBuilder = getComponentBuilder();
        // Injection runs before super.onCreate, so dependencies are already set when the
        // Fragment's own onCreate runs.
        injectDependencies(this.componentBuilder.build());
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // onViewCreated may not have run; without a bound view, unbinder is still null here.
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
        this.componentBuilder.release();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.unbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, bundle);
    }
}
