/*
 * Robolectric tests of MainActivity's launch, menu and exit paths. They drive the real activity
 * and read results from Robolectric shadows: started intents, toasts, dialogs, notifications and
 * the killed process. Each test builds its own activity with setup(), which takes it through
 * create, start, resume and visible. Main-looper idling appears wherever posted work must run
 * before a check. rowTitle binds rows by hand and is reused by PlayStationTest.
 */
package com.ralrano.indiabestradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsTilesAndStationsWithTheBarHidden() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // These are the ten station tiles; each must be visible right after launch.
        int[] tiles = {R.id.radio_hungama_punjabi_id, R.id.meethi_mirchi_id, R.id.bolly_hits_online_id,
                R.id.bollywood_dil_se_id, R.id.mirchi_nintyes_id, R.id.yo_punjabi_id, R.id.pehla_nasha_id,
                R.id.retro_bollywood_id, R.id.bollywood_radio_and_beyond_id, R.id.delhi_punjabi_id};
        for (int tile : tiles) {
            assertEquals(View.VISIBLE, activity.findViewById(tile).getVisibility());
        }
        RecyclerView list = activity.findViewById(R.id.recview);
        // The adapter must hold exactly dataqueue's 92 stations in the same order. Titles are read
        // by binding a fresh holder, so rows that are off screen are checked too.
        ArrayList<Model> stations = activity.dataqueue();
        assertEquals(92, list.getAdapter().getItemCount());
        for (int i = 0; i < 92; i++) {
            assertEquals(stations.get(i).getHeader(), rowTitle(list, i));
        }
        // The player bar stays hidden until a station starts.
        assertEquals(View.GONE, activity.findViewById(R.id.playerlayout).getVisibility());

        // The first service the activity starts must be backgroundService; getNextStartedService
        // takes intents in start order.
        Intent service = shadowOf(activity).getNextStartedService();
        assertNotNull(service);
        assertEquals(backgroundService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void menuOpensPolicyEqualiserFallbackAndDisclaimer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work so the options menu is built before the toolbar's menu is read.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();

        menu.performIdentifierAction(R.id.privacy_policy, 0);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://sites.google.com/view/indiabestradio/home", browser.getDataString());

        menu.performIdentifierAction(R.id.eqlizermenuid, 0);
        // Robolectric resolves no equaliser activity, so no activity is started and the fallback
        // toast is checked instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No equaliser found", ShadowToast.getTextOfLatestToast());

        menu.performIdentifierAction(R.id.disclamier_menu_id, 0);
        Intent disclaimer = shadowOf(activity).getNextStartedActivity();
        assertEquals(disclamier.class.getName(), disclaimer.getComponent().getClassName());
        // Builds the disclaimer screen from the intent that was captured, as the system would.
        disclamier screen = Robolectric.buildActivity(disclamier.class, disclaimer).setup().get();
        TextView text = screen.findViewById(R.id.disclaimertext);
        assertEquals(screen.getString(R.string.disclaimer_text), text.getText().toString());
    }

    @Test
    public void backAsksNoStaysYesEndsTheApp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Starts a station first so there is a notification for the exit path to clear.
        activity.findViewById(R.id.pehla_nasha_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());

        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Exit?", shadowOf(dialog).getMessage().toString());
        // Pressing the negative button closes the dialog and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // In Robolectric, finishing does not run onDestroy by itself, so the controller drives the
        // lifecycle down to it.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        Intent stopped = shadowOf(activity.getApplication()).getNextStoppedService();
        assertEquals(backgroundService.class.getName(), stopped.getComponent().getClassName());
        assertEquals(0, shadowOf(notifications).size());
        // Robolectric records killProcess instead of ending the test JVM, so the kill can be
        // asserted.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    static String rowTitle(RecyclerView list, int position) {
        // These calls run the adapter's own onCreateViewHolder and onBindViewHolder outside
        // layout, so any position can be read; viewType 0 is the only type.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.header)).getText().toString();
    }
}
