/*
 * Builds the app's notifications for ride status, price changes, ride suggestions, show-up time
 * reductions, hearing-impaired drivers, location sharing, end-of-ride questions, logo messages and
 * news. Every show and update method creates a Tap30NotificationBuilder with an id, title, text
 * and optional action builder, sets its properties inside apply, and then calls build. The custom
 * layouts are filled through RemoteViews. Driver-dependent layouts come from RideNotificationViews
 * for the expanded view and RideNotificationViewsLegacy for the collapsed one. The only mutable
 * state is the last ride notification, which showNotificationForRide caches, and the counter that
 * gives each news notification its own id.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.common.base.notificationManager
import app.navigation.RideStatusTitleKt
import app.notification.NotificationHandler.NotificationChannel
import taxi.tap30.api.PriceChangeData
import taxi.tap30.api.RideSuggestionData
import taxi.tap30.api.ShowUpTimeReductionDto
import taxi.tap30.api.SmartLocationDto
import taxi.tap30.api.SmartLocationTypeDto
import taxi.tap30.passenger.domain.entity.DriverPlateNumber
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.domain.entity.RideStatus.CANCELED
import taxi.tap30.passenger.domain.entity.RideStatus.DRIVER_ARRIVED
import taxi.tap30.passenger.domain.entity.RideStatus.DRIVER_ASSIGNED
import taxi.tap30.passenger.domain.entity.RideStatus.DRIVER_NOT_FOUND
import taxi.tap30.passenger.domain.entity.RideStatus.FINDING_DRIVER
import taxi.tap30.passenger.domain.entity.RideStatus.FINISHED
import taxi.tap30.passenger.domain.entity.RideStatus.ON_BOARD
import taxi.tap30.passenger.feature.ride.question.RideQuestionBroadcastReceiver
import taxi.tap30.passenger.play.R

private typealias NotificationBuilder = Tap30NotificationBuilder
/**
 * Lets RideStatusTitleKt's title lookup be called as an extension on RideStatus, so call sites
 * read rideStatus.toReadableTitle(resources).
 */
private fun RideStatus.toReadableTitle(r: Resources) = RideStatusTitleKt.toReadableTitle(this, r)

class DefaultNotificationSender (private val context: Context) : NotificationHandler {
    // Logging out does nothing here; notifications that are already posted stay until they are
    // cancelled or replaced.
    override fun userLoggedOut() = Unit

    // Last shown ride notification, reused while status, ride and text stay the same
    private var lastStatus: RideStatus? = null
    // Only showNotificationForRide reads and writes these four fields. They are all set together
    // in its else branch, so lastNotification is non-null whenever lastStatus is non-null.
    private var lastRideId: RideId? = null
    private var lastNotification: Notification? = null
    private var lastText: String? = null

    override fun showPriceChangeNotification(priceChangeData: PriceChangeData, intent: Intent) {
        // The id 12089 is fixed, so every price change notification uses the same id. No large
        // icon or action builder is passed; the custom views carry the content.
        NotificationBuilder(context, 12089, priceChangeData.title, priceChangeData.text, null).apply {

            customView = createPushViews(priceChangeData.title, priceChangeData.text)
            bigCustomView = createBigPushViews(priceChangeData.title, priceChangeData.text)
            actionIntent = intent
            autoCancel = true
        }.build()
    }


    // The collapsed and expanded price-change views differ only in layout resource and share
    // fillPushViews for their content.
    private fun createPushViews(title: String, text: String) =
        RemoteViews(context.packageName, R.layout.view_push_notification_default).apply {
            fillPushViews(this, title, text)
        }

    private fun createBigPushViews(title: String, text: String) =
        RemoteViews(context.packageName, R.layout.view_big_push_notification_default).apply {

            fillPushViews(this, title, text)
        }

    // Both default push layouts must contain pushNotificationIcon, titleTextView and
    // descriptionTextView, because the same three setters are applied to either one.
    private fun fillPushViews(remoteViews: RemoteViews, title: String, text: String) {

        remoteViews.setImageViewResource(
            R.id.pushNotificationIcon, R.drawable.ic_alarm
        )
        remoteViews.setTextViewText(R.id.titleTextView, title)
        remoteViews.setTextViewText(R.id.descriptionTextView, text)
    }

