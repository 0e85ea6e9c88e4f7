/*
 * Shows a passenger the cancellation penalty they owe: a title, a description with the amount
 * drawn bold and red, a link explaining the charge, and an OK button that closes the screen. The
 * penalty arrives either as an object or inside the arguments bundle under "cancellation_info",
 * and both constructors end with it in the field and in the bundle. After the view is created,
 * populateViews copies the penalty into the bound text views, which are filled by the matching
 * _ViewBinding and read through guards that throw while still null.
 */
package taxi.tap30.passenger.ui.controller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.CancellationPenaltyForPassenger;
import taxi.tap30.passenger.play.R;

import app.ui.base.BaseController;
import app.di.builders.CancellationPenaltyScopeBuilder;
import app.di.components.feature.CancellationPenaltyComponent;
import app.util.StyledString;
import app.util.StyledTextKt;
import app.util.TextStyle;

public final class CancellationPenaltyController extends BaseController<CancellationPenaltyComponent> {
    /**
     * Null only when the bundle lacked the key; onUrlClick and populateViews then throw
     * UninitializedPropertyAccessException rather than a plain NullPointerException.
     */
    public CancellationPenaltyForPassenger cancellationInfo;
    @BindView(R.id.textview_penalty_description)
    public TextView descriptionTextView;
    @BindView(R.id.textview_penalty_url)
    public TextView urlTextView;
    @BindView(R.id.textview_penalty_title)
    public TextView titleTextView;

    /**
     * Fixed to the penalty layout in the constructor and returned by getLayoutId.
     */
    public final int layoutId;

    /**
     * Reads cancellationInfo from the arguments, so a controller restored from its bundle has it.
     */
    public CancellationPenaltyController(Bundle bundle) {
        super(bundle);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        int i = R.layout.controller_cancellation_penalty;
        this.layoutId = i;
        // getSerializable returns null when the key is absent, as it is when the other constructor
        // passes an empty bundle; that constructor then sets the field itself.
        this.cancellationInfo = (CancellationPenaltyForPassenger) bundle.getSerializable("cancellation_info");
    }

    /**
     * The penalty is held in this field and stored in the arguments as well.
     */
    public CancellationPenaltyController(CancellationPenaltyForPassenger cancellationInfo) {
        this(new Bundle());
        Intrinsics.checkNotNullParameter(cancellationInfo, "cancellationInfo");
        this.cancellationInfo = cancellationInfo;
        // Written under the key the bundle constructor reads, so a controller rebuilt from its
        // arguments gets the same penalty back.
        getArgs().putSerializable("cancellation_info", cancellationInfo);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public CancellationPenaltyScopeBuilder getComponentBuilder() {
        Context applicationContext = getApplicationContext();
        // Throws if there is no application context, so the component must be built while one is
        // available.
        Intrinsics.checkNotNull(applicationContext);
        return new CancellationPenaltyScopeBuilder(applicationContext);
    }

    @Override
    public void injectDependencies(CancellationPenaltyComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectTo(this);
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // Runs after super.onViewCreated; populateViews reads the bound text views and throws if
        // they are still null.
        populateViews();
    }

    @OnClick({R.id.button_penalty_ok})
    public final void onOkButtonClick() {
        // Closes the screen by popping this controller from its router.
        getRouter().popController(this);
    }

    @OnClick({R.id.textview_penalty_url})
    public final void onUrlClick() {
        CancellationPenaltyForPassenger penalty = this.cancellationInfo;
        if (penalty == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancellationInfo");
            throw null;
        }

        // ACTION_VIEW hands the link to whatever app handles its scheme, and
        // FLAG_ACTIVITY_NEW_TASK starts that app in its own task.
        Uri uri = Uri.parse(penalty.getWhyShouldPayPenaltyUrl());
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    public final void populateViews() {
        TextView textView = this.descriptionTextView;
        String title = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
            throw null;
        }

        CancellationPenaltyForPassenger penalty = this.cancellationInfo;
        if (penalty == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancellationInfo");
            throw null;
        }

        String text = penalty.getText();
        CancellationPenaltyForPassenger penalty2 = this.cancellationInfo;
        if (penalty2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancellationInfo");
            throw null;
        }

        // The description is formatted from the penalty text plus one StyledString holding the
        // amount, carrying a bold style and a red ColoredText, so only the amount is emphasised.
        textView.setText(StyledTextKt.formatWithStyle(text, CollectionsKt.listOf(new StyledString(penalty2.getAmount(), CollectionsKt.listOf(new TextStyle[]{TextStyle.BoldStyle.INSTANCE, new TextStyle.ColoredText(Color.RED)})))));
        TextView textView2 = this.titleTextView;
        // The title is written only after both the view and the penalty pass their null checks;
        // either one missing throws.
        if (textView2 != null) {
            CancellationPenaltyForPassenger penalty3 = this.cancellationInfo;
            if (penalty3 != null) {
                title = penalty3.getTitle();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cancellationInfo");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        textView2.setText(title);
    }

    /**
     * These getters throw UninitializedPropertyAccessException when the view is not yet bound, so
     * callers must wait until binding has filled the field.
     */
    public final TextView getDescriptionTextView() {
        TextView descriptionTextView = this.descriptionTextView;
        if (descriptionTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
        }
        return descriptionTextView;
    }

    public final TextView getTitleTextView() {
        TextView titleTextView = this.titleTextView;
        if (titleTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        }
        return titleTextView;
    }

    public final TextView getUrlTextView() {
        TextView urlTextView = this.urlTextView;
        if (urlTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("urlTextView");
        }
        return urlTextView;
    }

    /**
     * Setters reject null through checkNotNullParameter; clearing a view field goes through direct
     * field access, as the binding's unbind does.
     */
    public final void setDescriptionTextView(TextView descriptionTextView) {
        Intrinsics.checkNotNullParameter(descriptionTextView, "<set-?>");
        this.descriptionTextView = descriptionTextView;
    }

    public final void setTitleTextView(TextView titleTextView) {
        Intrinsics.checkNotNullParameter(titleTextView, "<set-?>");
        this.titleTextView = titleTextView;
    }

    public final void setUrlTextView(TextView urlTextView) {
        Intrinsics.checkNotNullParameter(urlTextView, "<set-?>");
        this.urlTextView = urlTextView;
    }

}
