/*
 * Collects a tooltip's tutorial content, target shape and a click callback taking one Boolean,
 * then packs them into TooltipParams.NotBlurredTooltipParams. Callers normally go through
 * Companion.invoke, which creates a builder, lets the passed block set its fields, and calls build
 * once the block returns.
 */
package app.tooltip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompactTooltipBuilder {
    public static final CompactTooltipBuilderCompanion Companion = new CompactTooltipBuilderCompanion(null);

    /**
     * Starts with a tutorial built from an unconfigured TooltipOptionsBuilder, so build() has a
     * tutorial even when tutorial() is never called.
     */
    public TooltipTutorial tutorial = new TooltipOptionsBuilder().build();

    public TargetViewShape shape = new TargetViewShape.Rectangle(0);

    public Function1<? super Boolean, Unit> onClicked;


    /**
     * Replaces the whole tutorial with one built from a fresh TooltipOptionsBuilder that block
     * configures; settings from an earlier tutorial() call are not carried over.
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


    /**
     * onClicked is passed on as it is and stays null unless it was set.
     */
    public final TooltipParams.NotBlurredTooltipParams build() {
        return new TooltipParams.NotBlurredTooltipParams(this.tutorial, this.shape, this.onClicked);
    }


    public static final class CompactTooltipBuilderCompanion {
        public CompactTooltipBuilderCompanion() {
        }

        public CompactTooltipBuilderCompanion(DefaultConstructorMarker marker) {
            this();
        }


        public final TooltipParams.NotBlurredTooltipParams invoke(Function1<? super CompactTooltipBuilder, Unit> function1) {
            Intrinsics.checkNotNullParameter(function1, "block");
            CompactTooltipBuilder compactTooltipBuilder = new CompactTooltipBuilder();
            function1.invoke(compactTooltipBuilder);
            return compactTooltipBuilder.build();
        }
    }
}