    override fun showRideSuggestionNotification(
        rideSuggestionData: RideSuggestionData,
        text: String,
        intent: Intent,
        shouldNotify: Boolean,
        action: androidx.core.app.NotificationCompat.Builder?
    ) {
        // Title and text are empty strings because the suggestion content lives entirely in the
        // custom views built below.
        NotificationBuilder(
            context,
            NotificationIds.rideSuggestionNotificationId,
            "",
            "",
            action
        ).apply {
            customView = createRideSuggestionViews(rideSuggestionData, text)
            bigCustomView = createBigRideSuggestionViews(rideSuggestionData)
            actionIntent = intent
            autoCancel = true
            // When shouldNotify is false the suggestion is still built, but the flag is passed to
            // the builder to control its pop-up behaviour.
            shouldNotifyNotification = shouldNotify
        }.build()
    }

    private fun createRideSuggestionViews(data: RideSuggestionData, text: String) =
        RemoteViews(
            context.packageName,
            R.layout.view_push_notification_ride_suggestion
        ).apply {
            setImageViewResource(
                R.id.imageView3, R.mipmap.ic_launcher
            )
            setTextViewText(R.id.titleTextView, data.title)
            // First line is the origin, second line the destination
            val points = text.split("\n")
            setTextViewText(R.id.originTextView, points[0])
            setTextViewText(R.id.destinationTextView, points[1])
        }

    // The expanded suggestion view builds its origin and destination from the structured data, not
    // from text. Each label is the localized prefix, " : " and getLocationTitle(), for example
    // "Origin : Home".
    private fun createBigRideSuggestionViews(data: RideSuggestionData) =
        RemoteViews(
            context.packageName,
            R.layout.view_ride_suggestion_notification
        ).apply {
            setImageViewResource(
                R.id.carpoolNotificationIcon, R.mipmap.ic_launcher
            )
            setImageViewResource(
                R.id.origin_marker, R.drawable.ic_origin_gray
            )

            setImageViewResource(
                R.id.destination_marker, R.drawable.ic_destination_gray
            )

            setTextViewText(R.id.titleTextView, data.title)
            setTextViewText(
                R.id.originRideSuggestionTextView,
                context.getString(R.string.origin) + " : " + data.origin.getLocationTitle()
            )
            setTextViewText(
                R.id.destinationRideSuggestionTextView,
                context.getString(R.string.destination) + " : " + data.destination.getLocationTitle()
            )

        }

    // A favorite location shows its own title, which must be non-null for FAVORITE; any other type
    // shows the place's short address.
    private fun SmartLocationDto.getLocationTitle() = when (type) {
        SmartLocationTypeDto.FAVORITE -> title!!
        else -> place.shortAddress
    }

    override fun showUpTimeReductionNotification(
        data: ShowUpTimeReductionDto,
        intent: Intent,
        shouldNotify: Boolean,
        action: androidx.core.app.NotificationCompat.Builder?
    ) {

        // The fixed id 12099 makes repeated show-up time notices share one id. Only a collapsed
        // custom view is set, with the same default push layout as the price change.
        NotificationBuilder(
            context,
            12099,
            data.title,
            data.text,
            action
        ).apply {
            customView = createPushViews(data.title, data.text)
            actionIntent = intent
            autoCancel = true
            shouldNotifyNotification = shouldNotify
        }.build()
    }

    // The caller chooses the id, so it can later pass the same id to cancel. There is no title;
    // the text is the localized hearing-impaired-driver message shown through BigTextStyle, with
    // sound, high priority and the IMPORTANT channel. autoCancel is false, so tapping it does not
    // dismiss it.
    override fun showDeafnessNotification(notificationId: Int, shouldPlaySound: Boolean) {
        NotificationBuilder(
            context,
            notificationId,
            null,
            context.getString(R.string.hearing_impaired_driver_notification),
            null
        ).apply {

            color = ContextCompat.getColor(context, R.color.colorPrimary)
            autoCancel = false
            priority = NotificationCompat.PRIORITY_HIGH
            shouldNotifyNotification = true
            sound = true
            bigIcon = R.drawable.ic_hearing_impaired_colored
            style = NotificationCompat.BigTextStyle()
            channel = NotificationChannel.IMPORTANT
        }.build()
    }



