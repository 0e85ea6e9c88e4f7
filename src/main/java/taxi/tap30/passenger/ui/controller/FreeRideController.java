/*
 * Controller for a free-ride button. Its dependencies come from a component built on the
 * application context. The MvpDelegate is initialized in onCreateView, attaches the view in
 * onAttach, detaches it in onDetach and is destroyed in onDestroy. On view creation it restores
 * any cached referral text and subscribes to bottom sheet state events to track whether the sheet
 * is expanded. A button click asks the presenter to navigate, and navigateToReferral pushes the
 * referral screen when expanded or otherwise sends a state change event.
 */
package taxi.tap30.passenger.ui.controller;

import bus.StateBus;
import bus.StateChangeBus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import component.FreeRideComponent;

import ec.g_2;

import presenters.FreeRidePresenter;

import events.EventSink;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.BottomSheetStateChangeEvent;
import taxi.tap30.passenger.domain.entity.BottomSheetStateEvent;
import taxi.tap30.passenger.play.R;

import base.BaseController;

import mvp.MvpDelegate;

import builder.FreeRideComponentBuilder;

import di.ComponentBuilder;

public final class FreeRideController extends BaseController<FreeRideComponent> implements FreeRidePresenter.View {
    /**
     * Last bottom sheet state seen: true after state 3, false after state 4, and false at start.
     */
    public boolean expanded;
    public StateBus bottomSheetStateBus;
    public StateChangeBus bottomSheetStateChangeBus;
    @BindView(R.id.inRideFreeRideButton)
    public TextView freeRideButton;
    public dd.a<FreeRidePresenter> presenterProvider = null;
    /**
     * Last text passed to setReferralData, kept so onViewCreated can put it back on a newly bound
     * button; null leaves the button's inflated text.
     */
    public String referralText;
    public final int layoutResId;
    public MvpDelegate mvpDelegate = new MvpDelegate();
    public FreeRidePresenter presenter;

    @Override
    public void injectDependencies(FreeRideComponent freeRideComponent) {
        freeRideComponent.injectTo(this);
    }

    public FreeRideController() {
        layoutResId = R.layout.controller_free_ride;
    }

    /**
     * These getters throw through Intrinsics while their field is still null, so a call before
     * injection or binding fails with an uninitialized-property exception instead of returning
     * null.
     */
    public final StateBus getBottomSheetStateBus() {
        StateBus stateBus = this.bottomSheetStateBus;
        if (stateBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetStateBus");
        }
        return stateBus;
    }

    public final void setBottomSheetStateBus(StateBus stateBus) {
        this.bottomSheetStateBus = stateBus;
    }

    public final StateChangeBus getBottomSheetStateChangeBus() {
        StateChangeBus stateChangeBus = this.bottomSheetStateChangeBus;
        if (stateChangeBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetStateChangeBus");
        }
        return stateChangeBus;
    }

    public final void setBottomSheetStateChangeBus(StateChangeBus stateChangeBus) {
        this.bottomSheetStateChangeBus = stateChangeBus;
    }

    public final TextView getFreeRideButton() {
        TextView textView = this.freeRideButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("freeRideButton");
        }
        return textView;
    }

    public final void setFreeRideButton(TextView textView) {
        this.freeRideButton = textView;
    }

    public final String getReferralText() {
        return this.referralText;
    }

    public final void setReferralText(String str) {
        this.referralText = str;
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public ComponentBuilder<FreeRideComponent, ?> getComponentBuilder() {
        // A null application context throws NullPointerException instead of building the
        // component.
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            Intrinsics.throwNpe();
        }
        return new FreeRideComponentBuilder(applicationContext);
    }

    public final FreeRidePresenter getPresenter() {
        FreeRidePresenter freeRidePresenter = this.presenter;
        if (freeRidePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return freeRidePresenter;
    }

    public final void setPresenter(FreeRidePresenter freeRidePresenter) {
        this.presenter = freeRidePresenter;
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        this.mvpDelegate.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup);
        // The delegate gets this controller and the presenter provider before the view is
        // attached; onAttach then calls attachView on the same delegate.
        this.mvpDelegate.initialize(this, this.presenterProvider);
        return onCreateView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // A recreated view starts without the referral text, so the cached value is applied again
        // here.
        String str = this.referralText;
        if (str != null) {
            TextView textView = this.freeRideButton;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("freeRideButton");
            }
            textView.setText(str);
        }
        StateBus stateBus = this.bottomSheetStateBus;
        if (stateBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetStateBus");
        }
        // Each event's state is passed to onBottomSheetStateChanged, which keeps expanded current.
        listenBus(stateBus, new g_2<BottomSheetStateEvent>() {
            @Override
            public final void accept(BottomSheetStateEvent event) {
                FreeRideController.this.onBottomSheetStateChanged(event.getState());
            }
        });
    }

    /**
     * Example: state 3 sets expanded to true, 4 sets it to false, and any other value, such as 5,
     * leaves it unchanged.
     */
    public final void onBottomSheetStateChanged(int i) {
        if (i == 3) {
            this.expanded = true;
        } else if (i == 4) {
            this.expanded = false;
        }
    }

    @Override
    public void navigateToReferral() {
        // While collapsed, nothing is pushed: a BottomSheetStateChangeEvent(true) goes out on the
        // change bus instead, so only a call made while expanded opens ReferralController.
        if (this.expanded) {
            pushControllerIntoParent(new ReferralController(), new h3.d(false), new h3.d(false));
            return;
        }
        EventSink stateChangeBus = this.bottomSheetStateChangeBus;
        if (stateChangeBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetStateChangeBus");
        }
        stateChangeBus.send(new BottomSheetStateChangeEvent(true));
    }

    @Override
    public void setReferralData(String str) {
        TextView textView = this.freeRideButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("freeRideButton");
        }
        textView.setText(str);
        this.referralText = str;
    }

    @Override
    public void onDestroy() {
        // In both onDestroy and onDetach the delegate is cleaned up before the superclass, the
        // reverse of onAttach, which calls super first.
        this.mvpDelegate.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onDetach(View view) {
        this.mvpDelegate.detachView();
        super.onDetach(view);
    }

    @OnClick({2131362641})
    public final void onFreeRideRequested() {
        FreeRidePresenter freeRidePresenter = this.presenter;
        if (freeRidePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        freeRidePresenter.navigate();
    }
}
