/*
 * Binds each condition string to a row of the item_quest_condition layout and colors the row with
 * the single color given to the constructor. RecyclerViewBinder calls the Function2 once per row
 * with the row view and its string. invoke delegates to bind and returns Unit.
 */
package app.adventure.quests;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.play.R;

import app.list.BinderAdapter;
import app.list.RecyclerViewBinder;
import app.resource.ids.ViewIds;

public final class QuestConditionItem extends BinderAdapter<String> {
    public QuestConditionItem(int color) {
        super(new RecyclerViewBinder(R.layout.item_quest_condition, 1, new Function2<View, String, Unit>() {
            @Override
            public Unit invoke(View view, String title) {
                bind(view, title);
                return Unit.INSTANCE;
            }

            // Sets the title text, then applies the same color as a tint on the bullet image and
            // as the title's text color, so every row of one adapter is colored alike.
            public final void bind(View receiver, String title) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(title, "title");
                TextView condition_title = (TextView) receiver.findViewById(ViewIds.condition_title);
                Intrinsics.checkNotNullExpressionValue(condition_title, "condition_title");
                condition_title.setText(title);
                ((ImageView) receiver.findViewById(ViewIds.condition_bullet)).setColorFilter(color);
                ((TextView) receiver.findViewById(ViewIds.condition_title)).setTextColor(color);
            }
        }));
    }
}
