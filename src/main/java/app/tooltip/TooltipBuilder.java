/*
 * Assembles a blurred tooltip's settings into TooltipParams.BlurredTooltipParams: tutorial, target
 * shape, a one-Boolean click callback and a blur colour resource. Companion.invoke creates the
 * builder, applies the caller's block and builds immediately. Besides the tutorial() block, a
 * ready TooltipTutorial can be handed to setTutorial.
 */
package app.tooltip;

import taxi.tap30.passenger.play.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipBuilder {
    public static final TooltipBuilderCompanion Companion = new TooltipBuilderCompanion(null);

    /**
     * Built from default options at construction, so build() works without a call to tutorial().
     */
    public TooltipTutorial tutorial = new TooltipOptionsBuilder().build();

    public TargetViewShape shape = new TargetViewShape.Rectangle(0);

    public Function1<? super Boolean, Unit> onClicked;

    /**
     * Resource id of the blur colour, taken from R.color, not a resolved colour value.
     */
    public int blurColorResourceId = R.color.tooltip_blur;


    public final TooltipTutorial getTutorial() {
        return this.tutorial;
    }

    /**
     * Stores the given tutorial as it is, replacing any made by tutorial(); null is rejected.
     */
    public final void setTutorial(TooltipTutorial tooltipTutorial) {
        Intrinsics.checkNotNullParameter(tooltipTutorial, "<set-?>");
        this.tutorial = tooltipTutorial;
    }

    /**
     * Overwrites whatever setTutorial or an earlier call stored with options built fresh from the
     * defaults plus block.
     */
    public final void tutorial(Function1<? super TooltipOptionsBuilder, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        TooltipOptionsBuilder tooltipOptionsBuilder = new TooltipOptionsBuilder();
        function1.invoke(tooltipOptionsBuilder);
        this.tutorial = tooltipOptionsBuilder.build();
    }


    public final TargetViewShape getShape() {
        return this.shape;
    }

    public final void setShape(TargetViewShape shape) {
        Intrinsics.checkNotNullParameter(shape, "<set-?>");
        this.shape = shape;
    }


    public final Function1<Boolean, Unit> getOnClicked() {
        return (Function1<Boolean, Unit>) this.onClicked;
    }

    public final void setOnClicked(Function1<? super Boolean, Unit> onClicked) {
        this.onClicked = onClicked;
    }

    public final int getBlurColorResourceId() {
        return this.blurColorResourceId;
    }

    public final void setBlurColorResourceId(int colorResourceId) {
        this.blurColorResourceId = colorResourceId;
    }

    /**
     * onClicked may be null here; it is forwarded unchanged along with the other three fields.
     */
    public final TooltipParams.BlurredTooltipParams build() {
        TooltipTutorial tooltipTutorial = this.tutorial;
        TargetViewShape targetViewShape = this.shape;
        Function1<? super Boolean, Unit> function1 = this.onClicked;
        int i = this.blurColorResourceId;
        return new TooltipParams.BlurredTooltipParams(tooltipTutorial, targetViewShape, function1, i);
    }


    public static final class TooltipBuilderCompanion {
        public TooltipBuilderCompanion() {
        }

        public TooltipBuilderCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Runs block on a new builder, then builds, so the block must set everything before it
         * returns.
         */
        public final TooltipParams.BlurredTooltipParams invoke(Function1<? super TooltipBuilder, Unit> function1) {
            Intrinsics.checkNotNullParameter(function1, "block");
            TooltipBuilder tooltipBuilder = new TooltipBuilder();
            function1.invoke(tooltipBuilder);
            return tooltipBuilder.build();
        }
    }
}
