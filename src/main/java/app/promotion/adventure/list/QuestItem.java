package app.promotion.adventure.list;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Quest;
import taxi.tap30.passenger.play.R;

import app.list.BinderAdapter;
import app.list.RecyclerViewBinder;
import app.resource.ids.ViewIds;
import app.common.base.LocaleUtils;
import app.util.LocaleDigitsKt;
import app.ui.helpers.ViewExtensionsKt;

public final class QuestItem extends BinderAdapter<Quest> {
    public QuestItem() {
        super(new RecyclerViewBinder(R.layout.item_quest_progressbar, 0, new Function2<View, Quest, Unit>() {
            @Override
            public Unit invoke(View view, Quest quest) {
                bind(view, quest);
                return Unit.INSTANCE;
            }

            public final void bind(View receiver, Quest it) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(it, "it");
                switch (it.getStatus()) {
                    case TODO:
                        TextView progressTextView = (TextView) receiver.findViewById(ViewIds.progressTextView);
                        progressTextView.setText(progressTextView.getResources().getText(R.string.todo));
                        progressTextView.setTextColor(ContextCompat.getColor(progressTextView.getContext(), R.color.adventure_text_not_completed));
                        TextView questTitleTextView = (TextView) receiver.findViewById(ViewIds.questTitleTextView);
                        questTitleTextView.setText(it.getTitle());
                        // The title gets the same grey not-completed color as the progress text;
                        // the IN_PROGRESS and DONE cases use black instead.
                        questTitleTextView.setTextColor(ContextCompat.getColor(questTitleTextView.getContext(), R.color.adventure_text_not_completed));
                        ProgressBar progressBar = (ProgressBar) receiver.findViewById(ViewIds.prgressbar);
                        Context context = progressBar.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        progressBar.setProgressDrawable(ViewExtensionsKt.getDrawableCompat(context, R.drawable.background_rounded_quest_todo));
                        progressBar.setProgress(100);
                        return;
                    case IN_PROGRESS:
                        TextView progressTextView3 = (TextView) receiver.findViewById(ViewIds.progressTextView);
                        // done starts as null and total as empty. done is still null after the
                        // locale switch exactly when neither Persian branch ran.
                        String total = "";
                        String locale = LocaleUtils.getStringLocale();
                        String done = null;
                        // Persian digits for the "fa" and "iw" locales
                        switch (locale.hashCode()) {
                            // The hash code only narrows the match and equals confirms it, so any
                            // other locale leaves done null and takes the fallback below.
                            case 3374:
                                if (locale.equals("iw")) {
                                    // total gets a leading space so it reads after done. For
                                    // example, done 3 and total 5 give done as a Persian 3 and
                                    // total as a space, the from string, a space and a Persian 5.
                                    total = " " + progressTextView3.getResources().getString(R.string.from) + " " + LocaleDigitsKt.toPersianDigits(Integer.valueOf(it.getTotal()), false);
                                    done = LocaleDigitsKt.toPersianDigits(Integer.valueOf(it.getDone()), false);
                                }
                                break;
                            case 3259:
                                if (locale.equals("fa")) {
                                    total = " " + progressTextView3.getResources().getString(R.string.from) + " " + LocaleDigitsKt.toPersianDigits(Integer.valueOf(it.getTotal()), false);
                                    done = LocaleDigitsKt.toPersianDigits(Integer.valueOf(it.getDone()), false);
                                }
                                break;
                        }
                        // This is the fallback for every other locale and uses Western digits:
                        // done 3 and total 5 give "3" and " <from> 5".
                        if (done == null) {
                            total = " " + progressTextView3.getResources().getString(R.string.from) + " " + it.getTotal();
                            done = String.valueOf(it.getDone());
                        }
                        SpannableStringBuilder progressBuilder = new SpannableStringBuilder();
                        if (done == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("done");
                        }
                        SpannableString doneSpannableString = new SpannableString(done);
                        int doneColor = ContextCompat.getColor(progressTextView3.getContext(), R.color.quest_progress);
                        ForegroundColorSpan doneColorSpan = new ForegroundColorSpan(doneColor);
                        // The span covers all of done, so only the count is drawn in the
                        // quest_progress color.
                        doneSpannableString.setSpan(doneColorSpan, 0, done.length(), 0);
                        progressBuilder.append(doneSpannableString);
                        if (total == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("total");
                        }
                        SpannableString totalSpannableString = new SpannableString(total);
                        int totalColor = ContextCompat.getColor(progressTextView3.getContext(), R.color.adventure_text_not_completed);
                        ForegroundColorSpan totalColorSpan = new ForegroundColorSpan(totalColor);
                        // total is spanned separately in the grey not-completed color, so the
                        // appended text reads, for example, 3 <from> 5 with only the 3
                        // highlighted.
                        totalSpannableString.setSpan(totalColorSpan, 0, total.length(), 0);
                        progressBuilder.append(totalSpannableString);
                        progressTextView3.setText(progressBuilder);
                        TextView questTitleTextView3 = (TextView) receiver.findViewById(ViewIds.questTitleTextView);
                        questTitleTextView3.setText(it.getTitle());
                        questTitleTextView3.setTextColor(ContextCompat.getColor(questTitleTextView3.getContext(), R.color.black));
                        ProgressBar progressBar2 = (ProgressBar) receiver.findViewById(ViewIds.prgressbar);
                        // The float cast avoids integer division, which would give 0 for any done
                        // below total. Done 3 and total 5 give 0.6, times 100, cast to 60. A total
                        // of 0 makes the quotient Infinity, or NaN when done is also 0, and the
                        // int cast turns those into Integer.MAX_VALUE or 0 before setProgress
                        // receives them.
                        progressBar2.setProgress((int) (((float) it.getDone() / it.getTotal()) * 100));
                        Context context2 = progressBar2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "context");
                        progressBar2.setProgressDrawable(ViewExtensionsKt.getDrawableCompat(context2, R.drawable.round_quest_progressbar));
                        return;
                    case DONE:
                        TextView progressTextView4 = (TextView) receiver.findViewById(ViewIds.progressTextView);
                        // Unlike IN_PROGRESS, DONE builds one plain string and colors all of it at
                        // once.
                        String progressText = null;
                        String locale2 = LocaleUtils.getStringLocale();
                        // Persian digits for the "fa" and "iw" locales
                        switch (locale2.hashCode()) {
                            case 3374:
                                if (locale2.equals("iw")) {
                                    // This builds done, a space, the from string, a space and
                                    // total, all in Persian digits. For example, done 5 and total
                                    // 5 become a Persian 5, then from, then a Persian 5.
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(LocaleDigitsKt.toPersianDigits(Integer.valueOf(it.getDone()), false));
                                    builder.append(" ");
                                    builder.append(progressTextView4.getResources().getString(R.string.from));
                                    builder.append(" ");
                                    builder.append(LocaleDigitsKt.toPersianDigits(Integer.valueOf(it.getTotal()), false));
                                    progressText = builder.toString();
                                }
                                break;
                            case 3259:
                                if (locale2.equals("fa")) {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(LocaleDigitsKt.toPersianDigits(Integer.valueOf(it.getDone()), false));
                                    builder.append(" ");
                                    builder.append(progressTextView4.getResources().getString(R.string.from));
                                    builder.append(" ");
                                    builder.append(LocaleDigitsKt.toPersianDigits(Integer.valueOf(it.getTotal()), false));
                                    progressText = builder.toString();
                                }
                                break;
                        }
                        // Any locale not matched above gets Western digits, for example "5 <from>
                        // 5".
                        if (progressText == null) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(it.getDone());
                            builder.append(" ");
                            builder.append(progressTextView4.getResources().getString(R.string.from));
                            builder.append(" ");
                            builder.append(it.getTotal());
                            progressText = builder.toString();
                        }
                        SpannableString progressSpannableString = new SpannableString(progressText);
                        Context context3 = progressTextView4.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "context");
                        Resources.Theme theme = context3.getTheme();
                        Intrinsics.checkNotNullExpressionValue(theme, "context.theme");
                        // The success color is read from the theme attribute colorSuccess, not
                        // from a color resource, so it follows the active theme.
                        int successColor = ViewExtensionsKt.getColorFromAttr(theme, R.attr.colorSuccess);
                        ForegroundColorSpan successColorSpan = new ForegroundColorSpan(successColor);
                        // A single span over the whole text, from index 0 to its length, colors
                        // the count and the from word alike.
                        progressSpannableString.setSpan(successColorSpan, 0, progressText.length(), 0);
                        progressTextView4.setText(progressSpannableString);
                        TextView questTitleTextView5 = (TextView) receiver.findViewById(ViewIds.questTitleTextView);
                        questTitleTextView5.setText(it.getTitle());
                        questTitleTextView5.setTextColor(ContextCompat.getColor(questTitleTextView5.getContext(), R.color.black));
                        ProgressBar progressBar4 = (ProgressBar) receiver.findViewById(ViewIds.prgressbar);
                        Context context4 = progressBar4.getContext();
                        Intrinsics.checkNotNullExpressionValue(context4, "context");
                        progressBar4.setProgressDrawable(ViewExtensionsKt.getDrawableCompat(context4, R.drawable.background_rounded_quest_done));
                        // A done quest always shows a full bar in the done drawable; its done and
                        // total counts do not affect the bar.
                        progressBar4.setProgress(100);
                        return;
                    default:
                        break;
                }
            }
        }));
    }
}
