/*
 * Handles a reminder broadcast by optionally playing a prayer-time audio clip and then posting a
 * notification. Everything it needs arrives as intent extras, and each extra has a fallback, so a
 * sender may omit any of them.
 */
package com.lorlemex.demiroren.namazmodule.view.base

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaPlayer

import androidx.core.app.NotificationCompat

import com.lorlemex.demiroren.namazmodule.R

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val title = intent.getStringExtra("title") ?: "Hatırlatıcı"
        val message = intent.getStringExtra("message") ?: ""
        val channelId = intent.getStringExtra("channel") ?: "reminderChannel"
        // This value becomes the notification id. A later broadcast with the same request code
        // replaces the earlier notification instead of adding a new one, and so do any two senders
        // that both omit the extra and both get 1.
        val reminderId = intent.getIntExtra("requestCode", 1)
        val soundType = intent.getStringExtra("soundType") ?: "BIP"
        val timeType = intent.getStringExtra("timeType") ?: "Fajr"


        // A clip plays only for this sound type, and the clip is picked by timeType. A timeType
        // not listed below plays nothing, but the notification is still posted.
        if (soundType == "Pray Sound") {
            when(timeType){
                "Maghrib"->{
                    playCustomSound(context,R.raw.aksam)
                }
                "Sunrise"->{
                    playCustomSound(context,R.raw.sabah)
                }
                "Asr"->{
                    playCustomSound(context,R.raw.ikindi)
                }
                "Fajr"->{
                    playCustomSound(context,R.raw.sabah)
                }
                "Isha"->{
                    playCustomSound(context,R.raw.yatsi)
                }
                "Dhuhr"->{
                    playCustomSound(context,R.raw.ogle)
                }
            }

        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // On Android 8 and later this channel id must name a channel that was already created, or
        // the system does not show the notification.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_logo)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources,R.drawable.ic_logo))
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSilent(soundType=="Slient")

        val notification = builder.build()

        notificationManager.notify(reminderId, notification)
    }


    private fun playCustomSound(context: Context, soundResource: Int) {
        val mediaPlayer = MediaPlayer.create(context, soundResource)
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
    }
}
