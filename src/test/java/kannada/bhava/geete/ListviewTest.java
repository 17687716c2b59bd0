/*
 * Robolectric tests of the Listview screen and what it links to: its rows, the tap that opens
 * MainActivity, the native ad's life cycle and refresh timer, and the notification of the service
 * it starts. JUnit makes a new instance for each test, so each test drives its own activity
 * through its own controller. Ad checks read the stubbed NativeAd, whose destroyed flag records
 * destroy calls.
 */
package kannada.bhava.geete;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListviewTest {
    /**
     * setup() runs create, start and resume, so tests that call it see a loaded ad and a running
     * timer. timerSkipsWhileNoAdHasLoaded calls only create, to avoid both.
     */
    private final ActivityController<Listview> controller = Robolectric.buildActivity(Listview.class);

    @Test
    public void listShowsTheTitlesInTheOrderTheyAreAdded() {
        ListView list = controller.setup().get().findViewById(R.id.idLVLanguages);
        String[] rows = new String[list.getCount()];
        for (int i = 0; i < rows.length; i++) {
            // Builds each row through the adapter, as the list would draw it; the cast expects
            // every row view to be a TextView.
            rows[i] = ((TextView) list.getAdapter().getView(i, null, list)).getText().toString();
        }
        assertEquals(25, rows.length);
        assertEquals("ದುಡ್ಡು ಕೊಟ್ಟರೆ ಬೇಕ್ಕಾದ್ದು ಸಿಗತೈತಿ", rows[0]);
        // Comparing with the songs array ties the list to the same resource MainActivity reads, in
        // the same order.
        assertArrayEquals(list.getResources().getStringArray(R.array.songs), rows);
    }

    @Test
    public void tapOnARowOpensThatSong() {
        Listview activity = controller.setup().get();
        ListView list = activity.findViewById(R.id.idLVLanguages);
        // A null view with position and id 3 is enough to fire the list's item click listener.
        list.performItemClick(null, 3, 3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("position", -1));
        // Opening the captured intent in a real MainActivity checks that row 3 of the list and
        // index 3 of the songs array name the same song.
        MainActivity song = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("ಭಾಗ್ಯದ ಬಳೆಗಾರ", ((TextView) song.findViewById(R.id.song)).getText().toString());
    }

    @Test
    public void adShowsOnResumeAndHidesOnStop() {
        Listview activity = controller.setup().get();
        assertEquals(View.VISIBLE, activity.template.getVisibility());
        NativeAd ad = activity.template.nativeAd;
        assertNotNull(ad);
        // Stopping only hides the template; the ad survives until destroy.
        controller.pause().stop();
        assertEquals(View.GONE, activity.template.getVisibility());
        assertFalse(ad.destroyed);
        controller.destroy();
        assertTrue(ad.destroyed);
    }

    @Test
    public void timerReplacesAShownAdAndShowsAHiddenOne() {
        Listview activity = controller.setup().get();
        assertNotNull(activity.timer);
        NativeAd first = activity.template.nativeAd;
        // Runs the task directly instead of waiting for the timer; idle() then runs whatever the
        // task posted to the main looper.
        activity.timerTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.template.getVisibility());
        assertNotSame(first, activity.template.nativeAd);
        assertTrue(first.destroyed);

        NativeAd second = activity.template.nativeAd;
        // After stop, the timer is null but the task remains. Running the task shows the hidden
        // template again with the same ad and loads no new one.
        controller.pause().stop();
        assertNull(activity.timer);
        activity.timerTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.template.getVisibility());
        assertSame(second, activity.template.nativeAd);
    }

    @Test
    public void timerSkipsWhileNoAdHasLoaded() {
        // Only create runs, so no ad has loaded and template is still null; the task must skip its
        // work instead of throwing.
        Listview activity = controller.create().get();
        activity.initializeTimerTask();
        activity.timerTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.template);
    }

    @Test
    public void listStartsTheServiceWhoseNotificationOpensTheList() {
        Listview activity = controller.setup().get();
        Intent start = shadowOf(activity).getNextStartedService();
        assertEquals(NotificationService.class.getName(), start.getComponent().getClassName());
        // Robolectric only records the start, so the test builds and starts the service itself to
        // make it post its notification.
        Robolectric.buildService(NotificationService.class, start).create().startCommand(0, 1);
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Kannada Songs", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Listview.class.getName(), open.getComponent().getClassName());
    }
}
