/*
 * Builds the collapsed RemoteViews of a push notification with title, single-line body, large icon
 * and up to three action buttons. Setters store values and update the view when one exists;
 * remoteViewsBuilder then writes every part from the stored fields, placing the icon and text
 * gravity by the body's direction. A null context leaves no view, so the methods that touch it log
 * and return instead.
 */
package com.lorredex.push.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RemoteViews;

import com.lorredex.push.AdpPushClient;

import androidx.core.app.NotificationCompat;

import app.push.core.ViewIds;
import app.push.core.Layouts;
import app.push.core.TextDirection;
import app.push.core.PushEvent;

import java.util.ArrayList;
import java.util.Collections;

public final class SimpleNotificationBuilder {

	/**
	 * Shown on the left for a left-to-right body, on the right otherwise.
	 */
	public Bitmap largeIcon;

	public CharSequence title;
	public CharSequence body;
	public ArrayList<NotificationCompat.Action> actions;
	/**
	 * Tint handed to each generated action button; white by default.
	 */
	public int color = Color.WHITE;
	/**
	 * True sets END gravity on the actions row.
	 */
	public boolean showActionRtl = false;
	/**
	 * True builds the buttons from a reversed copy of the actions.
	 */
	public boolean alignActionsRtl = false;

	/**
	 * Null when built without a context; unlike the big-text builder's view, never replaced after
	 * construction.
	 */
	public RemoteViews collapsedView;
	public Context context;

	public SimpleNotificationBuilder(Context context) {
		this.context = context;
		if (context != null)
			collapsedView = new RemoteViews(context.getPackageName(), Layouts.simple_notification);
		else
			Log.e(AdpPushClient.TAG, "Builder: context is null");
	}

	/**
	 * Pads the parent layout by 10 dp rounded to pixels on three sides, none at the bottom:
	 * density 1.5 gives (int)(15 + 0.5) = 15 px. Skipped below API 16.
	 */
	public final void provideFullscreenAlign() {
		if (collapsedView == null) {
			Log.e(AdpPushClient.TAG, "remoteViewsBuilder: mCollapseView is null");
			return;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			int padding = (int) ((10 * context.getResources().getDisplayMetrics().density) + 0.5f);
			collapsedView.setViewPadding(ViewIds.parentLayout, padding, padding, padding, 0);
		}
	}

	public final RemoteViews remoteViewsBuilder() {
		if (collapsedView == null) {
			Log.e(AdpPushClient.TAG, "remoteViewsBuilder: mCollapseView is null");
			return null;
		}
		// Only the body decides direction; with no body, left to right is assumed.
		boolean isLTR = getBody() == null || TextDirection.isLTR(getBody().toString());

		if (isLTR)
			collapsedView.setInt(ViewIds.titleAndBodyLayout, "setGravity", Gravity.START);
		else
			collapsedView.setInt(ViewIds.titleAndBodyLayout, "setGravity", Gravity.END);

		/************** title and body *****************/
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
			// Extra padding only on API 23 and below.
			provideFullscreenAlign();
		}
		if (getBody() == null) {
			collapsedView.setViewVisibility(ViewIds.bodyTextView, View.GONE);
		} else {
			// Writes the flattened body stored by setBody, replacing the raw text that setBody put
			// on the view.
			collapsedView.setTextViewText(ViewIds.bodyTextView, getBody());
		}

		// Blank or null titles are hidden and the body gets the same 10 dp top padding.
		if (getTitle() == null || getTitle().toString().trim().length() == 0) {
			collapsedView.setViewVisibility(ViewIds.titleTextView, View.GONE);
			int finalPadding = (int) ((10 * context.getResources().getDisplayMetrics().density) + 0.5f);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
				collapsedView.setViewPadding(ViewIds.bodyTextView, 0, finalPadding, 0, 0);
		} else {
			collapsedView.setTextViewText(ViewIds.titleTextView, getTitle());
		}

		/************** largeIcon and body ***************/
		collapsedView.setViewVisibility(ViewIds.leftLargeIconImageView, View.GONE);
		// Both slots are hidden first, so at most one icon shows.
		collapsedView.setViewVisibility(ViewIds.rightLargeIconImageView, View.GONE);
		if (getLargeIcon() != null) {
			if (isLTR) {
				collapsedView.setImageViewBitmap(ViewIds.leftLargeIconImageView, getLargeIcon());
				collapsedView.setViewVisibility(ViewIds.leftLargeIconImageView, View.VISIBLE);
			} else {
				collapsedView.setImageViewBitmap(ViewIds.rightLargeIconImageView, getLargeIcon());
				collapsedView.setViewVisibility(ViewIds.rightLargeIconImageView, View.VISIBLE);
			}
		}

