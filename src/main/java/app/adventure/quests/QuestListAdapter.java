/*
 * Renders a list of adventure entries as two kinds of rows: a single-quest row, and a
 * sequential-adventure row that nests a list of its quests and a flat list of all their
 * conditions. QuestListAdapter gives BinderAdapter two RecyclerViewBinder entries, each pairing a
 * layout and a view type with a binder function that receives the inflated row view and its item.
 * Both binders look up child views by id, derive colours, texts and visibility from the entity's
 * status, and build fresh nested adapters on every bind. The one RecycledViewPool passed to the
 * constructor is shared by the nested condition lists of every row, so their item views can be
 * reused between rows.
 */
package app.adventure.quests;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import taxi.tap30.passenger.domain.entity.Adventure;
import taxi.tap30.passenger.domain.entity.AdventureStatus;
import taxi.tap30.passenger.domain.entity.Quest;
import taxi.tap30.passenger.domain.entity.QuestStatus;
import taxi.tap30.passenger.feature.promotion.adventure.DynamicAdventureProgressView;
import taxi.tap30.passenger.play.R;

import app.resource.ids.ViewIds;
import app.adventure.AdventureBubbleHelpers;
import app.util.ViewExtensionsKt;
import app.common.base.LocaleUtils;
import app.list.BinderAdapter;
import app.list.RecyclerItem;
import app.list.RecyclerViewBinder;

public final class QuestListAdapter extends BinderAdapter<AdventureListItem> {
    /**
     * Same instance given to both binders at construction, kept so getSharedRecyclerPool can
     * return it.
     */
    public final RecyclerView.RecycledViewPool sharedRecyclerPool;

    /** Binds a single quest row (view type 1). */
    public static final class QuestItemBinder extends Lambda implements Function2 {
        /**
         * Attached to this row's conditions RecyclerView on every bind, so condition item views
         * recycled from one quest row can be reused by another.
         */
        public final RecyclerView.RecycledViewPool sharedRecyclerPool;

        /**
         * Stores the pool only; super(2) declares the lambda as taking two arguments, matching
         * Function2.
         */
        public QuestItemBinder(RecyclerView.RecycledViewPool sharedRecyclerPool) {
            super(2);
            this.sharedRecyclerPool = sharedRecyclerPool;
        }

        /**
         * Untyped entry point called through Function2: it casts the arguments to the row view and
         * the item, delegates to the typed overload and returns Unit as the Kotlin function type
         * requires; arguments of other types throw ClassCastException.
         */
        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((View) p1, (AdventureListItem) p2);
            return Unit.INSTANCE;
        }

