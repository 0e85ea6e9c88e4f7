/*
 * Opens a fixed link when clicked, using the context of the row view given at construction; the
 * ImageView argument is not stored.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ImageView;

import app.ui.AndroidUtilsKtKt;

public final class ImageLinkClickListener implements View.OnClickListener {
    public final String link;
    public final View itemView;

    @Override
    public final void onClick(View view) {
        AndroidUtilsKtKt.openUrl(itemView.getContext(), link);
    }

    public ImageLinkClickListener(String link, View itemView, ImageView imageView) {
        this.link = link;
        this.itemView = itemView;
    }
}
