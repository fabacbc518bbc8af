/*
 * Handles Firebase Cloud Messaging callbacks for the app. Each incoming message is routed by its
 * data map. Payloads recognized as MoEngage campaigns go to the MoEngage helper, and all others
 * are shown as a local notification that opens SplashActivity. Each refreshed token is sent both
 * to UserProfilePresenter for device registration and to MoEngage.
 */
package app.android.idealz.com.helpers.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.android.idealz.com.R
import app.android.idealz.com.SplashActivity
import app.android.idealz.com.presenters.UserProfilePresenter
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper

class FireBaseService : FirebaseMessagingService() {
        override fun onMessageReceived(message: RemoteMessage) {
            // notification is null for data-only messages, so title and body fall back to empty
            // strings. Such a message, if not from MoEngage, still posts a notification with blank
            // text.
            val title = message.notification?.title ?: ""
            val body = message.notification?.body ?: ""
            /**
             * if this push campaign coming from our moengage platform then
             * we will implement MoEFireBaseHelper().passPushPayload()
             * otherwise we will handle this (Push campaign notification) by our self
             */
            if (MoEPushHelper.getInstance().isFromMoEngagePlatform(message.data)) {
                MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, message.data)
            } else {
                sendMyNotification(title, body)
            }
            // The superclass call runs after either branch, so it happens once per message
            // whichever way it was routed.
            super.onMessageReceived(message)
        }

        override fun onNewToken(token: String) {
            sendRegistrationToServer(token)
        }

        private fun sendRegistrationToServer(token: String) {
            UserProfilePresenter().registerUsersDevice(token, this)
            // must pass the push Token
            MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
        }

        private fun sendMyNotification(title: String, message: String) {
            //On click of notification it redirect to this Activity
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtra("from", "Notification")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_ONE_SHOT lets this PendingIntent be sent only once, and FLAG_IMMUTABLE keeps
            // its intent from being altered. The flags are distinct bits, so adding them gives the
            // same value as or-ing them.
            val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_IMMUTABLE)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channelId = "idealz_android_notification"

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentText(message)
                    .setContentTitle(title)
                    .setColor(Color.parseColor("#ff0000"))
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setContentIntent(pendingIntent)

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists leaves its importance unchanged, so this
                // runs harmlessly on every notification. Its ID must match the one given to the
                // builder.
                val channel = NotificationChannel(channelId,
                        "Idealz Notifications",
                        NotificationManager.IMPORTANCE_HIGH)
                channel.enableLights(true)
                channel.enableVibration(true)
                notificationManager.createNotificationChannel(channel)
            }

            // A fixed ID makes each new notification replace the one still shown instead of
            // stacking.
            val notificationId = 101
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }
