/*
 * Posts simple title/text notifications on a single app channel. The constructor registers that
 * channel on API 26 and above before any notification can be shown, and showNotification then
 * builds and posts each notification on it. The context and NotificationManager are injected and
 * kept for both steps.
 */
package com.raltafen.airportcarrental.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.raltafen.airportcarrental.R;

import javax.inject.Inject;

public class Notificator {

    private final Context context;

    private final NotificationManager notificationManager;


    private static final String CHANNEL_ID = "airport_rentals";

    @Inject
    public Notificator(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;

        // Runs in the constructor so the channel exists before showNotification first posts to it.
        createNotificationChannel(context);
    }


    private void createNotificationChannel(Context context) {
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is only created when absent, so later changes to the channel name or
            // description strings do not reach an already registered channel through this path.
            NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID);
            if (channel == null) {
                CharSequence name = context.getString(R.string.channel_name);
                String description = context.getString(R.string.channel_description);
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                channel = new NotificationChannel(CHANNEL_ID, name, importance);
                channel.setDescription(description);
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    public void showNotification(String title, String text) {
        // Auto-cancel removes the notification when the user taps it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_car)
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        // The cast applies before the division: the millisecond clock is first cut to a signed
        // int, then divided by 1000. For example, cut values 5000 and 5999 both give id 5, so the
        // second notification replaces the first, while 6000 gives id 6 and adds a new one.
        notificationManager.notify((int) System.currentTimeMillis() / 1000, builder.build());
    }

}
