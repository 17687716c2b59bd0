/*
 * Runs the app under Robolectric and prints what it does, instead of asserting anything. It prints
 * the list's rows, whether the ad template is visible and the notifications from one service
 * start. With the tap property set, it also prints the song that the chosen row opens. The test
 * fails only if one of these steps throws.
 */
package kannada.bhava.geete;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric hosts the app. Run as mvn -q test -Dtest=Start, with -Dtap=N to tap row N.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Listview activity = Robolectric.buildActivity(Listview.class).setup().get();
        ListView list = activity.findViewById(R.id.idLVLanguages);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(i + ": " + list.getItemAtPosition(i));
        }
        // The template may be null when no ad has loaded, so it is checked for null before its
        // visibility is read.
        boolean shows = activity.template != null && activity.template.getVisibility() == View.VISIBLE;
        System.out.println(shows ? "The native ad shows." : "No native ad shows.");

        Intent service = shadowOf(activity).getNextStartedService();
        // Robolectric records the service start without running it, so the service is built and
        // its start command is run here to post the notification.
        Robolectric.buildService(NotificationService.class, service).create().startCommand(0, 1);
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            System.out.println("Notification: " + n.extras.getString(Notification.EXTRA_TITLE)
                    + " - " + n.extras.getString(Notification.EXTRA_TEXT));
        }

        // Without -Dtap no row is tapped; a value that is not a number throws
        // NumberFormatException.
        String tap = System.getProperty("tap");
        if (tap != null) {
            int row = Integer.parseInt(tap);
            list.performItemClick(null, row, row);
            Intent song = shadowOf(activity).getNextStartedActivity();
            // The recorded intent carries the row as "position", so MainActivity shows the song at
            // that index.
            MainActivity screen = Robolectric.buildActivity(MainActivity.class, song).setup().get();
            System.out.println("Song " + row + ": " + ((TextView) screen.findViewById(R.id.song)).getText());
        }
    }
}
