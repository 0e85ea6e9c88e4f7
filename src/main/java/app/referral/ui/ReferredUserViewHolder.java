/*
 * Base row holder for referred-user lists. Subclasses fill their item view from a ReferredUser in
 * bindView and receive a callback that takes a String.
 */
package app.referral.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import taxi.tap30.passenger.domain.entity.ReferredUser;

public abstract class ReferredUserViewHolder extends RecyclerView.ViewHolder {
    public ReferredUserViewHolder(View itemView)
    {
        super(itemView);
    }

    public abstract void bindView(ReferredUser referredUser, Function1<? super String, Unit> itemClickListener);
}