		/*************** actions ****************/
		if (isShowActionRtl())
			collapsedView.setInt(ViewIds.actionsLayout, "setGravity", Gravity.END);
		else
			collapsedView.setInt(ViewIds.actionsLayout, "setGravity", Gravity.START);

		// No actions means the whole row is hidden.
		if (actions == null || actions.isEmpty()) {
			collapsedView.setViewVisibility(ViewIds.actionsLayout, View.GONE);
		} else {

			ArrayList<NotificationCompat.Action> actionList = new ArrayList<NotificationCompat.Action>(getActions());
			int actionsCount;
			// Reverses a copy, so the caller's list keeps its order.
			if (isAlignActionsRtl())
				Collections.reverse(actionList);
			// Caps the row at three buttons: six actions reversed give the sixth, fifth and
			// fourth.
			actionsCount = Math.min(actionList.size(), 3);

			for (int i = 0; i < actionsCount; i++) {
				collapsedView.addView(ViewIds.actionsLayout, PushEvent.generateActionButton(actionList.get(i), getColor(), context));
			}
		}

		return collapsedView;
	}

	public final Bitmap getLargeIcon() {
		return largeIcon;
	}

	/**
	 * Stores a non-null icon without touching the view, since the side is chosen at build time;
	 * null hides both slots.
	 */
	public final SimpleNotificationBuilder setLargeIcon(Bitmap largeIcon) {
		this.largeIcon = largeIcon;
		if (collapsedView == null) {
			Log.e(AdpPushClient.TAG, "setLargeIcon: mCollapseView is null");
			return this;
		}
		if (largeIcon == null) {
			collapsedView.setViewVisibility(ViewIds.leftLargeIconImageView, View.GONE);
			collapsedView.setViewVisibility(ViewIds.rightLargeIconImageView, View.GONE);
		}
		return this;
	}

	public final CharSequence getTitle() {
		return title;
	}

	/**
	 * Updates the view at once; the build step writes the title again and also hides blank ones.
	 */
	public final SimpleNotificationBuilder setTitle(CharSequence title) {
		this.title = title;

		if (collapsedView == null) {
			Log.e(AdpPushClient.TAG, "setTitle: mCollapseView is null");
			return this;
		}

		if (title != null) {
			collapsedView.setTextViewText(ViewIds.titleTextView, title);
		} else {
			collapsedView.setViewVisibility(ViewIds.titleTextView, View.GONE);
		}

		return this;
	}

	public final CharSequence getBody() {
		return body;
	}

	public final SimpleNotificationBuilder setBody(CharSequence mBody) {
		// the collapsed view shows the body on a single line
		this.body = mBody != null ? mBody.toString().replace(System.getProperty("line.separator"), " ") : null;

		if (collapsedView == null) {
			Log.e(AdpPushClient.TAG, "setBody: mCollapseView is null");
			return this;
		}

		// The view receives the raw body here; the build step later writes the stored text, in
		// which each line separator became a space, so two lines 'Hi' and 'there' become 'Hi
		// there'.
		if (mBody != null) {
			collapsedView.setTextViewText(ViewIds.bodyTextView, mBody);
		} else {
			collapsedView.setViewVisibility(ViewIds.bodyTextView, View.GONE);
		}

		return this;
	}

	public final ArrayList<NotificationCompat.Action> getActions() {
		return actions;
	}

	/**
	 * Keeps the list itself. remoteViewsBuilder reverses only a copy of it.
	 */
	public final SimpleNotificationBuilder setActions(ArrayList<NotificationCompat.Action> actions) {
		this.actions = actions;
		return this;
	}

	public final int getColor() {
		return color;
	}

	/**
	 * Only read when action buttons are generated.
	 */
	public final SimpleNotificationBuilder setColor(int color) {
		this.color = color;
		return this;
	}

	public final boolean isShowActionRtl() {
		return showActionRtl;
	}

	public final SimpleNotificationBuilder setShowActionRtl(boolean showActionRtl) {
		this.showActionRtl = showActionRtl;
		return this;
	}

	public final boolean isAlignActionsRtl() {
		return alignActionsRtl;
	}

	public final SimpleNotificationBuilder setAlignActionsRtl(boolean alignActionsRtl) {
		this.alignActionsRtl = alignActionsRtl;
		return this;
	}

}
