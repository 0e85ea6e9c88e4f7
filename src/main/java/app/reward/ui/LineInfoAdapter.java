/*
 * Shows ride checkpoints as rows whose text color and icon reflect each checkpoint's status. One
 * binder with view type 1 draws every row from item_line_info, and the text is always the
 * checkpoint's own.
 */
package app.reward.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.list.BinderAdapter;
import app.list.RecyclerViewBinder;
import app.resource.ids.ViewIds;
import app.ride.LineInfoData;
import taxi.tap30.passenger.play.R;

/**
 * An adapter for showing status for each checkpoint of the ride.
 */
public final class LineInfoAdapter extends BinderAdapter<LineInfoData> {

    public LineInfoAdapter() {
        super(new RecyclerViewBinder<LineInfoData>(
                R.layout.item_line_info,
                1,
                (View view, LineInfoData lineInfo) -> {
                    Intrinsics.checkNotNullParameter(view, "$receiver");
                    Intrinsics.checkNotNullParameter(lineInfo, "it");
                    // Each handled status sets both the color and the icon, because a recycled row
                    // would otherwise keep the previous row's look. A status outside these three
                    // keeps whatever color and icon the view last showed.
                    switch (lineInfo.getStatus()) {
                        // An in-progress checkpoint is drawn black with the forward arrow.
                        case IN_PROGRESS:
                            ((TextView) view.findViewById(ViewIds.textview_item_lineinfo))
                                    .setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
                            ((ImageView) view.findViewById(ViewIds.imageview_item_lineinfo))
                                    .setImageResource(R.drawable.ic_arrow_forward);
                            break;

                        // A waiting checkpoint uses the lineinfo_todo color, and its icon is
                        // cleared with a null drawable.
                        case TODO:
                            ((TextView) view.findViewById(ViewIds.textview_item_lineinfo))
                                    .setTextColor(ContextCompat.getColor(view.getContext(), R.color.lineinfo_todo));
                            ((ImageView) view.findViewById(ViewIds.imageview_item_lineinfo))
                                    .setImageDrawable(null);
                            break;

                        // A finished checkpoint is drawn grey with the lineiteminfo_done drawable.
                        case DONE:
                            ((TextView) view.findViewById(ViewIds.textview_item_lineinfo))
                                    .setTextColor(ContextCompat.getColor(view.getContext(), R.color.grey));
                            ((ImageView) view.findViewById(ViewIds.imageview_item_lineinfo))
                                    .setImageResource(R.drawable.lineiteminfo_done);
                            break;

                        default:
                            break;
                    }

                    // The text is set after the switch for every status, including unhandled ones.
                    TextView textView = (TextView) view.findViewById(ViewIds.textview_item_lineinfo);
                    Intrinsics.checkNotNullExpressionValue(textView, "textview_item_lineinfo");
                    textView.setText(lineInfo.getText());
                    return Unit.INSTANCE;
                }));
    }
}
