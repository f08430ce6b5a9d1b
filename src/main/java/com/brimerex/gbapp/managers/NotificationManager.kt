/*
 * Turns incoming push payloads into Android heads-up notifications. Payloads are emitted into a
 * shared flow, and initialize starts a background collector that hands each accepted payload to
 * showNotification. That path may load an icon through Glide, cropped and rounded, before building
 * and posting the notification with one shared builder. The posted id comes from the payload's
 * type and id. On Android O and later, initialize also registers whichever of the two known
 * channels the system does not have yet.
 */
package com.brimerex.gbapp.managers

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.cloudMessages.generateType
import com.brimerex.gbapp.cloudMessages.getValidChannel
import com.brimerex.gbapp.cloudMessages.isEmpty
import com.brimerex.gbapp.cloudMessages.notifications.BaseNotificationData
import com.brimerex.gbapp.cloudMessages.notifications.PendingIntentCreator
import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.resources.getDimen
import com.brimerex.gbapp.extensions.resources.getDrawable
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.util.extensions.GlideBitmapTarget
import com.brimerex.gbapp.util.extensions.GlideLoadState
import com.brimerex.gbapp.utils.logger.Logger
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

/**
 * Lifecycle hooks come from IManager, and only initialize does any work. It must run before
 * emitted payloads are shown, because it starts the collector.
 */
