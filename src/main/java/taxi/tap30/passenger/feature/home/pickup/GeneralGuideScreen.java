/*
 * Shows a bottom-sheet guide whose title, button label and description come from navigation
 * arguments, and closes it by popping the navigation back stack when the accept button is tapped.
 * The arguments are parsed lazily on the first getArgs call, through NavArgsLazy with ArgsProvider
 * supplying the bundle. Views are found through an id-to-view cache that onViewCreated fills and
 * onDestroyView empties, so a recreated view hierarchy is not served views cached from the old
 * one.
 */
package taxi.tap30.passenger.feature.home.pickup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import taxi.tap30.passenger.play.R;
import app.home.viewmodel.ResourceIds;
import app.navigation.args.GeneralGuideScreenArgs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GeneralGuideScreen extends BottomSheetDialogFragment {
    /**
     * NavArgsLazy parses the bundle on the first getValue and reuses the result; reading it while
     * the fragment has no arguments makes ArgsProvider throw.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(GeneralGuideScreenArgs.class), new ArgsProvider(this));
    public HashMap cachedViews;

    /**
     * Returns the cached view for an id, or searches the root view and caches the result. Before
     * the view exists it returns null without caching, so a call after inflation still finds the
     * view. A failed findViewById stores null, which counts as a miss and is searched again on the
     * next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View)this.cachedViews.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    public final GeneralGuideScreenArgs getArgs() {
        return (GeneralGuideScreenArgs)this.argsDelegate.getValue();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.screen_general_guide, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed keeps views from the old hierarchy out of
        // later lookups.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Title and button text are optional; the layout defaults stay when they are missing.
        if (this.getArgs().getTitle() != null) {
            TextView titleText = (TextView)this._$_findCachedViewById(ResourceIds.guideTitleText);
            // Fails right here with a named message if the layout has no view with this id.
            Intrinsics.checkNotNullExpressionValue(titleText, "guideTitleText");
            titleText.setText(this.getArgs().getTitle());
        }

        if (this.getArgs().getButtonText() != null) {
            MaterialButton acceptButton = (MaterialButton)this._$_findCachedViewById(ResourceIds.guideAcceptButton);
            Intrinsics.checkNotNullExpressionValue(acceptButton, "guideAcceptButton");
            acceptButton.setText(this.getArgs().getButtonText());
        }

        TextView descriptionText = (TextView)this._$_findCachedViewById(ResourceIds.guideDescription);
        Intrinsics.checkNotNullExpressionValue(descriptionText, "guideDescription");
        // The description has no null check, unlike the title and button text, so the arguments
        // are expected to always provide it.
        descriptionText.setText(this.getArgs().getDescription());
        ((MaterialButton)this._$_findCachedViewById(ResourceIds.guideAcceptButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Popping the back stack removes this dialog destination, which closes the sheet.
                NavHostFragment.findNavController(GeneralGuideScreen.this).popBackStack();
            }
        });
    }
}
