package app.loyalty.store3;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.list.AdapterItemLayout;
import app.loyalty.LayoutIds;
import app.loyalty.ResourceIds;
import app.loyalty.StringRes;
import app.loyalty.model.MoreInfo;
import app.ui.AndroidUtilsKt;
import app.list.CollapsibleListAdapter;
import app.util2.ViewExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import taxi.tap30.core.ui.LinkableTextView;

/**
 * Registry for the loyalty FAQ list: question rows (ParentFaqItem) that expand to answer rows
 * (ChildFaqItem).
 */
public final class LoyaltyFaqAdapters {
    public static final CollapsibleListAdapter<FaqListItem> loyaltyAdapter;

    public static final CollapsibleListAdapter<FaqListItem> getLoyaltyAdapter() {
        return loyaltyAdapter;
    }

    static {
        // The registry is built before its layouts so FaqItemBinder can hold it and toggle items
        // in this same registry.
        CollapsibleListAdapter<FaqListItem> registry =
                new CollapsibleListAdapter<>(Reflection.getOrCreateKotlinClass(ParentFaqItem.class));
        registry.addLayout(new AdapterItemLayout<>(Reflection.getOrCreateKotlinClass(ParentFaqItem.class),
                LayoutIds.loyalty_faq_item, null, new FaqItemBinder(registry), 4, null));
        registry.addLayout(new AdapterItemLayout<>(Reflection.getOrCreateKotlinClass(ChildFaqItem.class),
                LayoutIds.item_faq_child, null, FaqAnswerBinder.INSTANCE, 4, null));
        loyaltyAdapter = registry;
    }

    public static final class FaqAnswerBinder extends Lambda implements Function3<View, ChildFaqItem, Integer, Unit> {
        public static final FaqAnswerBinder INSTANCE = new FaqAnswerBinder();

        /**
         * The view binder of [ChildFaqItem]s.
         */
        public final void invoke(View $receiver, ChildFaqItem faq, int position) {
            // With more-info data, the answer gets the title appended through the format string,
            // and that title is made clickable. Without it, the plain answer is shown.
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

        public FaqAnswerBinder() {
            super(3);
        }

        @Override
        public Unit invoke(View p1, ChildFaqItem p2, Integer p3) {
            invoke(p1, p2, p3.intValue());
            return Unit.INSTANCE;
        }

        /**
         * Opens moreInfo's URL using the context of the view the answer was bound to. The faq
         * argument is not kept.
         */
        public static final class MoreInfoClickListener implements View.OnClickListener {
            public final MoreInfo moreInfo;
            public final View view;

            @Override
            public final void onClick(View it) {
                Context context = view.getContext();
                AndroidUtilsKt.openUrl(context, moreInfo.getUrl());
            }

            public MoreInfoClickListener(MoreInfo moreInfo, View view, ChildFaqItem faq) {
                this.moreInfo = moreInfo;
                this.view = view;
            }
        }
    }

    public static final class FaqItemBinder extends Lambda implements Function3<View, ParentFaqItem, Integer, Unit> {
        public final CollapsibleListAdapter<FaqListItem> registry;

        public final void invoke(View $receiver, ParentFaqItem faq, int position) {
            TextView questionView = (TextView) $receiver.findViewById(ResourceIds.question);
            questionView.setText(faq.getQuestion());
            // Rotations are absolute (90 when collapsed, 270 when expanded), so rebinding in the
            // same state causes no visible turn. The divider is shown only while collapsed.
            if (registry.isItemCollapsed(faq)) {
                ((ImageView) $receiver.findViewById(ResourceIds.dropdownImageView)).animate().rotation(90.0F)
                        .setDuration(300L).start();
                View divider = $receiver.findViewById(ResourceIds.dividerItem);
                ViewExtensionsKt.setVisible(divider, true);
            } else {
                ((ImageView) $receiver.findViewById(ResourceIds.dropdownImageView)).animate().rotation(270.0F)
                        .setDuration(300L).start();
                View divider = $receiver.findViewById(ResourceIds.dividerItem);
                // INVISIBLE rather than GONE keeps the row height the same in both states.
                divider.setVisibility(View.INVISIBLE);
            }
            // The listener is replaced on each bind so a recycled row always toggles the item it
            // currently shows.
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

        @Override
        public Unit invoke(View p1, ParentFaqItem p2, Integer p3) {
            invoke(p1, p2, p3.intValue());
            return Unit.INSTANCE;
        }
    }
}