        /**
         * Fills one quest row in order: title, visibility of the condition block, a
         * status-specific set of colours and progress widgets, shared text and colours, and
         * finally a new conditions adapter. Each call sets every view it touches, so a recycled
         * row keeps nothing of its previous quest in those views.
         */
        public final void invoke(View itemView, AdventureListItem questItem) {
            Intrinsics.checkNotNullParameter(itemView, "$receiver");
            Intrinsics.checkNotNullParameter(questItem, "questItem");
            // The cast assumes this binder only ever receives QuestItem entries; any other
            // AdventureListItem subtype would throw ClassCastException here.
            Quest quest = ((AdventureListItem.QuestItem) questItem).getQuest();
            TextView textView = (TextView) itemView.findViewById(ViewIds.quest_title);
            Intrinsics.checkNotNullExpressionValue(textView, "quest_title");
            textView.setText(quest.getTitle());
            // The conditions title, the conditions list and the separator are hidden together when
            // the quest has no conditions.
            int visibility = quest.getConditions().size() == 0 ? View.GONE : View.VISIBLE;
            TextView textView2 = (TextView) itemView.findViewById(ViewIds.quest_conditions_title);
            Intrinsics.checkNotNullExpressionValue(textView2, "quest_conditions_title");
            textView2.setVisibility(visibility);
            RecyclerView recyclerView = (RecyclerView) itemView.findViewById(ViewIds.quest_conditions_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "quest_conditions_recycler");
            recyclerView.setVisibility(visibility);
            View separator = itemView.findViewById(ViewIds.quest_title_separator);
            Intrinsics.checkNotNullExpressionValue(separator, "quest_title_separator");
            separator.setVisibility(visibility);
            Resources resources = itemView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // Computed before the switch and written to the status title after it, so every status
            // uses the same source for that text.
            String remainingDaysTitle = AdventureBubbleHelpers.getQuestRemainingDaysTitle(quest, resources);
            // statusColor is used for the status and progress texts, textColor for the quest
            // title, and progressColor for the conditions title and the condition items; every
            // switch branch assigns all three before they are read.
            int statusColor;
            int textColor;
            int progressColor;
            switch (quest.getStatus()) {
                case TODO:
                    ImageView imageView = (ImageView) itemView.findViewById(ViewIds.quest_status_image);
                    Intrinsics.checkNotNullExpressionValue(imageView, "quest_status_image");
                    imageView.setVisibility(View.GONE);
                    textColor = ContextCompat.getColor(itemView.getContext(), R.color.adventure_text_not_completed);
                    statusColor = ContextCompat.getColor(itemView.getContext(), R.color.adventure_text_not_completed);
                    progressColor = ContextCompat.getColor(itemView.getContext(), R.color.black);
                    ((TextView) itemView.findViewById(ViewIds.quest_status_title)).setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.adventure_text_not_completed));
                    TextView textView3 = (TextView) itemView.findViewById(ViewIds.quest_status_progress_title);
                    Intrinsics.checkNotNullExpressionValue(textView3, "quest_status_progress_title");
                    textView3.setVisibility(View.GONE);
                    ProgressBar progressBar = (ProgressBar) itemView.findViewById(ViewIds.quest_progressbar);
                    Intrinsics.checkNotNullExpressionValue(progressBar, "quest_progressbar");
                    progressBar.setVisibility(View.GONE);
                    break;
                case IN_PROGRESS:
                    ImageView imageView2 = (ImageView) itemView.findViewById(ViewIds.quest_status_image);
                    Intrinsics.checkNotNullExpressionValue(imageView2, "quest_status_image");
                    imageView2.setVisibility(View.GONE);
                    progressColor = ContextCompat.getColor(itemView.getContext(), R.color.black);
                    textColor = ContextCompat.getColor(itemView.getContext(), R.color.black);
                    statusColor = ContextCompat.getColor(itemView.getContext(), R.color.referreduser_progress);
                    ((TextView) itemView.findViewById(ViewIds.quest_status_title)).setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.referreduser_progress));
                    TextView textView4 = (TextView) itemView.findViewById(ViewIds.quest_status_progress_title);
                    Intrinsics.checkNotNullExpressionValue(textView4, "quest_status_progress_title");
                    textView4.setVisibility(View.VISIBLE);
                    ProgressBar progressBar2 = (ProgressBar) itemView.findViewById(ViewIds.quest_progressbar);
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "quest_progressbar");
                    progressBar2.setVisibility(View.VISIBLE);
                    ProgressBar questProgressBar = (ProgressBar) itemView.findViewById(ViewIds.quest_progressbar);
                    // The int cast truncates the percentage toward zero: done 1 of total 3 gives
                    // 0.333 × 100 = 33.33, shown as 33; done 3 of 4 gives 75.
                    questProgressBar.setProgress((int) ((((float) quest.getDone()) / ((float) quest.getTotal())) * 100.0f));
                    Context context2 = questProgressBar.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    // The rounded drawable is set again on every bind of an in-progress row.
                    questProgressBar.setProgressDrawable(app.ui.helpers.ViewExtensionsKt.getDrawableCompat(context2, R.drawable.round_quest_progressbar));
                    TextView textView5 = (TextView) itemView.findViewById(ViewIds.quest_status_progress_title);
                    Intrinsics.checkNotNullExpressionValue(textView5, "quest_status_progress_title");
                    Context context3 = itemView.getContext();
                    Object[] formatArgs = new Object[2];
                    // "%,d" inserts the grouping separator of the locale built from
                    // LocaleUtils.getLocale(), so done 1500 of total 2000 becomes "1,500" and
                    // "2,000" under an English locale. The two strings fill the placeholders of
                    // quest_progress_text in that order.
                    String formattedCount = String.format(new Locale(LocaleUtils.getLocale()), "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(quest.getDone())}, 1));
                    Intrinsics.checkNotNullExpressionValue(formattedCount, "java.lang.String.format(locale, format, *args)");
                    formatArgs[0] = formattedCount;
                    formattedCount = String.format(new Locale(LocaleUtils.getLocale()), "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(quest.getTotal())}, 1));
                    Intrinsics.checkNotNullExpressionValue(formattedCount, "java.lang.String.format(locale, format, *args)");
                    formatArgs[1] = formattedCount;
                    textView5.setText(context3.getString(R.string.quest_progress_text, formatArgs));
                    break;
                // Only DONE shows the status image. Its title and status colours come from the
                // theme's colorSuccess attribute rather than from a fixed colour resource, so they
                // follow the active theme.
                case DONE:
                    ImageView imageView3 = (ImageView) itemView.findViewById(ViewIds.quest_status_image);
                    Intrinsics.checkNotNullExpressionValue(imageView3, "quest_status_image");
                    imageView3.setVisibility(View.VISIBLE);
                    progressColor = ContextCompat.getColor(itemView.getContext(), R.color.black);
                    Context context4 = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "context");
                    Resources.Theme theme = context4.getTheme();
                    Intrinsics.checkNotNullExpressionValue(theme, "context.theme");
                    textColor = app.ui.helpers.ViewExtensionsKt.getColorFromAttr(theme, R.attr.colorSuccess);
                    Context context5 = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "context");
                    theme = context5.getTheme();
                    Intrinsics.checkNotNullExpressionValue(theme, "context.theme");
                    statusColor = app.ui.helpers.ViewExtensionsKt.getColorFromAttr(theme, R.attr.colorSuccess);
                    TextView textView6 = (TextView) itemView.findViewById(ViewIds.quest_status_title);
                    Context context6 = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "context");
                    theme = context6.getTheme();
                    Intrinsics.checkNotNullExpressionValue(theme, "context.theme");
                    textView6.setTextColor(app.ui.helpers.ViewExtensionsKt.getColorFromAttr(theme, R.attr.colorSuccess));
                    TextView textView7 = (TextView) itemView.findViewById(ViewIds.quest_status_progress_title);
                    Intrinsics.checkNotNullExpressionValue(textView7, "quest_status_progress_title");
                    textView7.setVisibility(View.GONE);
                    ProgressBar progressBar3 = (ProgressBar) itemView.findViewById(ViewIds.quest_progressbar);
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "quest_progressbar");
                    progressBar3.setVisibility(View.GONE);
                    break;
                case EXPIRED:
                    ImageView imageView4 = (ImageView) itemView.findViewById(ViewIds.quest_status_image);
                    Intrinsics.checkNotNullExpressionValue(imageView4, "quest_status_image");
                    imageView4.setVisibility(View.GONE);
                    progressColor = ContextCompat.getColor(itemView.getContext(), R.color.adventure_text_not_completed);
                    ((TextView) itemView.findViewById(ViewIds.quest_status_title)).setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.adventure_text_not_completed));
                    textColor = ContextCompat.getColor(itemView.getContext(), R.color.adventure_text_not_completed);
                    statusColor = ContextCompat.getColor(itemView.getContext(), R.color.adventure_text_not_completed);
                    TextView textView8 = (TextView) itemView.findViewById(ViewIds.quest_status_progress_title);
                    Intrinsics.checkNotNullExpressionValue(textView8, "quest_status_progress_title");
                    textView8.setVisibility(View.GONE);
                    ProgressBar progressBar4 = (ProgressBar) itemView.findViewById(ViewIds.quest_progressbar);
                    Intrinsics.checkNotNullExpressionValue(progressBar4, "quest_progressbar");
                    progressBar4.setVisibility(View.GONE);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Common tail for all statuses: the remaining-days text goes on the status title, and
            // the colours picked above are applied to the four texts.
            TextView textView9 = (TextView) itemView.findViewById(ViewIds.quest_status_title);
            Intrinsics.checkNotNullExpressionValue(textView9, "quest_status_title");
            textView9.setText(remainingDaysTitle);
            ((TextView) itemView.findViewById(ViewIds.quest_status_progress_title)).setTextColor(statusColor);
            ((TextView) itemView.findViewById(ViewIds.quest_status_title)).setTextColor(statusColor);
            ((TextView) itemView.findViewById(ViewIds.quest_title)).setTextColor(textColor);
            ((TextView) itemView.findViewById(ViewIds.quest_conditions_title)).setTextColor(progressColor);
            ((RecyclerView) itemView.findViewById(ViewIds.quest_conditions_recycler)).setRecycledViewPool(this.sharedRecyclerPool);
            // A new LinearLayoutManager replaces the previous one on every bind and gives the
            // nested list a vertical layout.
            RecyclerView recyclerView2 = (RecyclerView) itemView.findViewById(ViewIds.quest_conditions_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "quest_conditions_recycler");
            recyclerView2.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            TextView textView10 = (TextView) itemView.findViewById(ViewIds.quest_conditions_title);
            Intrinsics.checkNotNullExpressionValue(textView10, "quest_conditions_title");
            // The heading string depends on whether the condition list is empty, which is the same
            // test used for the visibility above.
            textView10.setText(itemView.getContext().getString(!quest.getConditions().isEmpty() ? R.string.title_quest_conditions : R.string.title_quest_no_conditions));
            RecyclerView recyclerView3 = (RecyclerView) itemView.findViewById(ViewIds.quest_conditions_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "quest_conditions_recycler");
            BinderAdapter conditionsAdapter = new QuestConditionItem(progressColor);
            Iterable<String> conditions = quest.getConditions();
            // collectionSizeOrDefault uses the list's size as the initial capacity when it is a
            // Collection, and 10 otherwise.
            Collection conditionItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
            // Each condition string becomes one RecyclerItem of view type 1, in the quest's order;
            // duplicate strings stay as separate rows.
            for (String condition : conditions) {
                conditionItems.add(new RecyclerItem(condition, 1));
            }
            // The items are handed to the adapter before it is attached to the RecyclerView.
            conditionsAdapter.update((List) conditionItems);
            recyclerView3.setAdapter(conditionsAdapter);
        }
    }

    /** Binds a sequential adventure row with its quests and conditions (view type 2). */
    public static final class AdventureItemBinder extends Lambda implements Function2 {
        /**
         * Same role as in QuestItemBinder; here it is attached to the adventure row's flat
         * conditions list.
         */
        public final RecyclerView.RecycledViewPool sharedRecyclerPool;

        /** Click callback for the progress view that does nothing. */
        public static final class NoopAdventureCallback extends Lambda implements Function2 {
            /**
             * One shared instance; it keeps no state, so every adventure row can pass the same
             * object.
             */
            public static final NoopAdventureCallback INSTANCE = new NoopAdventureCallback();

            public NoopAdventureCallback() {
                super(2);
            }

            /**
             * Casts the untyped arguments to a Quest and a View, delegates, and returns Unit.
             */
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Quest) p1, (View) p2);
                return Unit.INSTANCE;
            }

            /**
             * Checks that both arguments are non-null and does nothing else, so the progress view
             * set up with it triggers no action from this list.
             */
            public final void invoke(Quest quest, View view) {
                Intrinsics.checkNotNullParameter(quest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
            }
        }

        /**
         * Stores the pool; super(2) marks the lambda as taking two arguments.
         */
        public AdventureItemBinder(RecyclerView.RecycledViewPool sharedRecyclerPool) {
            super(2);
            this.sharedRecyclerPool = sharedRecyclerPool;
        }

        /**
         * Casts the untyped arguments to the row view and the item, delegates, and returns Unit.
         */
        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((View) p1, (AdventureListItem) p2);
            return Unit.INSTANCE;
        }

        /**
         * Fills a sequential adventure row in a fixed order: hide the fading views, set the status
         * texts and colours, set up the progress view, decide whether the conditions block is
         * visible, fill the quest list and the flat conditions list, and then start the fade-in.
         * The fade comes last so that the animations start after all content is in place.
         */
        public final void invoke(View itemView, AdventureListItem adventureItem) {
            Intrinsics.checkNotNullParameter(itemView, "$receiver");
            Intrinsics.checkNotNullParameter(adventureItem, "adventureItem");
            // The cast assumes only DynamicQuestItem entries reach this binder; any other subtype
            // would throw ClassCastException.
            Adventure adventure = ((AdventureListItem.DynamicQuestItem) adventureItem).getAdventure();
            // These views start hidden and are faded in one after another at the end of binding.
            List<View> fadingViews = CollectionsKt.listOf(new View[]{(TextView) itemView.findViewById(ViewIds.adventure_description_title), (TextView) itemView.findViewById(ViewIds.sequentialAdventureRewardProgressText), (DynamicAdventureProgressView) itemView.findViewById(ViewIds.sequentialQuestProgressbar), (RecyclerView) itemView.findViewById(ViewIds.quest_list_recyclerview), itemView.findViewById(ViewIds.quest_title_separator), (TextView) itemView.findViewById(ViewIds.quest_conditions_text), (RecyclerView) itemView.findViewById(ViewIds.quest_condition_recyclerview)});
            for (View view : fadingViews) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Resetting alpha on every bind makes a recycled row replay the fade instead of
                // keeping the alpha of 1 left by its previous bind.
                view.setAlpha(0.0f);
            }
            TextView textView = (TextView) itemView.findViewById(ViewIds.remainingDay);
            Intrinsics.checkNotNullExpressionValue(textView, "remainingDay");
            Resources resources = itemView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // The text comes from AdventureBubbleHelpers for every status; only its colour depends
            // on the status below.
            textView.setText(AdventureBubbleHelpers.getSequentialStatus(adventure, resources));
            // The status icon shows for DONE adventures only.
            ImageView imageView = (ImageView) itemView.findViewById(ViewIds.dynamicQuestStatusIv);
            Intrinsics.checkNotNullExpressionValue(imageView, "dynamicQuestStatusIv");
            ViewExtensionsKt.setVisible(imageView, adventure.getStatus() == AdventureStatus.DONE);
            TextView textView2 = (TextView) itemView.findViewById(ViewIds.remainingDay);
            // EXPIRED adventures get a fixed expire colour. Every other status takes its colour
            // from progressionTextColor, the same helper used for the reward progress text.
            switch (adventure.getStatus()) {
                case EXPIRED:
                    textView2.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.adventure_sequential_status_expire));
                    break;
                default:
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    textView2.setTextColor(AdventureBubbleHelpers.progressionTextColor(adventure, context));
                    break;
            }
            TextView textView3 = (TextView) itemView.findViewById(ViewIds.sequentialAdventureRewardProgressText);
            Intrinsics.checkNotNullExpressionValue(textView3, "sequentialAdventureRewardProgressText");
            Context context2 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            textView3.setText(AdventureBubbleHelpers.progressionText(adventure, context2));
            textView3 = (TextView) itemView.findViewById(ViewIds.sequentialAdventureRewardProgressText);
            Context context3 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            textView3.setTextColor(AdventureBubbleHelpers.progressionTextColor(adventure, context3));
            ((DynamicAdventureProgressView) itemView.findViewById(ViewIds.sequentialQuestProgressbar)).setup(adventure, false, NoopAdventureCallback.INSTANCE);
            // Used for every condition row of this adventure: adventure_condition_expired when the
            // adventure is EXPIRED, black otherwise.
            int conditionColor = ContextCompat.getColor(itemView.getContext(), adventure.getStatus() == AdventureStatus.EXPIRED ? R.color.adventure_condition_expired : R.color.black);
            Iterable<Quest> quests = adventure.getQuests();
            Collection conditionLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(quests, 10));
            for (Quest quest : quests) {
                conditionLists.add(quest.getConditions());
            }
            // The conditions of all quests are flattened into one list, so the block shows if any
            // quest has at least one condition. For example, quests with [a, b] and [] give size 2
            // and VISIBLE, while quests with only empty lists, or no quests at all, give GONE.
            int visibility = CollectionsKt.flatten((List) conditionLists).size() == 0 ? View.GONE : View.VISIBLE;
            TextView conditionsTextView = (TextView) itemView.findViewById(ViewIds.quest_conditions_text);
            Intrinsics.checkNotNullExpressionValue(conditionsTextView, "quest_conditions_text");
            conditionsTextView.setVisibility(visibility);
            RecyclerView recyclerView = (RecyclerView) itemView.findViewById(ViewIds.quest_condition_recyclerview);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "quest_condition_recyclerview");
            recyclerView.setVisibility(visibility);
            // This separator is also in fadingViews; when it is set GONE, its fade still runs but
            // has no visible effect.
            View separator = itemView.findViewById(ViewIds.quest_title_separator);
            Intrinsics.checkNotNullExpressionValue(separator, "quest_title_separator");
            separator.setVisibility(visibility);
            TextView textView4 = (TextView) itemView.findViewById(ViewIds.adventure_description_title);
            Intrinsics.checkNotNullExpressionValue(textView4, "adventure_description_title");
            textView4.setText(adventure.getDescription());
            TextView textView5 = (TextView) itemView.findViewById(ViewIds.quest_conditions_text);
            Intrinsics.checkNotNullExpressionValue(textView5, "quest_conditions_text");
            Context context5 = itemView.getContext();
            // Rebuilds the same flattened condition list to pick the conditions heading, so the
            // heading matches the visibility test above.
            Iterable<Quest> titleQuests = adventure.getQuests();
            Collection titleConditionLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleQuests, 10));
            for (Quest quest : titleQuests) {
                titleConditionLists.add(quest.getConditions());
            }
            textView5.setText(context5.getString(!CollectionsKt.flatten((List) titleConditionLists).isEmpty() ? R.string.title_quest_conditions : R.string.title_quest_no_conditions));
            RecyclerView recyclerView2 = (RecyclerView) itemView.findViewById(ViewIds.quest_list_recyclerview);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "quest_list_recyclerview");
            recyclerView2.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            RecyclerView recyclerView3 = (RecyclerView) itemView.findViewById(ViewIds.quest_list_recyclerview);
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "quest_list_recyclerview");
            // A new quest list adapter is built on every bind from the whole adventure. Each quest
            // becomes a RecyclerItem of view type 1 that wraps a DynamicQuest and its display
            // status.
            BinderAdapter questsAdapter = new DynamicQuestSection(adventure);
            Iterable<Quest> listedQuests = adventure.getQuests();
            Collection questItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(listedQuests, 10));
            // index tracks each quest's position so the last one can be found. The negative check
            // only trips after int overflow, where throwIndexOverflow throws an
            // ArithmeticException.
            int index = 0;
            for (Object item : listedQuests) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Quest quest = (Quest) item;
                // The last quest of a non-expired adventure is shown as the final step.
                questItems.add(new RecyclerItem(new DynamicQuest(quest, (index != adventure.getQuests().size() - 1 || adventure.getStatus() == AdventureStatus.EXPIRED) ? quest.getStatus() == QuestStatus.IN_PROGRESS ? DynamicQuestStatus.IN_PROGRESS : quest.getStatus() == QuestStatus.EXPIRED ? DynamicQuestStatus.EXPIRED : quest.getStatus() == QuestStatus.DONE ? DynamicQuestStatus.DONE : DynamicQuestStatus.EXPIRED : DynamicQuestStatus.FINAL), 1));
                index = nextIndex;
            }
            questsAdapter.update((List) questItems);
            recyclerView3.setAdapter(questsAdapter);
            ((RecyclerView) itemView.findViewById(ViewIds.quest_condition_recyclerview)).setRecycledViewPool(this.sharedRecyclerPool);
            // The flat conditions list reuses the pool shared with the quest rows and gets a fresh
            // vertical layout manager on every bind.
            RecyclerView recyclerView4 = (RecyclerView) itemView.findViewById(ViewIds.quest_condition_recyclerview);
            Intrinsics.checkNotNullExpressionValue(recyclerView4, "quest_condition_recyclerview");
            recyclerView4.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            RecyclerView recyclerView5 = (RecyclerView) itemView.findViewById(ViewIds.quest_condition_recyclerview);
            Intrinsics.checkNotNullExpressionValue(recyclerView5, "quest_condition_recyclerview");
            // The conditions of all quests are joined in quest order, each as a RecyclerItem of
            // view type 1, in an adapter coloured with conditionColor.
            BinderAdapter conditionsAdapter = new QuestConditionItem(conditionColor);
            Iterable<Quest> adapterQuests = adventure.getQuests();
            Collection adapterConditionLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(adapterQuests, 10));
            for (Quest quest : adapterQuests) {
                adapterConditionLists.add(quest.getConditions());
            }
            Iterable<String> conditions = CollectionsKt.flatten((List) adapterConditionLists);
            Collection conditionItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
            for (String condition : conditions) {
                conditionItems.add(new RecyclerItem(condition, 1));
            }
            conditionsAdapter.update((List) conditionItems);
            recyclerView5.setAdapter(conditionsAdapter);
            // delayIndex staggers the seven fading views in their order in fadingViews, with the
            // same overflow guard as above.
            int delayIndex = 0;
            for (View view : fadingViews) {
                int nextDelayIndex = delayIndex + 1;
                if (delayIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Each view fades to full opacity over 200 ms after a delay of its position times
                // 70 ms. The first view starts at once, and the seventh waits 420 ms and finishes
                // at 620 ms; DecelerateInterpolator slows each fade toward its end.
                view.animate().alpha(1.0f).setDuration(200).setStartDelay(((long) delayIndex) * 70).setInterpolator(new DecelerateInterpolator()).start();
                delayIndex = nextDelayIndex;
            }
        }
    }

    /**
     * Registers item_adventure_quest as view type 1 with QuestItemBinder and
     * item_adventure_dynamic_quest as view type 2 with AdventureItemBinder, and gives both the
     * same pool. The null check on the pool can only run after the super call, which must come
     * first, so a null pool has already been passed to the binders when checkNotNullParameter
     * throws.
     */
    public QuestListAdapter(RecyclerView.RecycledViewPool sharedRecyclerPool) {
        super((java.util.List) CollectionsKt.listOf(new RecyclerViewBinder[]{new RecyclerViewBinder(R.layout.item_adventure_quest, 1, new QuestItemBinder(sharedRecyclerPool)), new RecyclerViewBinder(R.layout.item_adventure_dynamic_quest, 2, new AdventureItemBinder(sharedRecyclerPool))}));
        Intrinsics.checkNotNullParameter(sharedRecyclerPool, "sharedRecyclerPool");
        this.sharedRecyclerPool = sharedRecyclerPool;
    }

    /**
     * Returns the pool given at construction, the same instance the binders hold.
     */
    public final RecyclerView.RecycledViewPool getSharedRecyclerPool() {
        return this.sharedRecyclerPool;
    }
}
