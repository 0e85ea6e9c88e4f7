/*
 * Wires the home screen's views into a HomeController and detaches them again. The constructor
 * looks up each required view in the inflated layout, stores it in the controller's field, and
 * installs a debounced click listener on the search bar. unbind() must be called at most once
 * after construction: it clears every field it set, removes the listener and drops its own
 * references.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.core.ui.TooltipView;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.ConfirmLocationView;
import taxi.tap30.passenger.ui.widget.MapPinView;
import taxi.tap30.passenger.ui.widget.SearchBar;
import taxi.tap30.passenger.ui.widget.TutorialView;

public final class HomeController_ViewBinding implements Unbinder {
    private HomeController target;

    private View clickableView;

    public HomeController_ViewBinding(HomeController target, View view) {
        this.target = target;

        target.bodyViewGroup = Utils.findRequiredViewAsType(view, R.id.viewgroup_home_body, "field 'bodyViewGroup'", ViewGroup.class);
        target.confirmLocationView = Utils.findRequiredViewAsType(view, R.id.confirmlocationview_home, "field 'confirmLocationView'", ConfirmLocationView.class);
        // The search bar is looked up once as a plain View and then cast, so one lookup serves
        // both the field and the click handler; keeping it in clickableView lets unbind remove the
        // listener.
        clickableView = Utils.findRequiredView(view, R.id.sb_search_bar, "field 'searchBarView' and method 'goToAddressPicker$tap30_passenger_2_15_0_productionDefaultPlay'");
        target.searchBarView = Utils.castView(clickableView, R.id.sb_search_bar, "field 'searchBarView'", SearchBar.class);
        // Butter Knife's DebouncingOnClickListener drops clicks that arrive in quick succession,
        // so a fast double tap opens the address picker once.
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToAddressPicker$tap30_passenger_2_15_0_productionDefaultPlay();
            }
        });
        target.mapPinView = Utils.findRequiredViewAsType(view, R.id.mappinview_home, "field 'mapPinView'", MapPinView.class);
        target.favoriteShadow = Utils.findRequiredView(view, R.id.view_home_favshadow, "field 'favoriteShadow'");
        target.tooltipView = Utils.findRequiredViewAsType(view, R.id.tooltip_view, "field 'tooltipView'", TooltipView.class);
        target.homeTutorialView = Utils.findRequiredViewAsType(view, R.id.tutorialview_home, "field 'homeTutorialView'", TutorialView.class);
    }

    @Override
    public void unbind() {
        HomeController target = this.target;
        // A second unbind, or one after the target was cleared, fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bodyViewGroup = null;
        target.confirmLocationView = null;
        target.searchBarView = null;
        target.mapPinView = null;
        target.favoriteShadow = null;
        target.tooltipView = null;
        target.homeTutorialView = null;

        // Removing the listener matters because the anonymous listener captures target, and the
        // view would otherwise keep the controller reachable.
        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
