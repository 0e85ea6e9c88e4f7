/*
 * Binds ButterKnife-annotated fields to the item view during construction; subclass field
 * initializers run later and would overwrite those bindings.
 */
package app.referral.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import kotlin.jvm.internal.Intrinsics;

public class ButterKnifeViewHolder extends RecyclerView.ViewHolder {
    public ButterKnifeViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        ButterKnife.bind(this,view);
    }
}