    // Returns the built Notification to the caller. It is high priority on the IMPORTANT channel
    // but silent (sound and shouldNotifyNotification are false) and not auto-cancelled.
    override fun showUserLocationNotification(): Notification {
        return NotificationBuilder(
            context,
            NotificationIds.sendUserLocationNotificationId,
            context.getString(R.string.send_user_location_safety),
            context.getString(R.string.tapsi_safety_follow_up),
            null
        ).apply {

            color = ContextCompat.getColor(context, R.color.colorPrimary)
            autoCancel = false
            priority = NotificationCompat.PRIORITY_HIGH
            shouldNotifyNotification = false
            sound = false
            channel = NotificationChannel.IMPORTANT
        }.build()
    }

    override fun showNotificationForRide(ride: Ride, text: String?, shouldEnablePopUp: Boolean): Notification {
        val rideStatus = ride.status
        // Cancelled and driver-not-found rides use endRideNotificationId, the same id as the
        // end-of-ride question notifications; every other status uses rideNotificationId.
        val notificationId = if (rideStatus == CANCELED || rideStatus == DRIVER_NOT_FOUND)
            NotificationIds.endRideNotificationId else NotificationIds.rideNotificationId

        // If the status, ride id and text all match the previous call, the cached Notification is
        // returned without building again. A null text matches a previous null text.
        return if (rideStatus == lastStatus && ride.id == lastRideId && lastText == text) {
            lastNotification!!
        } else {
            // The cache keys are updated before building, so the next call compares against this
            // ride's values.
            lastText = text
            lastStatus = rideStatus
            lastRideId = ride.id

            // Only terminal outcomes (CANCELED, FINISHED, DRIVER_NOT_FOUND) auto-cancel on tap.
            // The four active statuses are marked ongoing, which makes those notifications
            // persistent instead.
            val shouldBeDismissible = CANCELED == rideStatus || FINISHED == rideStatus
                || DRIVER_NOT_FOUND == rideStatus
            val isOngoingNotification = rideStatus == FINDING_DRIVER
                || rideStatus == DRIVER_ASSIGNED || rideStatus == DRIVER_ARRIVED || rideStatus == ON_BOARD

            // Status changes the user must notice get high priority, the IMPORTANT channel, sound
            // and DEFAULT_ALL. Everything else, such as FINDING_DRIVER or ON_BOARD, is low
            // priority, silent and on REGULAR. For example, DRIVER_ASSIGNED is loud and ongoing,
            // FINISHED is loud and dismissible, and ON_BOARD is quiet and ongoing.
            val notificationData = when (rideStatus) {
                DRIVER_ARRIVED, DRIVER_ASSIGNED, CANCELED, DRIVER_NOT_FOUND, FINISHED -> NotificationData(
                    priority = NotificationCompat.PRIORITY_HIGH,
                    notificationType = NotificationChannel.IMPORTANT,
                    hasSound = true,
                    autoCancel = shouldBeDismissible,
                    defaults = Notification.DEFAULT_ALL
                )
                else -> NotificationData(
                    priority = NotificationCompat.PRIORITY_LOW,
                    notificationType = NotificationChannel.REGULAR,
                    hasSound = false,
                    autoCancel = shouldBeDismissible,
                    defaults = null

                )
            }

            // A null text becomes an empty body, but the driver views below are built only when
            // text is non-null.
            NotificationBuilder(
                context,
                notificationId,
                rideStatus.toReadableTitle(context.resources),
                text ?: "",
                null
            ).apply {
                ongoing = isOngoingNotification
                autoCancel = shouldBeDismissible
                channel = notificationData.notificationType
                priority = notificationData.priority
                sound = notificationData.hasSound
                // With a driver and a text, both views come from the plate-specific builders.
                // Without them, only cancelled or not-found rides get a title-only layout; other
                // statuses keep the builder's plain title and text.
                if (ride.driver != null && text != null) {
                    customView = createRideViews(
                        ride, rideStatus.toReadableTitle(context.resources), text
                    )

                    bigCustomView = createBigRideViews(
                        ride, rideStatus.toReadableTitle(context.resources), text
                    )
                } else if (rideStatus == CANCELED || rideStatus == DRIVER_NOT_FOUND) {
                    customView = RemoteViews(
                        context.packageName,
                        R.layout.ac_notification_layout
                    ).apply {
                        setTextViewText(
                            R.id.acNotificationTextTitle,
                            rideStatus.toReadableTitle(context.resources)
                        )
                    }
                    bigCustomView = RemoteViews(
                        context.packageName,
                        R.layout.ac_notification_layout
                    ).apply {
                        setTextViewText(
                            R.id.acNotificationTextTitle,
                            rideStatus.toReadableTitle(context.resources)
                        )
                    }
                }

                // When pop-ups are disabled, shouldNotifyNotification is still true below API 23
                // (M) and false from 23 on. When pop-ups are enabled it is always true. For
                // example, shouldEnablePopUp=false gives true on API 22 and false on API 26.
                shouldNotifyNotification = if (!shouldEnablePopUp) {
                     Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                } else {
                    shouldEnablePopUp
                }
                defaults = notificationData.defaults
            }.build().also {
                // The result is stored so that a repeated identical call to this method returns
                // the same object.
                lastNotification = it
            } as Notification
        }
    }

