/*
 * Holds every display option for a tooltip tutorial as a mutable field with a default: colours,
 * text and title with their sizes and gravities, direction, margin, the sequence and totalTutorial
 * strings, a click callback and a close-icon flag. The tooltip builders create one, pass it to a
 * caller's block that changes fields through the setters, then call build(). Each build() produces
 * a new TooltipTutorial from the current field values.
 */
package app.tooltip;

import android.view.Gravity;

import taxi.tap30.passenger.play.R;
import app.ui.helpers.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipOptionsBuilder {
        public final float getTitleSize() {
            return this.titleSize;
        }

        public final void setTitleSize(float titleSize) {
            this.titleSize = titleSize;
        }

        public final int getTitleGravity() {
            return this.titleGravity;
        }

        public final void setTitleGravity(int titleGravity) {
            this.titleGravity = titleGravity;
        }

        public final String getSequence() {
            return this.sequence;
        }

        /**
         * Null is rejected by all four String setters, so text, title, sequence and totalTutorial
         * stay non-null when assigned through them.
         */
        public final void setSequence(String sequence) {
            Intrinsics.checkNotNullParameter(sequence, "<set-?>");
            this.sequence = sequence;
        }

        public final String getTotalTutorial() {
            return this.totalTutorial;
        }

        public final void setTotalTutorial(String totalTutorial) {
            Intrinsics.checkNotNullParameter(totalTutorial, "<set-?>");
            this.totalTutorial = totalTutorial;
        }

        public final Direction getDirection() {
            return this.direction;
        }

        public final void setDirection(Direction direction) {
            Intrinsics.checkNotNullParameter(direction, "<set-?>");
            this.direction = direction;
        }

        public final int getMargin() {
            return this.margin;
        }

        public final void setMargin(int margin) {
            this.margin = margin;
        }

        public final Function0<Unit> getOnTooltipClicked() {
            return this.onTooltipClicked;
        }

        /**
         * Unlike the String options, this callback may be null, which is also its default.
         */
        public final void setOnTooltipClicked(Function0<Unit> onTooltipClicked) {
            this.onTooltipClicked = onTooltipClicked;
        }

        public final boolean getCloseIcon() {
            return this.closeIcon;
        }

        /**
         * Defaults to true, so the close icon flag is on unless a block turns it off.
         */
        public final void setCloseIcon(boolean closeIcon) {
            this.closeIcon = closeIcon;
        }
        /**
         * The body text and the title default to sizes 14 and 16; DEFAULT_TEXT is the shared
         * default for all four String options.
         */
        public static final float DEFAULT_TEXT_SIZE = 14.0f;
        public static final String DEFAULT_TEXT = "";
        public static final float DEFAULT_TITLE_SIZE = 16.0f;
        public static final TooltipOptionsBuilderCompanion Companion = new TooltipOptionsBuilderCompanion(null);
        /**
         * The colour defaults are resource ids from R.color, not colour values.
         */
        public int backgroundColorResourceId = R.color.tooltip_background;
        public int textColorResourceId = R.color.tooltip_textcolor;
        public float textSize = DEFAULT_TEXT_SIZE;
        /**
         * Both gravities default to Gravity.START.
         */
        public int textGravity = Gravity.START;
        public String text = DEFAULT_TEXT;
        public float titleSize = DEFAULT_TITLE_SIZE;
        public String title = DEFAULT_TEXT;
        public int titleGravity = Gravity.START;
        public String sequence = DEFAULT_TEXT;
        public String totalTutorial = DEFAULT_TEXT;
        public Direction direction = Direction.TOP;
        /**
         * Computed for each builder instance by ViewExtensionsKt.getDp(16) when the field
         * initializer runs.
         */
        public int margin = ViewExtensionsKt.getDp(16);
        public Function0<Unit> onTooltipClicked;
        public boolean closeIcon = true;

        public final int getBackgroundColorResourceId() {
          return this.backgroundColorResourceId;
       }

        public final void setBackgroundColorResourceId(int backgroundColorResourceId) {
            this.backgroundColorResourceId = backgroundColorResourceId;
        }

        public final int getTextColorResourceId() {
            return this.textColorResourceId;
        }

        public final void setTextColorResourceId(int textColorResourceId) {
            this.textColorResourceId = textColorResourceId;
        }

        public final float getTextSize() {
            return this.textSize;
        }

        public final void setTextSize(float textSize) {
            this.textSize = textSize;
        }

        public final int getTextGravity() {
            return this.textGravity;
        }

        public final void setTextGravity(int textGravity) {
            this.textGravity = textGravity;
        }

        public final String getText() {
            return this.text;
        }

        public final void setText(String text) {
            Intrinsics.checkNotNullParameter(text, "<set-?>");
            this.text = text;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }

        /**
         * Passes the fields by position in an order unlike their declarations: text comes before
         * textGravity, and sequence and totalTutorial come after direction, margin and
         * onTooltipClicked. Sequence and totalTutorial are both String, so swapping them would
         * still compile.
         */
        public final TooltipTutorial build() {
            return new TooltipTutorial(this.backgroundColorResourceId, this.textColorResourceId, this.textSize, this.text, this.textGravity, this.titleSize, this.title, this.titleGravity, this.direction, this.margin, this.onTooltipClicked, this.sequence, this.totalTutorial, this.closeIcon);
        }

        /**
         * Has no members besides its constructors; the constants sit on the outer class.
         */
        public static final class TooltipOptionsBuilderCompanion {
            public TooltipOptionsBuilderCompanion() {
            }

            public TooltipOptionsBuilderCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

    }
