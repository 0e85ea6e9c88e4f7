/*
 * A Conductor controller base that adds several things on top of ChangeAwareController: layout
 * inflation from getLayoutId, a bag of Rx subscriptions, lifecycle listeners and keyboard hiding.
 * It also has navigation helpers. The swapping flag is set when a change starts and cleared when
 * it ends. While it is set, requests to push or set a root are dropped, not queued. The helpers
 * work on this controller's router, the parent's router, or a child router. onCreateView runs the
 * one-time hook and then notifies the listeners. onDestroy disposes the subscriptions before
 * notifying the listeners of disposal.
 */
package ui.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.modifier.ModelLifecycleListener;

public abstract class BaseController extends ChangeAwareController {
    /**
     * Disposed all at once in onDestroy. Under RxJava rules, a disposable added after that point
     * is disposed at once.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Each listener gets create on every onCreateView and dispose on onDestroy. Nothing in this
     * class adds to the list.
     */
    public final List<ModelLifecycleListener> changeListeners = new ArrayList<>();
    /**
     * Makes onCreate run only once per controller instance, even when the view is created again.
     */
    public boolean created;
    /**
     * True from onAttach until onDetach.
     */
    public boolean viewAttached;
    /**
     * True between onChangeStarted and onChangeEnded. It can also be set from outside through
     * setSwapping.
     */
    public boolean swapping;

    public BaseController() {
    }

    public BaseController(Bundle args) {
        super(args);
    }

    /**
     * Layout resource that inflateView inflates. It uses the container for layout params but does
     * not attach the view to it.
     */
    public abstract int getLayoutId();

    /**
     * Invoked once, the first time the view of this controller is created.
     */
    public final void onCreate() {
    }

    public final boolean isParentSwapping() {
        Controller parent = getParentController();
        boolean parentSwapping;
        // A parent that is missing or is not a BaseController counts as not swapping.
        BaseController baseController = parent instanceof BaseController ? (BaseController) parent : null;
        if (baseController != null) {
            parentSwapping = baseController.swapping;
        } else {
            parentSwapping = false;
        }
        return parentSwapping;
    }

    public final void addSubscription(Disposable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        subscriptions.add(subscription);
    }

    public final void forcePushController(Controller controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        if (!swapping) {
            // setRoot replaces the whole backstack with this controller. The request is dropped if
            // a change is running.
            getRouter().setRoot(RouterTransaction.Companion.with(controller));
        }
    }

    public final void forcePushControllerIntoParent(Controller controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        // This acts on the parent's router, so the check is on the parent's swapping flag, not
        // this controller's.
        Controller parent = getParentController();
        if (parent != null) {
            if (!isParentSwapping()) {
                Intrinsics.checkNotNullExpressionValue(parent, "parent");
                parent.getRouter().setRoot(RouterTransaction.Companion.with(controller));
            }
        }
    }

    public final void hideKeyboard() {
        Context applicationContext = getApplicationContext();
        IBinder windowToken = null;
        // With no application context or no input method service, the method does nothing.
        Object systemService = applicationContext != null ? applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) : null;
        InputMethodManager inputMethodManager = !(systemService instanceof InputMethodManager) ? null : (InputMethodManager) systemService;
        if (inputMethodManager != null) {
            View view;
            Activity activity = getActivity();
            if (activity != null) {
                view = activity.getCurrentFocus();
            } else {
                view = null;
            }
            // With no focused view the token stays null, but the hide call is still made with that
            // null token.
            if (view != null) {
                windowToken = view.getWindowToken();
            }
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public final void ifNotAnimating(Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // The block runs synchronously, and only when no change is in progress. Otherwise it is
        // dropped.
        if (!isSwapping()) {
            block.invoke();
        }
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // attachToRoot is false, so the container only supplies layout params and Conductor
        // attaches the view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(layoutId, container, false)");
        return view;
    }

    public final boolean isSwapping() {
        return this.swapping;
    }

    public final boolean isViewAttached() {
        return this.viewAttached;
    }

    @Override
    public void onAttach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttach(view);
        viewAttached = true;
    }

    @Override
    public void onChangeEnded(ControllerChangeHandler changeHandler, ControllerChangeType changeType) {
        Intrinsics.checkNotNullParameter(changeHandler, "changeHandler");
        Intrinsics.checkNotNullParameter(changeType, "changeType");
        super.onChangeEnded(changeHandler, changeType);
        swapping = false;
    }

    @Override
    public void onChangeStarted(ControllerChangeHandler changeHandler, ControllerChangeType changeType) {
        Intrinsics.checkNotNullParameter(changeHandler, "changeHandler");
        Intrinsics.checkNotNullParameter(changeType, "changeType");
        super.onChangeStarted(changeHandler, changeType);
        this.swapping = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // onCreate runs only on the first view creation, but the listeners below are notified
        // every time the view is created.
        if (!created) {
            created = true;
            onCreate();
        }
        for (ModelLifecycleListener listener : changeListeners) {
            listener.create(this);
        }
        // The super chain reaches BindingController, which calls inflateView above and then binds
        // the views.
        View view = super.onCreateView(inflater, container, savedViewState);
        Intrinsics.checkNotNullExpressionValue(view, "super.onCreateView(infla…ontainer, savedViewState)");
        return view;
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed before the listeners are told to dispose.
        subscriptions.dispose();

        for (ModelLifecycleListener listener : changeListeners) {
            listener.dispose(this);
        }

        super.onDestroy();
    }

    /**
     * Called when the view is destroyed, before the superclass tears it down.
     */
    public void dispose() {
    }

