/*
 * Conductor controller base that inflates a subclass's view, binds ButterKnife to it, and releases
 * that binding when the view is destroyed. onCreateView must run before onDestroyView so that the
 * unbinder exists.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Controller;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class ButterKnifeBaseFragment extends Controller {
    public Unbinder unbinder;

    public ButterKnifeBaseFragment() {
    }

    public ButterKnifeBaseFragment(Bundle bundle) {
        super(bundle);
    }

    public abstract View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public void onViewCreated(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Binding happens before onViewCreated, so subclasses can use bound views inside that
        // hook.
        View inflateView = this.inflateView(layoutInflater, viewGroup);
        this.unbinder = ButterKnife.bind(this, inflateView);
        this.onViewCreated(inflateView);
        return inflateView;
    }

    @Override
    public void onDestroyView(View view) {
        super.onDestroyView(view);
        // Unbinds after the superclass call and clears the field, so the destroyed view's bindings
        // are not kept.
        this.unbinder.unbind();
        this.unbinder = null;
    }
}