    // Chooses the expanded layout by plate type. MotorCycle passes the whole plate, and FreeZone
    // and Other pass their plate string, with a null Other plate becoming "". The four three-part
    // kinds are cast to ThreePartPlateNumber for the normal layout. A ride with no driver, vehicle
    // or plate uses the simple layout with an empty plate. Because the when is an expression, it
    // must cover every plate subtype.
    private fun createBigRideViews(ride: Ride, title: String, text: String): RemoteViews? {
        return when (val plateNumber = ride.driver?.vehicle?.plateNumber) {
            is DriverPlateNumber.MotorCycle -> RideNotificationViews.prepareCustomViewForMotorcycleRideNotification(
                context, ride, title, text, plateNumber
            )
            is DriverPlateNumber.FreeZone -> RideNotificationViews.prepareCustomViewForSimpleRideNotification(
                context, ride, title, text, plateNumber.plateNumber
            )
            is DriverPlateNumber.Other -> RideNotificationViews.prepareCustomViewForSimpleRideNotification(
                context, ride, title, text, plateNumber.plateNumber ?: ""
            )
            is DriverPlateNumber.Disabled, is DriverPlateNumber.Normal, is DriverPlateNumber.Taxi,
            is DriverPlateNumber.PublicTransport
            -> RideNotificationViews.prepareCustomViewForNormalRideNotification(
                context, ride, title, text, plateNumber as DriverPlateNumber.ThreePartPlateNumber
            )
            null -> RideNotificationViews.prepareCustomViewForSimpleRideNotification(
                context,
                ride,
                title,
                text,
                ""
            )
        }
    }