class NotificationManager(
    private val mContext: Context,
    private val mApi: Api,
    private val mDB: BrimerexDatabase,
    private val mLogger: Logger
) : IManager {
    companion object {
        //Channels
        const val CHANNEL_ID_OTHER = 0
        /**
         * Channel ids are 0 and 1, and they are registered with the system as the strings "0" and
         * "1".
         */
        const val CHANNEL_ID_COMMON = CHANNEL_ID_OTHER + 1

        //FCM Types
        const val FCM_TYPE_COMMON = 0
        /**
         * Evaluates to -1. It is the type used for the notification id when no payload is given.
         */
        const val FCM_TYPE_UNDEFINED = FCM_TYPE_COMMON - 1

        @Target(
            AnnotationTarget.PROPERTY,
            AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.TYPE
        )
        @Retention(AnnotationRetention.RUNTIME)
        annotation class NotificationType

        const val ACTION_START = 0
        const val NOTIFICATION_SETTINGS = "UserNotificationManager.NotificationSettings"

        annotation class NotificationActions

        @Retention(AnnotationRetention.RUNTIME)
        annotation class ChannelIds
    }

    /**
     * Resolved lazily, so the system service is looked up only when a channel or notification is
     * first touched.
     */
    private val mNotificationManager by lazy {
        mContext.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
    }

    /**
     * One builder serves every post, so each call overwrites the fields that the previous post set
     * on it.
     */
    private val mNotificationBuilder = NotificationCompat.Builder(mContext)

    private val mPendingIntentCreator: PendingIntentCreator by lazy { PendingIntentCreator(mContext) }

    /**
     * Maps each channel id to its localized name, which becomes the channel's user-visible label.
     * The strings are read once, when the manager is constructed.
     */
    val allChannels = mapOf(
        CHANNEL_ID_OTHER to R.string.other_notifications_channel.getString(
            mContext
        ),
        CHANNEL_ID_COMMON to R.string.common_notifications_channel.getString(
            mContext
        )
    )

    /**
     * Reads the system channel list. The notificationChannels API exists only on Android O and
     * later.
     */
    fun getCurrentChannels(): MutableList<NotificationChannel> {
        return mNotificationManager.notificationChannels
    }

    private fun createNotificationChannels() {
        val currentChannels = getCurrentChannels()
        // Compares by string, because the system stores channel ids as strings while the keys here
        // are Ints.
        val alreadyCreatedChannels =
            allChannels.keys.filter { currentChannels.map { it.id }.contains(it.toString()) }

        // Only missing channels are built, each with high importance, lights, vibration, a badge
        // and public lock-screen visibility. An empty list is passed through as is when both
        // channels already exist.
        allChannels.filterKeys { !alreadyCreatedChannels.contains(it) }.map {
            NotificationChannel(
                it.key.toString(),
                it.value,
                android.app.NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                enableVibration(true)
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        }.let {
            mNotificationManager.createNotificationChannels(it)
        }
    }

    /**
     * Only FCM_TYPE_COMMON (0) is listed, so any payload of another type is dropped by the
     * collector.
     */
    internal val mSupportedTypesArray = listOf(
        FCM_TYPE_COMMON
    )


    // Every push is kept, an equal or quick one too; the last is replayed to a collector that comes late.
    val notificationObservableEmitter: MutableSharedFlow<BaseNotificationData> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = Channel.UNLIMITED)


    /**
     * The collector is launched in the scope of execBackground's block. Channel creation runs
     * synchronously on the calling thread.
     */
    override fun initialize() {
        execBackground {
            // An empty payload is skipped, and posts are dropped while the user has
            // notifications disabled or the type is not supported.
            notificationObservableEmitter.filter { it.isEmpty().not() }
                .filter { NotificationManagerCompat.from(mContext).areNotificationsEnabled() }
                .filter {
                    mSupportedTypesArray.contains(it.type)
                }.onEach { it ->
                    showNotification(it)
                }.launchIn(this)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels()
        }
    }

    /**
     * Authorization, foreground and background transitions change nothing here.
     */
    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {
    }

    override fun onForeground() {

    }

    override fun onBackground() {

    }

    /**
     * Type and extra id are summed. Type 0 with id 5 gives 5, and a later post that yields the
     * same id replaces the notification already shown.
     */
    private fun getNotificationId(
        @NotificationType notificationType: Int,
        extraId: Int = 0
    ): Int {
        return notificationType + extraId
    }

    /**
     * The type used for the click intent is derived from the payload by generateType, not taken
     * from its raw type field.
     */
    fun showNotification(notification: BaseNotificationData) {
        showHeadsUpNotification(notification, notification.generateType())
    }

    /**
     * Glide applies these in order: first a crop to a square of headsup_notification_icon_size on
     * each side, then corner rounding.
     */
    internal fun getPhotoTransformations() = mutableListOf<Transformation<Bitmap>>().apply {
        CropTransformation(
            R.dimen.headsup_notification_icon_size.getDimen(
                App.context
            ).toInt(),
            R.dimen.headsup_notification_icon_size.getDimen(
                App.context
            ).toInt()
        )
            .also { add(it) }
        // The corner radius comes from notification_image_corner_radius, and the margin is 0.
        RoundedCornersTransformation(
            R.dimen.notification_image_corner_radius.getDimen(
                App.context
            ).toInt(),
            0
        ).also {
            add(it)
        }
    }.toTypedArray()

    /**
     * All work is moved to a background scope. When there is an icon, posting waits for the image
     * load.
     */
    private fun showHeadsUpNotification(
        notification: BaseNotificationData,
        @NotificationType generatedType: Int
    ) {
        execBackground {
            val icon = notification.icon
            when {
                icon != null -> {
                    // The notification is posted once the icon has loaded or failed to load
                    MutableStateFlow<GlideLoadState>(GlideLoadState.Start).let {
                        Glide.with(App.context).asBitmap().load(icon)
                            .transforms(*getPhotoTransformations()).into(
                                GlideBitmapTarget(it)
                            )
                        // The first Success or Error is taken: Success posts with the loaded bitmap,
                        // and Error posts the same notification without a large icon.
                        it.filter { state -> state is GlideLoadState.Success || state is GlideLoadState.Error }.take(1).onEach {
                            if (it is GlideLoadState.Success) headsUpNotification(
                                notification,
                                notification.title,
                                notification.message,
                                bitmap = it.bitmap,
                                generatedType = generatedType
                            ) else if (it is GlideLoadState.Error) {
                                headsUpNotification(
                                    notification,
                                    notification.title,
                                    notification.message,
                                    generatedType = generatedType
                                )
                            }
                        }.launchIn(this@execBackground)
                    }
                }

                else -> {
                    // With no icon, the notification is posted right away and carries no large
                    // icon.
                    headsUpNotification(
                        notification,
                        notification.title,
                        notification.message,
                        generatedType = generatedType
                    )
                }
            }
        }
    }

    /**
     * The large icon is the loaded bitmap if one was given. Otherwise a drawable resource is
     * converted to a bitmap, and with neither the icon is left unset. insideCount only stands in
     * for the payload id when no payload is given.
     */
    private fun headsUpNotification(
        notification: BaseNotificationData?,
        title: String?,
        subTitle: String?,
        bitmap: Bitmap? = null,
        @DrawableRes
        imageResource: Int? = null,
        insideCount: Int = 0,
        isClickable: Boolean = true,
        @NotificationType generatedType: Int
    ) {
        // The channel comes from getValidChannel on the payload rather than from a fixed id.
        mNotificationBuilder
            .setChannelId(notification.getValidChannel())
            .setContentTitle(title)
            .setContentText(subTitle)
            .setStyle(NotificationCompat.BigTextStyle().bigText(subTitle))
            .setSmallIcon(R.drawable.ic_mono)
            .setLargeIcon(
                bitmap ?: imageResource?.let { it.getDrawable(mContext)?.toBitmap() }
            ).also {
                // A content intent is attached only for clickable posts. It is built from the
                // payload and the generated type.
                if (isClickable) it.setContentIntent(
                    mPendingIntentCreator.getPendingIntent(
                        notification,
                        generatedType
                    )
                )
                // The badge number is taken from the payload's count, or cleared when it carries none.
                it.setNumber(notification?.count ?: 0)
            }
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setShowWhen(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .build().also {
                // The id falls back to -1 plus insideCount when the payload is null. For example,
                // with the default insideCount of 0, the id is -1.
                mNotificationManager.notify(
                    getNotificationId(
                        notification?.type ?: FCM_TYPE_UNDEFINED,
                        notification?.id ?: insideCount
                    ),
                    it
                )
            }
    }

}
