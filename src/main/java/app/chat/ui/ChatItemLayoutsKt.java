/*
 * Describes each chat list row type as an AdapterItemLayout: every factory pairs an item class
 * with a layout resource and a bind function that fills the row's views from the item, using a
 * timestamp formatter supplied by the caller. toAdapterItems turns domain messages into those item
 * classes, choosing one by message type, originator and body, and each class it can produce has a
 * factory here. The bubble binders for remote, self and unsent rows pass their position to
 * previousItemProvider and shape the card's top corner from the message in the item it returns.
 * Text rows share bindMessageText, and card rows share applyLegacyCardStyle.
 */
package app.chat.ui;

import android.content.res.Resources;
import android.os.Build;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import app.chat.R;
import app.resources.ResourceIds;
import app.chat.model.ChatMessage;
import app.chat.model.ChatMessage.LocalMessage;
import app.chat.model.ChatMessage.RemoteMessage;
import app.chat.model.ChatMessage.StatusUpdateMessage;
import app.chat.model.MessageContent;
import app.chat.model.SuggestedReply;
import app.chat.core.util.EmojiChecker;
import app.list.AdapterItemLayout;
import app.ui.AndroidUtilsKtKt;

import taxi.tapsi.chat.domain.Originator;

public final class ChatItemLayoutsKt {

