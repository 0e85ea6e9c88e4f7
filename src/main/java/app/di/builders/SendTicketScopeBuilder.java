/*
 * Describes the SEND_TICKET scope under FAQ_QUESTION and builds a SendTicketComponent from a
 * FaqQuestionComponent. Each getParentComponentBuilder call makes a new FaqQuestionScopeBuilder,
 * which in turn names ROOT. The chain is SEND_TICKET, then FAQ_QUESTION, then ROOT.
 */
package app.di.builders;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.arch.component.ScopedComponentProvider;
import app.di.components.feature.FaqQuestionComponent;
import app.di.components.feature.SendTicketComponent;
import app.navigation.screen.Screen;

public final class SendTicketScopeBuilder extends ScopedComponentProvider<SendTicketComponent, FaqQuestionComponent> {
    public SendTicketScopeBuilder(Context context) {
        super(context);
        // The check follows super(context), so a null context reaches the superclass constructor
        // before this NullPointerException is thrown.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public Screen scope() {
        return Screen.SEND_TICKET;
    }

    @Override
    public Screen parentScope() {
        return Screen.FAQ_QUESTION;
    }

    @Override
    public SendTicketComponent createComponent(FaqQuestionComponent parentComponent) {
        // A null parent is rejected here, before sendTicketComponent() is called.
        Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
        SendTicketComponent component = parentComponent.sendTicketComponent().build();
        // If build() returns null, this throws right away naming the expression, so callers never
        // receive a null component.
        Intrinsics.checkNotNullExpressionValue(component, "parentComponent.sendTicketComponent().build()");
        return component;
    }

    @Override
    public ScopedComponentProvider<FaqQuestionComponent, ?> getParentComponentBuilder() {
        return new FaqQuestionScopeBuilder(getContext());
    }
}