    @Override
    public void onDestroyView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The hook runs before super, so subclasses still have their bound views;
        // BindingController unbinds them in super.
        dispose();
        super.onDestroyView(view);
    }

    @Override
    public void onDetach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The flag is cleared before the superclass handles detachment.
        viewAttached = false;
        super.onDetach(view);
    }

    public final void popController(Controller controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Router router = getRouter();
        Intrinsics.checkNotNullExpressionValue(router, "router");
        // Popping is skipped when the backstack is empty.
        if (router.getBackstackSize() > 0) {
            getRouter().popController(controller);
        }
    }

    public final void popControllers(int count) {
        boolean hasMore = true;
        Router router = getRouter();
        Intrinsics.checkNotNullExpressionValue(router, "router");
        // For example, with a backstack of 4 and a count of 1, the first 3 entries are kept. A
        // count of 4 or more leaves the backstack unchanged.
        if (count >= router.getBackstackSize()) {
            hasMore = false;
        }
        if (hasMore) {
            // The backstack is cut to its first size - count entries, and the change is animated
            // horizontally.
            router.setBackstack(router.getBackstack().subList(0, router.getBackstackSize() - count), new HorizontalChangeHandler());
        }
    }

    public final void popControllersUpTo(int count) {
        Router router = getRouter();
        // Lower the count until it is smaller than the backstack size
        while (true) {
            Intrinsics.checkNotNullExpressionValue(router, "router");
            if (count < router.getBackstackSize()) {
                break;
            }
            count--;
        }
        router.setBackstack(router.getBackstack().subList(0, router.getBackstackSize() - count), new HorizontalChangeHandler());
    }

    public final void popCurrentController() {
        Router router = getRouter();
        Intrinsics.checkNotNullExpressionValue(router, "router");
        if (router.getBackstackSize() > 0) {
            getRouter().popCurrentController();
        }
    }

    public final void pushController(Controller controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        // The request is dropped while a change is in progress.
        if (!swapping) {
            getRouter().pushController(RouterTransaction.Companion.with(controller));
        }
    }

    public final void pushControllerIntoParent(Controller controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Controller parent = getParentController();
        if (parent != null) {
            if (!isParentSwapping()) {
                Intrinsics.checkNotNullExpressionValue(parent, "parent");
                parent.getRouter().pushController(RouterTransaction.Companion.with(controller));
            }
        }
    }

    public final void removeSubscription(Disposable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        subscriptions.remove(subscription);
    }

    public final void setSwapping(boolean swapping) {
        this.swapping = swapping;
    }

    public final void setViewAttached(boolean attached) {
        this.viewAttached = attached;
    }

    public final void pushController(Controller controller, ControllerChangeHandler pushChangeHandler, ControllerChangeHandler popChangeHandler) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(pushChangeHandler, "pushChangeHandler");
        Intrinsics.checkNotNullParameter(popChangeHandler, "popChangeHandler");
        // Same as the single-argument push, but with explicit push and pop animations on the
        // transaction.
        if (!swapping) {
            getRouter().pushController(RouterTransaction.Companion
                    .with(controller)
                    .pushChangeHandler(pushChangeHandler)
                    .popChangeHandler(popChangeHandler));
        }
    }

    public final void forcePushController(Controller controller, ControllerChangeHandler pushChangeHandler, ControllerChangeHandler popChangeHandler) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(pushChangeHandler, "pushChangeHandler");
        Intrinsics.checkNotNullParameter(popChangeHandler, "popChangeHandler");
        // Replaces the backstack with one root that carries the given animations. It is skipped
        // while this controller is swapping.
        if (!swapping) {
            getRouter().setRoot(RouterTransaction.Companion
                    .with(controller)
                    .pushChangeHandler(pushChangeHandler)
                    .popChangeHandler(popChangeHandler));
        }
    }

    public final void forcePushControllerIntoParent(Controller controller, ControllerChangeHandler pushChangeHandler, ControllerChangeHandler popChangeHandler) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(pushChangeHandler, "pushChangeHandler");
        Intrinsics.checkNotNullParameter(popChangeHandler, "popChangeHandler");
        Controller parent = getParentController();
        if (parent != null) {
            // The root is replaced on the parent's router. This is skipped when there is no parent
            // or the parent is mid-change.
            if (!isParentSwapping()) {
                Intrinsics.checkNotNullExpressionValue(parent, "parent");
                parent.getRouter().setRoot(RouterTransaction.Companion.with(controller)
                        .pushChangeHandler(pushChangeHandler)
                        .popChangeHandler(popChangeHandler));
            }
        }
    }

    public final void pushControllerIntoParent(Controller controller, ControllerChangeHandler pushChangeHandler, ControllerChangeHandler popChangeHandler) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(pushChangeHandler, "pushChangeHandler");
        Intrinsics.checkNotNullParameter(popChangeHandler, "popChangeHandler");
        Controller parent = getParentController();
        if (parent != null) {
            // The push goes onto the parent's router with the given animations. It is skipped when
            // there is no parent or the parent is swapping.
            if (!isParentSwapping()) {
                Intrinsics.checkNotNullExpressionValue(parent, "parent");
                parent.getRouter().pushController(RouterTransaction.Companion.with(controller)
                        .pushChangeHandler(pushChangeHandler)
                        .popChangeHandler(popChangeHandler));
            }
        }
    }

    public final void pushController(Controller controller, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Gets the child router for this container, creating it if needed.
        Router childRouter = getChildRouter(viewGroup);
        Intrinsics.checkNotNullExpressionValue(childRouter, "getChildRouter(viewGroup)");
        // The root is set only when the child router is empty. Repeat calls keep the first
        // controller, and the swapping flag is not checked.
        if (!childRouter.hasRootController()) {
            childRouter.setRoot(RouterTransaction.Companion.with(controller));
        }
    }
}
