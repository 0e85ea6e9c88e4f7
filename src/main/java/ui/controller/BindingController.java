/*
 * A controller base that inflates its view through the abstract inflateView and binds it with
 * ButterKnife. It then calls the onViewCreated hook. In onDestroyView, the superclass runs first,
 * then the views are unbound and the binder is cleared.
 */
package ui.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.lifecycle.LifecycleController;

public abstract class BindingController extends LifecycleController {

    public Unbinder unbinder;

    public BindingController() {
    }

    public BindingController(Bundle args) {
        super(args);
    }

    public abstract View inflateView(LayoutInflater inflater, ViewGroup container);

    public void onViewCreated(View view) {
        // Hook for subclasses; called after the view has been bound
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        View view = inflateView(inflater, container);
        // Binding must follow inflation, because ButterKnife looks up views in this tree.
        unbinder = ButterKnife.bind(this, view);
        onViewCreated(view);
        return view;
    }

    @Override
    public void onDestroyView(View view) {
        super.onDestroyView(view);
        // Clearing the binder lets the next onCreateView bind a fresh view.
        unbinder.unbind();
        unbinder = null;
    }
}
