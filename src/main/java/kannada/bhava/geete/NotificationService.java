/*
 * Posts one notification each time the service is started. It first registers the channel where
 * Android has channels, then posts a notification that opens Listview when tapped and removes
 * itself afterwards. Binding is refused, so starting the service is the only way in.
 */
package kannada.bhava.geete;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * Posts a notification, on each start command, whose tap opens the song list.
 */
public class NotificationService extends Service {
    /**
     * The same ID is used to register the channel and to build the notification, so the
     * notification is posted to the channel that was just registered.
     */
    String CHANNEL_ID = "songs";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; on older versions the channel ID given to
        // the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A PendingIntent must state whether it is mutable when the app targets API 31 or later;
        // FLAG_IMMUTABLE meets that rule.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, Listview.class),
                PendingIntent.FLAG_IMMUTABLE);
        // The fixed ID 1 makes each start replace the previous notification instead of adding
        // another one.
        manager.notify(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notification_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
