/*
 * Takes notification objects pushed through an emitter, filters them, and posts them as
 * high-priority heads-up system notifications, optionally with a downloaded image as the large
 * icon. The Observable.create block runs only when something subscribes, so
 * notificationObservableEmitter is assigned once onStart builds its chain. On API 26 and above,
 * onStart also registers any channels that are not yet there. Each accepted item goes from
 * showNotification to showHeadsUpNotification, which waits for the image or falls back to no
 * picture. headsUpNotification then fills the single shared builder and posts the result under an
 * id taken from the notification type.
 */
package com.brimerex.gbapp.cloudMessages.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.load.Transformation
import com.google.android.gms.common.images.Size
import com.brimerex.gbapp.R
import com.brimerex.gbapp.cloudMessages.generateType
import com.brimerex.gbapp.cloudMessages.getValidChannel
import com.brimerex.gbapp.cloudMessages.isEmpty
import com.brimerex.gbapp.longLife.ILongLifeInstance
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.getBitmapObservable
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.toBitmap
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.annotation.AnnotationTarget

class NotificationManager(private val mContext: Context) : ILongLifeInstance {

    /**
     * Items pass three filters in order: not empty, notifications enabled for the app, and a type
     * in mSupportedTypesArray. Every item is logged before filtering, including items that are
     * later dropped.
     */
    override fun onStart() {
        mNotificationDisposable.add(
                mOutsideNotificationObservable
                        .doOnNext { Logger.error("NotificationManager") }
                        .filter { it.isEmpty().not() }
                        .filter {
                            // This is checked for each item, so turning notifications off in
                            // system settings takes effect on the next item.
                            NotificationManagerCompat.from(mContext).areNotificationsEnabled()
                        }
                        .filter { it.type in mSupportedTypesArray }
                        .shortSubscription({ showNotification(it) })
        )

        // NotificationChannel and the channel methods of the system manager exist only from API
        // 26.
        if (Build.VERSION.SDK_INT >= 26)
            createNotificationChannels()
    }

    /**
     * The integer keys become the system channel ids as strings; for example, CHANNEL_ID_COMMON
     * (1) becomes channel "1".
     */
    val allChannels: Map<Int, String> =
        mapOf(CHANNEL_ID_OTHER to R.string.other_notifications_channel.getString(),
                CHANNEL_ID_COMMON to R.string.common_notifications_channel.getString())

    private fun createNotificationChannels() {
        // Only channels whose string id is not yet registered are created; if "0" already exists,
        // only "1" is created.
        val channelsIds = getCurrentChannels().map { it.id }
        mNotificationManager.createNotificationChannels(
                allChannels
                        .filter { (id) -> id.toString() !in channelsIds }
                        .map { (key, value) ->
                            NotificationChannel(key.toString(), value, android.app.NotificationManager.IMPORTANCE_HIGH).apply {
                                enableLights(true)
                                enableVibration(true)
                                setShowBadge(true)
                                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                            }
                        })
    }

    /**
     * This calls an API 26 method; the only caller shown is behind the version check in onStart.
     */
    fun getCurrentChannels(): List<NotificationChannel> = mNotificationManager.notificationChannels

    var notificationObservableEmitter: ObservableEmitter<INotification>? = null
    /**
     * share() gives all subscribers a single upstream subscription, so the create block and the
     * emitter assignment run when the first subscriber arrives, not once per subscriber.
     */
    private val mOutsideNotificationObservable: Observable<INotification> by lazy {
        Observable.create<INotification> {
            notificationObservableEmitter = it
        }.share()
    }


    /**
     * Only FCM_TYPE_COMMON passes the type filter in onStart.
     */
    private val mSupportedTypesArray = listOf(FCM_TYPE_COMMON)
    private val mNotificationManager: android.app.NotificationManager by lazy {
        mContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
    }
    /**
     * One builder is reused for every notification, so a field set for one notification stays on
     * the builder for the next unless that call sets it again.
     */
    private val mNotificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(mContext)

    private val mPendingIntentCreator: PendingIntentCreator by lazy {
        PendingIntentCreator(mContext)
    }

    /**
     * This holds the subscription created in onStart.
     */
    private val mNotificationDisposable = CompositeDisposable()


    /**
     * Entry point of local notification showing
     */
    fun showNotification(notification: INotification) {
        // The generated type is passed on to build the content intent.
        showHeadsUpNotification(notification, notification.generateType())
    }

