/*
 * Builds one shared collapsible list adapter for the loyalty FAQ and registers a question row
 * layout and an answer row layout, each with its own binder. The adapter is created in a static
 * initializer and exposed through loyaltyAdapter. The question binder keeps a reference to that
 * adapter so it can read whether a question is collapsed, set the arrow and divider to match, and
 * toggle the question on tap. The answer binder shows the answer text and, when more info exists,
 * adds its title as a link that opens its URL.
 */
package app.loyalty.store;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.list.AdapterItemLayout;
import app.loyalty.LayoutIds;
import app.loyalty.ResourceIds;
import app.loyalty.StringRes;
import app.loyalty.model.MoreInfo;
import app.ui.AndroidUtilsKtKt;
import app.list.CollapsibleListAdapter;
import app.util.ViewExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import taxi.tap30.core.ui.LinkableTextView;

/**
 * Registry for the loyalty FAQ list: question rows (ParentFAQItem) that expand to answer rows
 * (ChildFAQItem).
 */
public final class LoyaltyFaqAdapters {
    public static final CollapsibleListAdapter<FaqListItem> loyaltyAdapter;

    public static final CollapsibleListAdapter<FaqListItem> getLoyaltyAdapter() {
        return loyaltyAdapter;
    }

    static {
        // The adapter has to exist before the layouts are added, because FaqItemBinder captures it
        // to query and toggle collapse state; the second lambda of each layout just returns Unit.
        CollapsibleListAdapter<FaqListItem> registry =
                new CollapsibleListAdapter<>(Reflection.getOrCreateKotlinClass(ParentFAQItem.class));
        registry.addLayout(new AdapterItemLayout<ParentFAQItem>(Reflection.getOrCreateKotlinClass(ParentFAQItem.class),
                LayoutIds.loyalty_faq_item, (view, item) -> Unit.INSTANCE, new FaqItemBinder(registry)));
        registry.addLayout(new AdapterItemLayout<ChildFAQItem>(Reflection.getOrCreateKotlinClass(ChildFAQItem.class),
                LayoutIds.item_faq_child, (view, item) -> Unit.INSTANCE, FaqAnswerBinder.INSTANCE));
        loyaltyAdapter = registry;
    }

    public static final class FaqAnswerBinder extends Lambda<Unit> implements Function3<View, ChildFAQItem, Integer, Unit> {
        public static final FaqAnswerBinder INSTANCE = new FaqAnswerBinder();

        /**
         * The view binder of [ChildFAQItem]s.
         */
        public final void invoke(View $receiver, ChildFAQItem faq, int position) {
            // With more info, the answer and the info title are merged through the
            // loyalty_faq_answer string, and makeLinks then turns the title text into a link whose
            // click opens the info URL; without it, the answer is shown as is.
            MoreInfo moreInfo = faq.getMoreInfo();
            if (moreInfo != null) {
                int answer = ResourceIds.answer;
                TextView answerView = (LinkableTextView) $receiver.findViewById(answer);
                answerView.setText($receiver.getResources()
                        .getString(StringRes.loyalty_faq_answer, faq.getAnswer(), moreInfo.getTitle()));
                ((LinkableTextView) $receiver.findViewById(answer))
                        .makeLinks(new Pair<>(moreInfo.getTitle(), new MoreInfoClickListener(moreInfo, $receiver, faq)));
            } else {
                TextView answerView = (LinkableTextView) $receiver.findViewById(ResourceIds.answer);
                answerView.setText(faq.getAnswer());
            }
        }

        /**
         * super(3) declares the lambda's arity of three parameters.
         */
        public FaqAnswerBinder() {
            super(3);
        }

        /**
         * Generic Function3 entry point: it unboxes the position and delegates to the typed
         * invoke.
         */
        @Override
        public Unit invoke(View p1, ChildFAQItem p2, Integer p3) {
            invoke(p1, p2, p3.intValue());
            return Unit.INSTANCE;
        }

        public static final class MoreInfoClickListener implements View.OnClickListener {
            public final MoreInfo moreInfo;
            public final View view;

            @Override
            public final void onClick(View it) {
                // The context is read from the bound view at click time and handed to openUrl
                // together with the info URL.
                Context context = view.getContext();
                AndroidUtilsKtKt.openUrl(context, moreInfo.getUrl());
            }

            public MoreInfoClickListener(MoreInfo moreInfo, View view, ChildFAQItem faq) {
                this.moreInfo = moreInfo;
                this.view = view;
            }
        }
    }

    public static final class FaqItemBinder extends Lambda<Unit> implements Function3<View, ParentFAQItem, Integer, Unit> {
        public final CollapsibleListAdapter<FaqListItem> registry;

        public final void invoke(View $receiver, ParentFAQItem faq, int position) {
            TextView questionView = (TextView) $receiver.findViewById(ResourceIds.question);
            questionView.setText(faq.getQuestion());
            // A collapsed question shows its arrow rotated to 90 degrees and a visible divider; an
            // expanded one rotates to 270 and hides the divider with INVISIBLE, which keeps its
            // space. Both rotations animate over 300 ms on each bind.
            if (registry.isItemCollapsed(faq)) {
                ((ImageView) $receiver.findViewById(ResourceIds.dropdownImageView)).animate().rotation(90.0F)
                        .setDuration(300L).start();
                View divider = $receiver.findViewById(ResourceIds.dividerItem);
                ViewExtensionsKt.setVisible(divider, true);
            } else {
                ((ImageView) $receiver.findViewById(ResourceIds.dropdownImageView)).animate().rotation(270.0F)
                        .setDuration(300L).start();
                View divider = $receiver.findViewById(ResourceIds.dividerItem);
                divider.setVisibility(View.INVISIBLE);
            }
            // A new listener is set on every bind, so a recycled row toggles the question it now
            // shows and not an earlier one.
            $receiver.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    registry.toggle(faq);
                }
            });
        }

        public FaqItemBinder(CollapsibleListAdapter<FaqListItem> registry) {
            super(3);
            this.registry = registry;
        }

        /**
         * Same unboxing bridge as in FaqAnswerBinder.
         */
        @Override
        public Unit invoke(View p1, ParentFAQItem p2, Integer p3) {
            invoke(p1, p2, p3.intValue());
            return Unit.INSTANCE;
        }
    }
}