    /**
     * Makes MaterialCardViews compatible with Android API < 21.
     */
    public static final void applyLegacyCardStyle(MaterialCardView materialCardView) {
        // On API 21 and later the card is left as it is; below that, elevation is zeroed, compat
        // padding is switched on and corner-overlap prevention is turned off.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            materialCardView.setMaxCardElevation(0.0F);
            materialCardView.setCardElevation(0.0F);
            materialCardView.setUseCompatPadding(true);
            materialCardView.setPreventCornerOverlap(false);
        }
    }

    /**
     * Sets the text, sizes it by emoji count and makes the whole view open link when one is given.
     * Size and listener are set in every branch, so a view bound again never keeps the size or
     * listener of an earlier message.
     */
    public static final void bindMessageText(TextView textView, String text, String link) {
        textView.setText(text);
        EmojiChecker emojiChecker = EmojiChecker.INSTANCE;
        // Messages made of only one or two emojis are shown larger
        if (emojiChecker.isSingleEmoji(text)) {
            textView.setTextSize(48.0F);
        } else if (emojiChecker.isDoubleEmoji(text)) {
            textView.setTextSize(32.0F);
        } else {
            textView.setTextSize(14.0F);
        }
        // With a link, a tap anywhere on the text opens it with the view's context; with null, any
        // listener from an earlier bind is removed.
        if (link != null) {
            textView.setOnClickListener(view -> AndroidUtilsKtKt.openUrl(textView.getContext(), link));
        } else {
            textView.setOnClickListener(null);
        }
        textView.setLinksClickable(true);
        textView.setAutoLinkMask(Linkify.WEB_URLS);
    }

    /**
     * Binds status updates with an image body: the image view is filled by chatImageLoader with
     * the body's URL, and a tap opens the body's optional link. Other bodies leave the image view
     * and its listener untouched and only set the time; toAdapterItems builds this item only for
     * Image bodies.
     */
    public static final AdapterItemLayout<ImageChatMessageBubbleItem> imageChatMessageItemLayout(
            Function1<? super Long, String> chatTimestampFormatter,
            Function2<? super ImageView, ? super String, Unit> chatImageLoader) {
        Function3<View, ImageChatMessageBubbleItem, Integer, Unit> bind = (itemView, data, position) -> {
            StatusUpdateMessage chatMessage = data.getChatMessage();

            TextView timeTextView = (TextView) itemView.findViewById(ResourceIds.chatMessageTime);
            ImageView imageView = (ImageView) itemView.findViewById(ResourceIds.chatMessageImage);

            MessageContent chatMessageBody = chatMessage.getBody();
            if (chatMessageBody instanceof MessageContent.Image) {
                MessageContent.Image imageBody = (MessageContent.Image) chatMessageBody;
                chatImageLoader.invoke(imageView, imageBody.getUrl());

                String link = imageBody.getLink();
                if (link != null) {
                    // The listener opens the link with the row view's context, not the image
                    // view's.
                    imageView.setOnClickListener(new ImageLinkClickListener(link, itemView, imageView));
                } else {
                    imageView.setOnClickListener(null);
                }
            }

            timeTextView.setText(chatTimestampFormatter.invoke(chatMessage.getCreatedAt()));
            return Unit.INSTANCE;
        };
        // The third argument is a (view, item) lambda that does nothing, so all per-row work
        // happens in bind; every factory here follows the same pattern.
        return new AdapterItemLayout<>(Reflection.getOrCreateKotlinClass(ImageChatMessageBubbleItem.class),
                R.layout.item_chat_message_image, (view, item) -> Unit.INSTANCE, bind);
    }

    /**
     * Binds incoming bubbles, which toAdapterItems builds for User and Other originators. The card
     * is fully rounded except a half-rounded bottom-left and a top-left that depends on the row
     * above.
     */
    public static final AdapterItemLayout<RemoteChatMessageBubbleItem> remoteChatMessageItemLayout(
            Function1<? super Long, String> chatTimestampFormatter,
            Function1<? super Integer, ? extends ChatListItem> previousItemProvider) {
        Function3<View, RemoteChatMessageBubbleItem, Integer, Unit> bind = (itemView, data, position) -> {
            RemoteMessage chatMessage = data.getChatMessage();

            // The provider gets this row's position; only a ChatBubbleItem result supplies a
            // previous message, and any other result, null included, leaves it null.
            ChatListItem previousItem = previousItemProvider.invoke(position);
            ChatMessage previousMessage = null;
            ChatBubbleItem previousBubble = previousItem instanceof ChatBubbleItem ? (ChatBubbleItem) previousItem : null;
            if (previousBubble != null) {
                previousMessage = previousBubble.getChatMessage();
            }
            // The top corner is only half rounded when the bubble above is also from the other side
            boolean isAboveItemMessageFirstItem = !(previousMessage instanceof RemoteMessage
                    && !(((RemoteMessage) previousMessage).getOriginator() instanceof Originator.Self));

            TextView titleTextView = (TextView) itemView.findViewById(ResourceIds.chatMessageTitle);
            TextView timeTextView = (TextView) itemView.findViewById(ResourceIds.chatMessageTime);
            ImageView seenImageView = (ImageView) itemView.findViewById(ResourceIds.chatMessageSeenImage);
            MaterialCardView remoteMessageCard = (MaterialCardView) itemView.findViewById(ResourceIds.remoteMessageCard);

            // Building from the card's current model keeps its other shape settings; all corners
            // start fully rounded, then bottom-left and top-left override them. For example, a
            // User or Other message above makes the flag false and the top-left half rounded,
            // while no bubble above, a local message or a Self message makes it true and fully
            // rounded.
            ShapeAppearanceModel.Builder shapeBuilder = remoteMessageCard.getShapeAppearanceModel().toBuilder();
            Resources resources = itemView.getResources();
            remoteMessageCard.setShapeAppearanceModel(shapeBuilder
                    .setAllCornerSizes(resources.getDimensionPixelSize(R.dimen.chat_corner_radius_fully_rounded))
                    .setBottomLeftCornerSize(resources.getDimensionPixelSize(R.dimen.chat_corner_radius_half_rounded))
                    .setTopLeftCornerSize(isAboveItemMessageFirstItem
                            ? resources.getDimensionPixelSize(R.dimen.chat_corner_radius_fully_rounded)
                            : resources.getDimensionPixelSize(R.dimen.chat_corner_radius_half_rounded))
                    .build());

            // Called on every bind; it only changes the card below API 21.
            applyLegacyCardStyle(remoteMessageCard);

            MessageContent chatMessageBody = chatMessage.getBody();
            // Only Text bodies set the title; any other body keeps the text the view already had.
            if (chatMessageBody instanceof MessageContent.Text) {
                MessageContent.Text textBody = (MessageContent.Text) chatMessageBody;
                bindMessageText(titleTextView, textBody.getContent(), textBody.getLink());
            }
            timeTextView.setText(chatTimestampFormatter.invoke(chatMessage.getCreatedAt()));
            return Unit.INSTANCE;
        };
        return new AdapterItemLayout<>(Reflection.getOrCreateKotlinClass(RemoteChatMessageBubbleItem.class),
                R.layout.item_chat_message_remote, (view, item) -> Unit.INSTANCE, bind);
    }

    /**
     * Binds the RemoteMessage rows whose originator is Self, as toAdapterItems builds them. The
     * card uses the local layout, with a half-rounded bottom-right and a top-right that depends on
     * the row above.
     */
    public static final AdapterItemLayout<SelfChatMessageBubbleItem> selfChatMessageItemLayout(
            Function1<? super Long, String> chatTimestampFormatter,
            Function1<? super Integer, ? extends ChatListItem> previousItemProvider) {
        Function3<View, SelfChatMessageBubbleItem, Integer, Unit> bind = (itemView, data, position) -> {
            ChatMessage chatMessage = data.getChatMessage();

            TextView titleTextView = (TextView) itemView.findViewById(ResourceIds.chatMessageTitle);
            TextView timeTextView = (TextView) itemView.findViewById(ResourceIds.chatMessageTime);
            View retryButton = itemView.findViewById(ResourceIds.chatMessageRetryButton);
            View retryImageView = itemView.findViewById(ResourceIds.chatMessageRetryImage);
            View unSeenImageView = itemView.findViewById(ResourceIds.chatMessageUnSeenImage);
            ImageView seenImageView = (ImageView) itemView.findViewById(ResourceIds.chatMessageSeenImage);
            MaterialCardView localMessageCard = (MaterialCardView) itemView.findViewById(ResourceIds.localMessageCard);

            MessageContent chatMessageBody = chatMessage.getBody();
            if (chatMessageBody instanceof MessageContent.Text) {
                MessageContent.Text textBody = (MessageContent.Text) chatMessageBody;
                bindMessageText(titleTextView, textBody.getContent(), textBody.getLink());
            }
            timeTextView.setText(chatTimestampFormatter.invoke(chatMessage.getCreatedAt()));

            // Example: a User or Other message above gives true and a fully rounded top-right;
            // another Self message, a LocalMessage, a status update or no bubble at all gives
            // false and a half-rounded corner.
            ChatListItem previousItem = previousItemProvider.invoke(position);
            ChatMessage previousMessage = null;
            ChatBubbleItem previousBubble = previousItem instanceof ChatBubbleItem ? (ChatBubbleItem) previousItem : null;
            if (previousBubble != null) {
                previousMessage = previousBubble.getChatMessage();
            }
            // The top corner is fully rounded only when the bubble above is from the other side
            boolean isAboveItemMessageFirstItem = !(previousMessage instanceof LocalMessage)
                    && previousMessage instanceof RemoteMessage
                    && !(((RemoteMessage) previousMessage).getOriginator() instanceof Originator.Self);

            ShapeAppearanceModel.Builder shapeBuilder = localMessageCard.getShapeAppearanceModel().toBuilder();
            Resources resources = itemView.getResources();
            localMessageCard.setShapeAppearanceModel(shapeBuilder
                    .setAllCornerSizes(resources.getDimensionPixelSize(R.dimen.chat_corner_radius_fully_rounded))
                    .setBottomRightCornerSize(resources.getDimensionPixelSize(R.dimen.chat_corner_radius_half_rounded))
                    .setTopRightCornerSize(isAboveItemMessageFirstItem
                            ? resources.getDimensionPixelSize(R.dimen.chat_corner_radius_fully_rounded)
                            : resources.getDimensionPixelSize(R.dimen.chat_corner_radius_half_rounded))
                    .build());

            applyLegacyCardStyle(localMessageCard);

            // Self rows have no retry state, so retry views are always hidden and the time always
            // shown, replacing anything the unsent binder may have set on the same layout.
            retryButton.setVisibility(View.GONE);
            retryImageView.setVisibility(View.GONE);

            // Exactly one of the unseen and seen marks is visible, chosen by isSeen.
            unSeenImageView.setVisibility(!chatMessage.isSeen() ? View.VISIBLE : View.GONE);
            seenImageView.setVisibility(chatMessage.isSeen() ? View.VISIBLE : View.GONE);

            timeTextView.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        };
        return new AdapterItemLayout<>(Reflection.getOrCreateKotlinClass(SelfChatMessageBubbleItem.class),
                R.layout.item_chat_message_local, (view, item) -> Unit.INSTANCE, bind);
    }

    /**
     * Binds text status updates; it sets only title and time, and a body that is not Text leaves
     * the title unchanged.
     */
    public static final AdapterItemLayout<StatusChatMessageBubbleItem> statusChatMessageItemLayout(
            Function1<? super Long, String> chatTimestampFormatter) {
        Function3<View, StatusChatMessageBubbleItem, Integer, Unit> bind = (itemView, data, position) -> {
            StatusUpdateMessage chatMessage = data.getChatMessage();

            TextView titleTextView = (TextView) itemView.findViewById(ResourceIds.chatMessageTitle);
            TextView timeTextView = (TextView) itemView.findViewById(ResourceIds.chatMessageTime);
            ImageView seenImageView = (ImageView) itemView.findViewById(ResourceIds.chatMessageSeenImage);

            MessageContent messageBody = chatMessage.getBody();
            if (messageBody instanceof MessageContent.Text) {
                MessageContent.Text textBody = (MessageContent.Text) messageBody;
                bindMessageText(titleTextView, textBody.getContent(), textBody.getLink());
            }
            timeTextView.setText(chatTimestampFormatter.invoke(chatMessage.getCreatedAt()));
            return Unit.INSTANCE;
        };
        return new AdapterItemLayout<>(Reflection.getOrCreateKotlinClass(StatusChatMessageBubbleItem.class),
                R.layout.item_chat_message_status, (view, item) -> Unit.INSTANCE, bind);
    }

    /**
     * Binds a suggested-reply chip; a tap passes the reply bound at that moment to onSelected, and
     * each bind replaces the listener.
     */
    public static final AdapterItemLayout<SuggestedReply> suggestedReplyItemLayout(
            Function1<? super SuggestedReply, Unit> onSelected) {
        Function3<View, SuggestedReply, Integer, Unit> bind = (itemView, suggestedReply, position) -> {
            TextView titleTextView = (TextView) itemView.findViewById(ResourceIds.suggestedReplyTitle);
            MaterialCardView buttonView = (MaterialCardView) itemView.findViewById(ResourceIds.suggestedReplyButton);

            applyLegacyCardStyle(buttonView);

            titleTextView.setText(suggestedReply.getContent());
            buttonView.setOnClickListener(view -> onSelected.invoke(suggestedReply));
            return Unit.INSTANCE;
        };
        return new AdapterItemLayout<>(Reflection.getOrCreateKotlinClass(SuggestedReply.class),
                R.layout.item_chat_message_suggested_reply, (view, item) -> Unit.INSTANCE, bind);
    }

    /**
     * Maps each message to one row item, keeping order and count: LocalMessage to unsent,
     * RemoteMessage by originator (User or Other to remote, Self to self) and StatusUpdateMessage
     * by body (Text to status, Image to image). Any other message or body type, or a null element,
     * which fails every instanceof, throws NoWhenBranchMatchedException; an empty list gives an
     * empty list.
     */
    public static final List<ChatListItem> toAdapterItems(List<? extends ChatMessage> messages) {
        // A List is a Collection, so the capacity is the input's size; the default of 10 applies
        // only to non-collections.
        List<ChatListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (ChatMessage message : messages) {
            ChatListItem item;
            if (message instanceof LocalMessage) {
                item = new UnsentChatMessageBubbleItem((LocalMessage) message);
            } else if (message instanceof RemoteMessage) {
                RemoteMessage remoteMessage = (RemoteMessage) message;
                Originator originator = remoteMessage.getOriginator();
                if (originator instanceof Originator.User) {
                    item = new RemoteChatMessageBubbleItem(remoteMessage);
                } else if (originator instanceof Originator.Other) {
                    item = new RemoteChatMessageBubbleItem(remoteMessage);
                } else {
                    if (!(originator instanceof Originator.Self)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    item = new SelfChatMessageBubbleItem(message);
                }
            } else {
                if (!(message instanceof StatusUpdateMessage)) {
                    throw new NoWhenBranchMatchedException();
                }
                MessageContent body = message.getBody();
                if (body instanceof MessageContent.Text) {
                    item = new StatusChatMessageBubbleItem((StatusUpdateMessage) message);
                } else {
                    if (!(body instanceof MessageContent.Image)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    item = new ImageChatMessageBubbleItem((StatusUpdateMessage) message);
                }
            }
            items.add(item);
        }
        return items;
    }

    /**
     * Binds LocalMessage rows, which may be in an error state with a retry action. Visibility is
     * set in order: seen marks from isSeen first, then an error overrides them, and a retry click
     * passes this message to onRetryClicked.
     */
    public static final AdapterItemLayout<UnsentChatMessageBubbleItem> unsentChatMessageItemLayout(
            Function1<? super Long, String> chatTimestampFormatter,
            Function1<? super LocalMessage, Unit> onRetryClicked,
            Function1<? super Integer, ? extends ChatListItem> previousItemProvider) {
        Function3<View, UnsentChatMessageBubbleItem, Integer, Unit> bind = (itemView, data, position) -> {
            LocalMessage chatMessage = data.getChatMessage();

            TextView titleTextView = (TextView) itemView.findViewById(ResourceIds.chatMessageTitle);
            TextView timeTextView = (TextView) itemView.findViewById(ResourceIds.chatMessageTime);
            View retryButton = itemView.findViewById(ResourceIds.chatMessageRetryButton);
            View retryImageView = itemView.findViewById(ResourceIds.chatMessageRetryImage);
            View unSeenImageView = itemView.findViewById(ResourceIds.chatMessageUnSeenImage);
            ImageView seenImageView = (ImageView) itemView.findViewById(ResourceIds.chatMessageSeenImage);
            MaterialCardView localMessageCard = (MaterialCardView) itemView.findViewById(ResourceIds.localMessageCard);

            applyLegacyCardStyle(localMessageCard);

            bindMessageText(titleTextView, chatMessage.getBody().getContent(), chatMessage.getBody().getLink());
            timeTextView.setText(chatTimestampFormatter.invoke(chatMessage.getCreatedAt()));

            // Same rule as the self layout: only a User or Other message above gives a fully
            // rounded top-right.
            ChatListItem previousItem = previousItemProvider.invoke(position);
            ChatMessage previousMessage = null;
            ChatBubbleItem previousBubble = previousItem instanceof ChatBubbleItem ? (ChatBubbleItem) previousItem : null;
            if (previousBubble != null) {
                previousMessage = previousBubble.getChatMessage();
            }
            // The top corner is fully rounded only when the bubble above is from the other side
            boolean isAboveItemMessageFirstItem = !(previousMessage instanceof LocalMessage)
                    && previousMessage instanceof RemoteMessage
                    && !(((RemoteMessage) previousMessage).getOriginator() instanceof Originator.Self);

            ShapeAppearanceModel.Builder shapeBuilder = localMessageCard.getShapeAppearanceModel().toBuilder();
            Resources resources = itemView.getResources();
            localMessageCard.setShapeAppearanceModel(shapeBuilder
                    .setAllCornerSizes(resources.getDimensionPixelSize(R.dimen.chat_corner_radius_fully_rounded))
                    .setBottomRightCornerSize(resources.getDimensionPixelSize(R.dimen.chat_corner_radius_half_rounded))
                    .setTopRightCornerSize(isAboveItemMessageFirstItem
                            ? resources.getDimensionPixelSize(R.dimen.chat_corner_radius_fully_rounded)
                            : resources.getDimensionPixelSize(R.dimen.chat_corner_radius_half_rounded))
                    .build());

            // Set before the error check, which may hide both marks again.
            unSeenImageView.setVisibility(chatMessage.isSeen() ? View.GONE : View.VISIBLE);
            seenImageView.setVisibility(chatMessage.isSeen() ? View.VISIBLE : View.GONE);

            // Example: an errored message shows only the retry button and icon, with both marks
            // and the time hidden, even when isSeen is true.
            if (chatMessage.isError()) {
                retryButton.setVisibility(View.VISIBLE);
                retryButton.setOnClickListener(view -> onRetryClicked.invoke(chatMessage));
                retryImageView.setVisibility(View.VISIBLE);
                unSeenImageView.setVisibility(View.GONE);
                seenImageView.setVisibility(View.GONE);
                timeTextView.setVisibility(View.GONE);
            } else if (!chatMessage.isSent()) {
                retryButton.setVisibility(View.GONE);
                retryImageView.setVisibility(View.GONE);
                timeTextView.setVisibility(View.VISIBLE);
            } else {
                retryButton.setVisibility(View.GONE);
                retryImageView.setVisibility(View.GONE);
                timeTextView.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        };
        // Shares item_chat_message_local with the self layout, so each of the two binders sets
        // every visibility it relies on.
        return new AdapterItemLayout<>(Reflection.getOrCreateKotlinClass(UnsentChatMessageBubbleItem.class),
                R.layout.item_chat_message_local, (view, item) -> Unit.INSTANCE, bind);
    }
}
