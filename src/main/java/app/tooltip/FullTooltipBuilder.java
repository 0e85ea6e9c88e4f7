/*
 * Gathers the settings for a blurred, animated tooltip: tutorial content, target shape, a
 * two-Boolean click callback, a blur colour resource, an animation timer and a focus margin. It
 * hands them to TooltipParams.AnimatedBlurredTooltipParams. Companion.invoke is the usual entry
 * point: it makes a builder, runs the caller's block against it and builds right after, so
 * anything the block leaves unset keeps the defaults declared on the fields.
 */
package app.tooltip;

import resources.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FullTooltipBuilder {
    public static final FullTooltipBuilderCompanion Companion = new FullTooltipBuilderCompanion(null);

    /**
     * The default tutorial comes from an unconfigured TooltipOptionsBuilder, so build() has a
     * tutorial even if tutorial() is not called.
     */
    public TooltipTutorial tutorial = new TooltipOptionsBuilder().build();

    public TargetViewShape shape = new TargetViewShape.Rectangle(0);

    public Function2<? super Boolean, ? super Boolean, Unit> onClicked;

    /**
     * Holds a resource id, defaulting to Colors.tooltip_blur, rather than a resolved colour value.
     */
    public int blurColorResourceId = Colors.tooltip_blur;

    /**
     * Defaults to 2000; the value is passed unchanged to the params.
     */
    public long animateTimer = 2000l;

    public int focusMargin;


    /**
     * Each call discards the previous tutorial and builds a new one from default options plus
     * whatever block sets.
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

    public final void setShape(TargetViewShape shape2) {
        Intrinsics.checkNotNullParameter(shape2, "<set-?>");
        this.shape = shape2;
    }

    public final Function2<Boolean, Boolean, Unit> getOnClicked() {
        return (Function2<Boolean, Boolean, Unit>) this.onClicked;
    }

    public final void setOnClicked(Function2<? super Boolean, ? super Boolean, Unit> function2) {
        this.onClicked = function2;
    }

    public final int getBlurColorResourceId() {
        return this.blurColorResourceId;
    }

    public final void setBlurColorResourceId(int colorResourceId) {
        this.blurColorResourceId = colorResourceId;
    }

    public final long getAnimateTimer() {
        return this.animateTimer;
    }

    public final void setAnimateTimer(long j) {
        this.animateTimer = j;
    }

    public final int getFocusMargin() {
        return this.focusMargin;
    }

    public final void setFocusMargin(int focusMargin2) {
        this.focusMargin = focusMargin2;
    }

    /**
     * Copies the six fields into the params in the constructor's order; a null onClicked is passed
     * through as it is.
     */
    public final TooltipParams.AnimatedBlurredTooltipParams build() {
        TooltipTutorial tooltipTutorial = this.tutorial;
        TargetViewShape targetViewShape = this.shape;
        Function2<? super Boolean, ? super Boolean, Unit> function2 = this.onClicked;
        int i = this.blurColorResourceId;
        long j = this.animateTimer;
        int i2 = this.focusMargin;
        return new TooltipParams.AnimatedBlurredTooltipParams(tooltipTutorial, targetViewShape, function2, i, j, i2);
    }


    public static final class FullTooltipBuilderCompanion {
        public FullTooltipBuilderCompanion() {
        }

        public FullTooltipBuilderCompanion(DefaultConstructorMarker marker) {
            this();
        }


        public final TooltipParams.AnimatedBlurredTooltipParams invoke(Function1<? super FullTooltipBuilder, Unit> function1) {
            Intrinsics.checkNotNullParameter(function1, "block");
            FullTooltipBuilder fullTooltipBuilder = new FullTooltipBuilder();
            function1.invoke(fullTooltipBuilder);
            return fullTooltipBuilder.build();
        }
    }
}