    /**
     * Creating list of transformations for the notification icon.
     */
    private fun getPhotoTransformations(notification: INotification): Array<Transformation<Bitmap>> {
        // The image is cropped to the square icon size first and then rounded, so the corners fall
        // on the final edges; the 0 is the corner margin.
        val transformations = mutableListOf<Transformation<Bitmap>>()

        transformations.add(
                CropTransformation(R.dimen.headsup_notification_icon_size.getDimen().toInt(),
                        R.dimen.headsup_notification_icon_size.getDimen().toInt()))
        transformations.add(RoundedCornersTransformation(R.dimen.notification_image_corner_radius.getDimen().toInt(), 0))
        return transformations.toTypedArray()
    }

    /**
     * Showing notification with heads up and photo by image link.
     */
    private fun showHeadsUpNotification(notification: INotification, generatedType: Int) {

        // The disposable is null when there is no image or when getBitmapObservable returns null;
        // in both cases the fallback below posts the notification at once.
        val disposable: Disposable? = notification.image?.let {
            it.getBitmapObservable(
                    transformations = getPhotoTransformations(notification),
                    size = Size(R.dimen.headsup_notification_icon_size.getDimen().toInt(), R.dimen.headsup_notification_icon_size.getDimen().toInt()))
                    ?.applySchedulers()
                    ?.shortSubscription({ bitmap ->
                        headsUpNotification(
                                notification,
                                notification.title,
                                notification.subTitle,
                                bitmap = bitmap, generatedType = generatedType)
                    }, {
                        // If loading fails, the notification is still shown, but without the
                        // picture.
                        headsUpNotification(
                                notification,
                                notification.title,
                                notification.subTitle, generatedType = generatedType)
                    })
        }
        // No image or no image loading started: show the notification without a picture
        if (disposable == null)
            headsUpNotification(
                    notification,
                    notification.title,
                    notification.subTitle, generatedType = generatedType)
    }

    /**
     * Method to simply show heads up notification.
     */
    private fun headsUpNotification(
            notification: INotification?,
            title: String?,
            subTitle: String?,
            bitmap: Bitmap? = null,
            @DrawableRes imageResource: Int? = null,
            insideCount: Int = 0,
            isClickable: Boolean = true,
            generatedType: Int
    ) {
        // The channel comes from getValidChannel, which also receives a null notification when one
        // is passed.
        val notificationBuilder = mNotificationBuilder
                .setChannelId(notification.getValidChannel())
                .setContentTitle(title)
                .setContentText(subTitle)
                .setStyle(NotificationCompat.BigTextStyle().bigText(subTitle))
                .setSmallIcon(R.drawable.ic_mono)
                .setLargeIcon(bitmap
                        ?: imageResource?.let { it.getDrawable() }?.toBitmap())
                .apply {
                    if (isClickable)
                        setContentIntent(mPendingIntentCreator.getPendingIntent(notification, generatedType))
                }
                .apply {
                    // The badge number is set only for a non-null notification.
                    if (notification != null)
                        setNumber(notification.count)
                }

        // With auto-cancel, a tap removes the notification. DEFAULT_ALL turns on sound, vibration
        // and lights, and PRIORITY_HIGH requests heads-up on versions before channels.
        val notify = notificationBuilder.setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .build()

        // The id depends only on the type. For example, two FCM_TYPE_COMMON items both get id 0,
        // so the second replaces the first. A null notification uses -1.
        mNotificationManager.notify(
                getNotificationId(notification?.type ?: FCM_TYPE_UNDEFINED, notification?.id ?: insideCount),
                notify)
    }

    /**
     * Notification implementation chosen by notification id.
     */
    private fun getNotificationByType(settings: INotification): BaseNotification? =
            when (settings.id) {
                1 -> if (settings is NewActionNotification) ActionNotification(settings, mContext) else null
                2 -> if (settings is NewGooglePlayNotification) GooglePlayBaseNotification(settings, mContext) else null
                else -> null
            }

    /**
     * Notification id, equal to the notification type.
     */
    private fun getNotificationId(notificationType: Int, extraId: Int = 0): Int = notificationType

    companion object {
        const val NOTIFICATION_SETTINGS = "UserNotificationManager.NotificationSettings"
        const val ACTION_START = 0
        const val FCM_TYPE_UNDEFINED = -1
        const val FCM_TYPE_COMMON = 0
        const val CHANNEL_ID_OTHER = 0
        const val CHANNEL_ID_COMMON = 1

        /**
         * These IntDef annotations let lint restrict annotated ints to the listed constants. Type
         * and channel values overlap, since both sets use 0.
         */
        @IntDef(FCM_TYPE_UNDEFINED, FCM_TYPE_COMMON)
        @Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
        annotation class NotificationType

        @IntDef(CHANNEL_ID_OTHER, CHANNEL_ID_COMMON)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ChannelIds

        @IntDef(ACTION_START)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class NotificationActions
    }
}
