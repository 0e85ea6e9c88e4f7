/*
 * Shows news notifications for link pushes. The work runs on a JobIntentService queue, off the
 * main thread, so the image download can block. The startPushWorkerService method puts the
 * LinkData into an Intent with ACTION_LINK and enqueues it under JOB_ID. The onHandleWork method
 * reads it back and passes it to showLinkNotification. That method adds the media image only when
 * a non-blank media URL loads, and attaches an open-URL intent when url is set. Errors are printed
 * and swallowed, so a failed job shows nothing or shows a notification without an image.
 */
package taxi.tap30.passenger.service

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.JobIntentService
import app.common.base.getOpenUrlIntent
import app.notification.NotificationHandler
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import taxi.tap30.api.LinkData

/**
 * An [androidx.core.app.JobIntentService] for image loading to notify about push messages.
 *
 */
class ImageLoaderService : JobIntentService() {

    val notificationHandler: NotificationHandler by inject()


    /**
     * Any action other than ACTION_LINK is ignored. A missing extra, or one of the wrong type,
     * makes the cast throw, and the catch below absorbs it.
     */
    override fun onHandleWork(intent: Intent) {
        try {
            when (intent.action) {
                ACTION_LINK -> {
                    val data = intent.getSerializableExtra(EXTRA_DATA) as LinkData
                    showLinkNotification(data)
                }
            }
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * Blocks the current thread until Glide delivers a bitmap at a 512 by 256 target size. It
     * returns an immutable copy, which is a separate bitmap, so clearing the request in finally
     * does not affect what the caller gets back.
     */
    fun loadBitmap(url: String): Bitmap {
        val future = Glide.with(applicationContext)
            .asBitmap()
            .load(url)
            .into(512, 256)
        try {
            return future.get().let { it.copy(it.config, false) }
        } finally {
            Glide.with(applicationContext).clear(future)
        }
    }

    fun showLinkNotification(data: LinkData) {
        // A null or blank mediaUrl skips the image load and falls through to the run branch below.
        data.mediaUrl
            ?.takeIf { it.isNotBlank() }
            ?.let { mediaUrl ->
                val image = try {
                    loadBitmap(mediaUrl)
                } catch (error: Throwable) {
                    error.printStackTrace()


            // If a media URL is given but the image fails to load, the notification is shown
            // without an image.
            null
                }
                // A null url means no click intent is passed to the notification.
                notificationHandler.showNewsNotification(data.title, data.text, image, data.url?.let { getOpenUrlIntent(it) })
            } ?: run {
            notificationHandler.showNewsNotification(data.title, data.text, null, data.url?.let { getOpenUrlIntent(it) })
        }

    }

    companion object {
        /**
         * Every job for this service is enqueued under this same ID, as JobIntentService expects
         * one ID per service class.
         */
        private const val JOB_ID = 2

        private const val ACTION_LINK = "taxi.tap30.passenger.service.action.push.link"

        private const val EXTRA_DATA = "taxi.tap30.passenger.service.extra.push.data"


        fun enqueueIntent(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(
                context,
                ImageLoaderService::class.java,
                JOB_ID,
                intent
            )
        }

        /**
         * Starts this service to load image with [pushData] and show notification.
         * If the service is already performing a task this action will be
         * queued.
         */
        @JvmStatic
        fun startPushWorkerService(context: Context, pushData: LinkData) {
            val intent = Intent(context, ImageLoaderService::class.java).apply {
                action = ACTION_LINK
                putExtra(EXTRA_DATA, pushData)
            }
            enqueueIntent(context, intent)
        }

    }

}
