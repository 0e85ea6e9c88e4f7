/*
 * Each of the nine constants mirrors the R.id field of the same name, so code in this package
 * reaches the notification views through one class. A view id renamed in the layouts must be
 * renamed here too.
 */
package app.push.core;

import taxi.tap30.passenger.play.R;

/** The view ids of the SDK's notification layouts. */
public final class ViewIds {
    public static final int actionButton = R.id.actionButton;
    public static final int actionsLayout = R.id.actionsLayout;
    public static final int bigPictureImageView = R.id.bigPictureImageView;
    public static final int bodyTextView = R.id.bodyTextView;
    public static final int leftLargeIconImageView = R.id.leftLargeIconImageView;
    public static final int parentLayout = R.id.parentLayout;
    public static final int rightLargeIconImageView = R.id.rightLargeIconImageView;
    public static final int titleAndBodyLayout = R.id.titleAndBodyLayout;
    public static final int titleTextView = R.id.titleTextView;
}
