/*
 * Checks the service's task-removal path from end to end. A station is started so a player and a
 * notification exist. Robolectric then creates and starts the service and tells it the task is
 * gone. The test expects the player idle, no notification left and the service stopped by its own
 * stopSelf.
 */
package com.ralrano.indiabestradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class backgroundServiceTest {

    @Test
    public void removingTheTaskStopsPlaybackAndClearsTheNotification() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.retro_bollywood_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());

        // Built directly rather than through MainActivity's startService, so this instance is the
        // one being checked.
        backgroundService service = Robolectric.buildService(backgroundService.class).create().startCommand(0, 1).get();
        service.onTaskRemoved(new Intent(activity, MainActivity.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Player.STATE_IDLE, myadapter.player.getPlaybackState());
        assertEquals(0, shadowOf(notifications).size());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
