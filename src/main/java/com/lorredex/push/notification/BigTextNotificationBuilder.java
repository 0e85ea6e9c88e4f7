/*
 * Builds the expanded RemoteViews of a push notification with title, body, optional big picture,
 * large icon and up to three action buttons. Setters store values and, when a view exists, update
 * it at once; remoteViewsBuilder then lays everything out from the stored fields, choosing the
 * no-picture layout when no image is set and mirroring icon and text gravity when the body reads
 * right to left. Without a context no view exists, and the methods that touch it log and return
 * instead.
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

public final class BigTextNotificationBuilder {

	/**
	 * Placed in the left slot for a left-to-right body and in the right slot otherwise.
	 */
	public Bitmap largeIcon;

	public CharSequence title;
	public CharSequence body;
	public Bitmap image;
	public ArrayList<NotificationCompat.Action> actions;
	/**
	 * Passed to PushEvent.generateActionButton for every button; white unless set.
	 */
	public int color = Color.WHITE;
	/**
	 * When true, the actions row gets END gravity instead of START.
	 */
	public boolean showActionRtl = false;
	/**
	 * When true, buttons are added from a reversed copy of the action list.
	 */
	public boolean alignActionsRtl = false;

	/**
	 * Stays null when the context was null; remoteViewsBuilder replaces it with the no-picture
	 * layout when no image is set.
	 */
	public RemoteViews expandedView;
	public Context context;

	public BigTextNotificationBuilder(Context context) {
		this.context = context;
		if (context != null)
			expandedView = new RemoteViews(context.getPackageName(), Layouts.big_text_notification);
		else
			Log.e(AdpPushClient.TAG, "Builder: context is null");
	}

	/**
	 * Pads the parent layout on left, top and right by what PushEvent.getSizeFromScreenDp gives
	 * for 10, with no bottom padding; skipped before API 16, where setViewPadding is unavailable.
	 */
	public final void provideFullscreenAlign() {
		if (expandedView == null) {
			Log.e(AdpPushClient.TAG, "remoteViewsBuilder: mExpandedView is null");
			return;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			int padding = PushEvent.getSizeFromScreenDp(10, context);
			expandedView.setViewPadding(ViewIds.parentLayout, padding, padding, padding, 0);
		}
	}

	public final RemoteViews remoteViewsBuilder() {
		if (expandedView == null) {
			Log.e(AdpPushClient.TAG, "remoteViewsBuilder: mExpandedView is null");
			return null;
		}

		// The new view starts without anything the setters applied to the old one; the steps below
		// write title, body, image, icon and actions from the fields.
		if (getImage() == null)
			expandedView = new RemoteViews(context.getPackageName(), Layouts.no_pic_big_text_notification);

		// Text direction comes from the body alone; a null body counts as left to right.
		boolean isLTR = getBody() == null || TextDirection.isLTR(getBody().toString());

		if (isLTR)
			expandedView.setInt(ViewIds.titleAndBodyLayout, "setGravity", Gravity.START);
		else
			expandedView.setInt(ViewIds.titleAndBodyLayout, "setGravity", Gravity.END);

		/************** title and body *****************/
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
			// Only API 23 and below get this extra padding.
			provideFullscreenAlign();
		}

		if (getBody() == null) {
			expandedView.setViewVisibility(ViewIds.bodyTextView, View.GONE);
		} else {
			expandedView.setTextViewText(ViewIds.bodyTextView, getBody());
		}

		// A null or whitespace-only title is hidden and the body gets 10 dp of top padding
		// instead; at density 2.0 that is (int)(20 + 0.5) = 20 px.
		if (getTitle() == null || getTitle().toString().trim().length() == 0) {
			expandedView.setViewVisibility(ViewIds.titleTextView, View.GONE);
			int finalPadding = (int) ((10 * context.getResources().getDisplayMetrics().density) + 0.5f);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
				expandedView.setViewPadding(ViewIds.bodyTextView, 0, finalPadding, 0, 0);
		} else {
			expandedView.setTextViewText(ViewIds.titleTextView, getTitle());
		}

		/******************* image ********************/
		if (getImage() == null) {
			expandedView.setViewVisibility(ViewIds.bigPictureImageView, View.GONE);
		} else {
			expandedView.setImageViewBitmap(ViewIds.bigPictureImageView, getImage());
		}

		/************** largeIcon and body ***************/
		expandedView.setViewVisibility(ViewIds.leftLargeIconImageView, View.GONE);
		// Both icon slots start hidden so at most one is shown.
		expandedView.setViewVisibility(ViewIds.rightLargeIconImageView, View.GONE);
		if (getLargeIcon() != null) {
			if (isLTR) {
				expandedView.setImageViewBitmap(ViewIds.leftLargeIconImageView, getLargeIcon());
				expandedView.setViewVisibility(ViewIds.leftLargeIconImageView, View.VISIBLE);
			} else {
				expandedView.setImageViewBitmap(ViewIds.rightLargeIconImageView, getLargeIcon());
				expandedView.setViewVisibility(ViewIds.rightLargeIconImageView, View.VISIBLE);
			}
		}

		/*************** actions ****************/
		if (isShowActionRtl())
			expandedView.setInt(ViewIds.actionsLayout, "setGravity", Gravity.END);
		else
			expandedView.setInt(ViewIds.actionsLayout, "setGravity", Gravity.START);

		// A null or empty list hides the whole actions row.
		if (actions == null || actions.isEmpty()) {
			expandedView.setViewVisibility(ViewIds.actionsLayout, View.GONE);
		} else {

			ArrayList<NotificationCompat.Action> actionList = new ArrayList<NotificationCompat.Action>(getActions());
			int actionsCount;
			// Reverses a copy, so the list given to setActions keeps its order.
			if (isAlignActionsRtl())
				Collections.reverse(actionList);
			// At most three buttons are added; with alignActionsRtl and five actions a to e, the
			// buttons are e, d, c.
			actionsCount = Math.min(actionList.size(), 3);

			for (int i = 0; i < actionsCount; i++) {
				expandedView.addView(ViewIds.actionsLayout, PushEvent.generateActionButton(actionList.get(i), getColor(), context));
			}
		}

		// Returns the held view itself, so later setter calls change it too.
		return expandedView;
	}

	public final Bitmap getLargeIcon() {
		return largeIcon;
	}

	/**
	 * A non-null icon is only stored here, since its side depends on the body direction known at
	 * build time; null hides both slots now.
	 */
	public final BigTextNotificationBuilder setLargeIcon(Bitmap largeIcon) {
		this.largeIcon = largeIcon;
		if (expandedView == null) {
			Log.e(AdpPushClient.TAG, "setLargeIcon: mCollapseView is null");
			return this;
		}
		if (largeIcon == null) {
			expandedView.setViewVisibility(ViewIds.leftLargeIconImageView, View.GONE);
			expandedView.setViewVisibility(ViewIds.rightLargeIconImageView, View.GONE);
		}
		return this;
	}

	public final CharSequence getTitle() {
		return title;
	}

	/**
	 * Applies the title to the view at once; remoteViewsBuilder later also hides a whitespace-only
	 * title.
	 */
	public final BigTextNotificationBuilder setTitle(CharSequence title) {
		this.title = title;

		if (expandedView == null) {
			Log.e(AdpPushClient.TAG, "setTitle: mExpandedView is null");
			return this;
		}

		if (title != null) {
			expandedView.setTextViewText(ViewIds.titleTextView, title);
			expandedView.setViewVisibility(ViewIds.titleTextView, View.VISIBLE);
		} else {
			expandedView.setViewVisibility(ViewIds.titleTextView, View.GONE);
		}

		return this;
	}

	public final CharSequence getBody() {
		return body;
	}

	/**
	 * Stores the body unchanged, line breaks included, and shows or hides the body text at once.
	 */
	public final BigTextNotificationBuilder setBody(CharSequence mBody) {
		this.body = mBody;

		if (expandedView == null) {
			Log.e(AdpPushClient.TAG, "setBody: mExpandedView is null");
			return this;
		}

		if (mBody != null) {
			expandedView.setTextViewText(ViewIds.bodyTextView, mBody);
			expandedView.setViewVisibility(ViewIds.bodyTextView, View.VISIBLE);
		} else {
			expandedView.setViewVisibility(ViewIds.bodyTextView, View.GONE);
		}

		return this;
	}

	public final Bitmap getImage() {
		return image;
	}

	/**
	 * Whether the image is null at build time also decides which layout remoteViewsBuilder uses.
	 */
	public final BigTextNotificationBuilder setImage(Bitmap image) {
		this.image = image;

		if (expandedView == null) {
			Log.e(AdpPushClient.TAG, "setImage: mExpandedView is null");
			return this;
		}

		if (image != null) {
			expandedView.setImageViewBitmap(ViewIds.bigPictureImageView, image);
			expandedView.setViewVisibility(ViewIds.bigPictureImageView, View.VISIBLE);
		} else {
			expandedView.setViewVisibility(ViewIds.bigPictureImageView, View.GONE);
		}

		return this;
	}

	public final ArrayList<NotificationCompat.Action> getActions() {
		return actions;
	}

	/**
	 * Keeps the list itself rather than a copy. remoteViewsBuilder reorders only a copy of it.
	 */
	public final BigTextNotificationBuilder setActions(ArrayList<NotificationCompat.Action> actions) {
		this.actions = actions;
		return this;
	}

	public final int getColor() {
		return color;
	}

	public final BigTextNotificationBuilder setColor(int color) {
		this.color = color;
		return this;
	}

	public final boolean isShowActionRtl() {
		return showActionRtl;
	}

	public final BigTextNotificationBuilder setShowActionRtl(boolean showActionRtl) {
		this.showActionRtl = showActionRtl;
		return this;
	}

	public final boolean isAlignActionsRtl() {
		return alignActionsRtl;
	}

	public final BigTextNotificationBuilder setAlignActionsRtl(boolean alignActionsRtl) {
		this.alignActionsRtl = alignActionsRtl;
		return this;
	}

}