    override fun showEndRideQuestionNotification(ride: Ride, question: NotificationRideQuestion?) {
        // Both intents target RideQuestionBroadcastReceiver and carry the ride id string plus the
        // answer as the "response" boolean extra.
        val positiveIntent = Intent(context, RideQuestionBroadcastReceiver::class.java).apply {
            putExtra("rideId", ride.id.id)
            putExtra("response", true)
        }
        // The request codes 123 and 124 differ, so the yes and no PendingIntents stay separate
        // even though their intents differ only in extras. FLAG_UPDATE_CURRENT puts the newest
        // ride's extras into an existing PendingIntent.
        val positiveBroadcast = PendingIntent.getBroadcast(
            context,
            123,
            positiveIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val negativeIntent = Intent(context, RideQuestionBroadcastReceiver::class.java).apply {
            putExtra("rideId", ride.id.id)
            putExtra("response", false)
        }
        val negativeBroadcast = PendingIntent.getBroadcast(
            context,
            124,
            negativeIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Posts under endRideNotificationId, the same id used for cancelled or not-found rides in
        // showNotificationForRide.
        NotificationBuilder(
            context,
            NotificationIds.endRideNotificationId,
            "",
            "",
            null
        ).apply {
            color = ContextCompat.getColor(context, R.color.colorPrimary)
            customView = RemoteViews(context.packageName, R.layout.ac_notification_layout).apply {
                setTextViewText(R.id.acNotificationTextTitle, context.getText(R.string.ride_finished))
            }

            bigCustomView = RemoteViews(context.packageName, R.layout.ac_notification_layout_expanded).apply {
                // Without a question, the description and button visibility are left as the
                // expanded layout defines them, and only the title is set.
                if (question != null) {
                    setTextViewText(
                        R.id.acNotificationTextDescription,
                        question.title
                    )
                    setViewVisibility(R.id.acNotificationButtonLayout, View.VISIBLE)
                    setOnClickPendingIntent(R.id.acNotificationButtonPositive, positiveBroadcast)
                    setOnClickPendingIntent(R.id.acNotificationButtonNegative, negativeBroadcast)
                    setTextViewText(R.id.acNotificationButtonPositive, question.positive)
                    setTextViewText(R.id.acNotificationButtonNegative, question.negative)
                }

                setTextViewText(R.id.acNotificationTextTitle, context.getText(R.string.ride_finished))
            }
        }.build()
    }

    // Rebuilds the end-of-ride notification under the same id with the buttons hidden and a
    // feedback message instead of the question. It is meant for after an answer, so it cannot be
    // answered twice.
    override fun updateEndRideQuestionNotification() {
        NotificationBuilder(
            context,
            NotificationIds.endRideNotificationId,
            "",
            "",
            null
        ).apply {
            color = ContextCompat.getColor(context, R.color.colorPrimary)
            val remoteView = RemoteViews(context.packageName, R.layout.ac_notification_layout).also {
                it.setTextViewText(R.id.acNotificationTextTitle, context.getText(R.string.ride_finished))
            }
            customView = remoteView

            val remoteViewExpanded = RemoteViews(context.packageName, R.layout.ac_notification_layout_expanded).also {
                it.setViewVisibility(R.id.acNotificationButtonLayout, View.GONE)
                it.setTextViewText(R.id.acNotificationTextTitle, context.getText(R.string.ride_finished))
                it.setTextViewText(R.id.acNotificationTextDescription, context.getString(R.string.help_us_with_feedback_notification))
            }

            bigCustomView = remoteViewExpanded
        }.build()
    }
    override fun cancel(notificationId: Int) {
        // Cancels by id only, so notifications posted with a non-null tag are not matched by this
        // call.
        context.notificationManager.cancel(notificationId)
    }

    override fun showLogoNotification(
        notificationId: Int,
        iconResId: Int,
        title: String,
        bigTitle: String?,
        tag: String?,
        positiveAction: NotificationHandler.NotificationAction?,
        negativeAction: NotificationHandler.NotificationAction?
    ) {
        // The caller supplies the id and the icon. The collapsed layout shows the title next to
        // iconResId, and autoCancel is false, so tapping it does not remove it.
        NotificationBuilder(
            context,
            notificationId,
            "",
            "",
            null
        ).apply {
            color = ContextCompat.getColor(context, R.color.colorPrimary)
            customView = RemoteViews(
                context.packageName,
                R.layout.ac_notification_layout
            ).apply {
                setTextViewText(R.id.acNotificationTextTitle, title)
                setImageViewResource(R.id.acNotificationImageIcon, iconResId)
            }
            autoCancel = false
            // When bigTitle is null, the expanded view is the same RemoteViews object as the
            // collapsed one, so expanding shows nothing extra.
            if (bigTitle != null) {
                bigCustomView = RemoteViews(context.packageName, R.layout.ac_notification_layout_expanded).apply {
                    setTextViewText(R.id.acNotificationTextDescription, content)

                    // The button row is shown if at least one action exists. A missing action
                    // leaves that button with a null click intent and a null title.
                    if (positiveAction == null && negativeAction == null) {
                        setViewVisibility(R.id.acNotificationButtonLayout, View.GONE)
                    } else {
                        setViewVisibility(R.id.acNotificationButtonLayout, View.VISIBLE)
                        setOnClickPendingIntent(R.id.acNotificationButtonPositive, positiveAction?.intent)
                        setOnClickPendingIntent(R.id.acNotificationButtonNegative, negativeAction?.intent)
                        setTextViewText(R.id.acNotificationButtonPositive, positiveAction?.title)
                        setTextViewText(R.id.acNotificationButtonNegative, negativeAction?.title)
                        setImageViewResource(R.id.acNotificationImageIcon, iconResId)
                    }

                    setTextViewText(R.id.acNotificationTextTitle, bigTitle)
                }
            } else {
                bigCustomView = customView
            }
            // The tag is set only when given, so untagged calls leave the builder's default tag
            // unchanged.
            if (tag != null) {
                this.tag = tag
            }
        }.build()
    }

    // Mirrors createBigRideViews with the same plate-type branches, but builds the collapsed
    // layouts through RideNotificationViewsLegacy.
    private fun createRideViews(ride: Ride, title: String, text: String): RemoteViews? {
        return when (val plateNumber = ride.driver?.vehicle?.plateNumber) {
            is DriverPlateNumber.MotorCycle -> RideNotificationViewsLegacy.prepareCustomViewForMotorcycleRideNotification(
                context, ride, title, text, plateNumber
            )
            is DriverPlateNumber.FreeZone -> RideNotificationViewsLegacy.prepareCustomViewForSimpleRideNotification(
                context, ride, title, text, plateNumber.plateNumber
            )
            is DriverPlateNumber.Other -> RideNotificationViewsLegacy.prepareCustomViewForSimpleRideNotification(
                context, ride, title, text, plateNumber.plateNumber ?: ""
            )
            is DriverPlateNumber.Disabled, is DriverPlateNumber.Normal, is DriverPlateNumber.Taxi,
            is DriverPlateNumber.PublicTransport
            -> RideNotificationViewsLegacy.prepareCustomViewForNormalRideNotification(
                context, ride, title, text, plateNumber as DriverPlateNumber.ThreePartPlateNumber
            )
            null -> RideNotificationViewsLegacy.prepareCustomViewForSimpleRideNotification(
                context,
                ride,
                title,
                text,
                ""
            )
        }
    }

    override fun showNewsNotification(title: String, content: String, largeIcon: Bitmap?, actionIntent: Intent?, notificationType: NotificationChannel, shouldEnablePopUp: Boolean, action: androidx.core.app.NotificationCompat.Builder?) {
        // The counter is incremented before use, so the first news id is 5001 and each later one
        // is one higher. Separate news items therefore never replace one another.
        val id = ++notificationCounter
        // The priority follows the channel: REGULAR is DEFAULT, IMPORTANT is HIGH and URGENT is
        // MAX. Because the when lists every channel, adding a new channel value requires a new
        // branch here.
        val priority = when (notificationType) {
            NotificationChannel.REGULAR -> NotificationCompat.PRIORITY_DEFAULT
            NotificationChannel.IMPORTANT -> NotificationCompat.PRIORITY_HIGH
            NotificationChannel.URGENT -> NotificationCompat.PRIORITY_MAX
        }
        NotificationBuilder(context, id, title, content, action).apply {
            this.priority = priority
            channel = notificationType
            autoCancel = true
            shouldNotifyNotification = shouldEnablePopUp
            this.actionIntent = actionIntent
            // The launcher icon is always the big icon, while the optional bitmap is passed as
            // bigPicture.
            bigIcon = R.mipmap.ic_launcher
            bigPicture = largeIcon
        }.build()
    }

    // This counter is per instance and starts at 5000 on each construction.
    private var notificationCounter = 5000

    // Groups the per-status settings chosen in showNotificationForRide. defaults is null for quiet
    // statuses and Notification.DEFAULT_ALL for loud ones.
    data class NotificationData(
        val priority: Int,
        val notificationType: NotificationChannel,
        val hasSound: Boolean,
        val autoCancel: Boolean,
        val defaults: Int?
    )
}
