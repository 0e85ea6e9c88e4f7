/*
 * Lists cancellation reasons as selectable radio rows below a question row, and reports each
 * choice through a callback. One binder draws answer rows and another draws the question row, and
 * taps on an answer row or its radio button both go to selectReason. That method keeps a single
 * selected item, redraws the row that was chosen before, and hands the mapped domain reason to
 * onReasonSelected. The checked state of every radio button is worked out again on each bind from
 * selectedItem, so a rebound row always matches it.
 */
package app.reward.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.list.BinderAdapter;
import app.list.RecyclerItem;
import app.list.RecyclerViewBinder;
import app.resource.ids.ViewIds;
import app.cancellation.CancellationReasonData;
import app.cancellation.CancellationReasonMappersKt;
import app.cancellation.CancellationViewModel;
import taxi.tap30.passenger.domain.entity.CancellationReason;
import taxi.tap30.passenger.play.R;

/**
 * An adapter for showing cancellation reasons.
 *
 * It shows a question then data classes with subtype of {@link CancellationViewModel}. These classes have different
 * layout.
 *
 * @property onReasonSelected a callback to call when a cancel reason is selected.
 */
public final class CancelReasonAdapter
        extends BinderAdapter<CancellationViewModel> {

    /**
     * Companion object of [CancelReasonAdapter].
     */
    public static final CancelReasonAdapterCompanion Companion =
            new CancelReasonAdapterCompanion(null);

    /**
     * An item with a [CancelReasonAdapter.VIEW_TYPE_QUESTION] view type.
     */
    public final static int VIEW_TYPE_QUESTION = 1;

    /**
     * An item with a [CancelReasonAdapter.VIEW_TYPE_ANSWER] view type.
     */
    public final static int VIEW_TYPE_ANSWER = 2;

    /**
     * The chosen reason, or null before any choice, compared with equals rather than identity.
     * Writing it directly or through setSelectedItem neither redraws rows nor fires the callback.
     */
    public CancellationViewModel selectedItem;

    /**
     * Receives the domain reason mapped from each new selection.
     */
    public final Function1<CancellationReason, Unit> onReasonSelected;

    /**
     * @param onReasonSelected when a [CancellationReason] is selected.
     */
    public CancelReasonAdapter(Function1<? super CancellationReason, Unit>
                                       onReasonSelected) {
        // Starts with an empty item list.
        super(CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(onReasonSelected, "onReasonSelected");

        this.onReasonSelected = (Function1) onReasonSelected;
    }

    public final Function1<CancellationReason, Unit> getOnReasonSelected() {
        return this.onReasonSelected;
    }

    public final CancellationViewModel getSelectedItem() {
        return this.selectedItem;
    }

    public final void setSelectedItem(CancellationViewModel
                                              selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Choosing the reason that is already selected does nothing, so the callback fires once per
     * change. Otherwise a linear scan finds the index of the old row, the field is updated, and
     * only that old row is redrawn so its radio button unchecks on rebind. The click handler
     * itself checks the new row.
     */
    public final void selectReason(CancellationViewModel reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        if (!Intrinsics.areEqual(this.selectedItem, reason)) {
            List<RecyclerItem<CancellationViewModel>> items = this.getItems();
            int index = 0;
            Iterator<RecyclerItem<CancellationViewModel>> iterator = items.iterator();

            // Find the position of the previously selected item, -1 if none
            while (true) {
                // If selectedItem was null or is not in the list, the scan ends at -1 and no row
                // is redrawn. With equal duplicates the first one wins. For example, items [q, a,
                // b] with a selected stop at index 1.
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }

                CancellationViewModel it = iterator.next().getItem();
                if (Intrinsics.areEqual(it, this.selectedItem)) {
                    break;
                }

                ++index;
            }

            // Assigned before notifyItemChanged, so the redrawn old row binds against the new
            // selection and comes out unchecked.
            this.selectedItem = reason;
            if (index >= 0) {
                this.notifyItemChanged(index);
            }

            // The cast assumes every selectable reason is a CancellationReasonData. Any other
            // CancellationViewModel subtype throws ClassCastException here.
            this.onReasonSelected.invoke(CancellationReasonMappersKt.toCancellationReason((CancellationReasonData) reason));
        }
    }

    @Override
    public List<RecyclerViewBinder<CancellationViewModel>> getBinderTypes() {
        // Answers use item_cancel_ride_answer with VIEW_TYPE_ANSWER, and the question uses
        // item_cancel_ride_question with VIEW_TYPE_QUESTION. The answer lambda casts its item to
        // CancellationReasonData, so an answer-typed item of another subtype fails at bind time.
        return CollectionsKt.listOf(new RecyclerViewBinder<CancellationViewModel>(
                R.layout.item_cancel_ride_answer, VIEW_TYPE_ANSWER, (View itemView, CancellationViewModel item) -> {
            Intrinsics.checkNotNullParameter(itemView, "$receiver");
            Intrinsics.checkNotNullParameter(item, "it");
            CancellationReasonData reasonData = (CancellationReasonData) item;

            TextView textView = (TextView)
                    itemView.findViewById(ViewIds.textview_cancelride_answer);
            Intrinsics.checkNotNullExpressionValue(textView, "textview_cancelride_answer");
            textView.setText(reasonData.getTitle());
            // The row and its radio button get identical handlers, so a tap on either selects the
            // reason and checks the button at once, without waiting for a rebind.
            itemView.setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    selectReason(reasonData);
                    RadioButton radioButton = (RadioButton)
                            itemView.findViewById(ViewIds.radiobutton_cancelride_answer);
                    Intrinsics.checkNotNullExpressionValue(radioButton, "radiobutton_cancelride_answer");
                    radioButton.setChecked(true);
                }
            }));
            ((RadioButton)
                    itemView.findViewById(ViewIds.radiobutton_cancelride_answer)).setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    selectReason(reasonData);
                    RadioButton radioButton = (RadioButton)
                            itemView.findViewById(ViewIds.radiobutton_cancelride_answer);
                    Intrinsics.checkNotNullExpressionValue(radioButton, "radiobutton_cancelride_answer");
                    radioButton.setChecked(true);
                }
            }));
            RadioButton answerButton = (RadioButton)
                    itemView.findViewById(ViewIds.radiobutton_cancelride_answer);
            Intrinsics.checkNotNullExpressionValue(answerButton, "radiobutton_cancelride_answer");
            // Set on every bind because a recycled view keeps the checked state of the row it
            // showed before.
            answerButton.setChecked(Intrinsics.areEqual(getSelectedItem(), reasonData));
            return Unit.INSTANCE;
        }), new RecyclerViewBinder<CancellationViewModel>(
                R.layout.item_cancel_ride_question, VIEW_TYPE_QUESTION, (View itemView, CancellationViewModel question) -> {
            // Ignores its item and always shows the fixed cancellation_reason_question string.
            Intrinsics.checkNotNullParameter(itemView, "$receiver");
            TextView textView = (TextView)
                    itemView.findViewById(ViewIds.textview_cancelride_question);
            Intrinsics.checkNotNullExpressionValue(textView, "textview_cancelride_question");
            textView.setText(itemView.getContext().getText(R.string.cancellation_reason_question));
            return Unit.INSTANCE;
        }));
    }

    /**
     * Holder with a no-arg constructor and a marker-taking overload that delegates to it.
     */
    public static final class CancelReasonAdapterCompanion {
        public CancelReasonAdapterCompanion() {
        }

        public CancelReasonAdapterCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
