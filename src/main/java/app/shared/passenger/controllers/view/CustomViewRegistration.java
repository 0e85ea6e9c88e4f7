package app.shared.passenger.controllers.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Names the layout a SimpleLayout inflates and the CreditViewStyleable field its attributes come from. */
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomViewRegistration {
    String attrName() default "";

    int layout();
}
