/*
 * Robolectric tests of starting a station from a tile or a row, searching, the preview screen and
 * the play button. launch builds a fresh MainActivity before each test and idles the main looper.
 * assertPlaying checks one station start: the player's media item and play state, the bar's title
 * and image, the single posted notification's title and text, and the preview intent. It consumes
 * that started intent, so it must follow each start exactly once. myadapter.player is a static
 * field and is read again after every start.
 */
package com.ralrano.indiabestradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayStationTest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tilesAndRowsStartTheirStation() {
        activity.findViewById(R.id.meethi_mirchi_id).performClick();
        // The meethi_mirchi tile must start its own stream and pass its name, genre and drawable
        // everywhere.
        assertPlaying("https://meethimirchihdl-lh.akamaihd.net/i/MeethiMirchiHDLive_1_1@320572/master.m3u8",
                "Meethi Mirchi", "Bollywood Pop", R.drawable.mithi_mirchi);
        SimpleExoPlayer first = myadapter.player;

        activity.findViewById(R.id.delhi_punjabi_id).performClick();
        // The first station's player is released, not left streaming beside the new one.
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());
        // A null error shows that release, not a failed load, left the player in STATE_IDLE.
        assertNull(first.getPlayerError());
        assertPlaying("https://delhipunjab-lh.akamaihd.net/i/DelhiPunjab_1@4165/master.m3u8",
                "Delhi Punjabi", "Punjabi", R.drawable.delhi_punjabi);

        RecyclerView list = activity.findViewById(R.id.recview);
        // Positions 1 and 2 hold Radio Bol Punjabi and Desi World Radio in dataqueue's order.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // rows near the top can be clicked this way.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertPlaying("https://radioindia.net/radio/bolpunjabi/icecast.audio",
                "Radio Bol Punjabi", "Punjabi", R.drawable.radio_bol_punjabi);

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertPlaying("https://node-28.zeno.fm/4mbfcn4mf24tv?rj-ttl=5&rj-tok=AAABdgN3S-EAbcOtxe4vHPEhaA",
                "Desi World Radio", "Punjabi, Classic, Pop, Desi", R.drawable.desi_world_radio);
    }

    private void assertPlaying(String url, String name, String genre, int image) {
        // Runs the work the start posted to the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(url, myadapter.player.getCurrentMediaItem().playbackProperties.uri.toString());
        // playWhenReady only shows that playback was requested. The stream itself is not reached
        // here.
        assertTrue(myadapter.player.getPlayWhenReady());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.playerlayout).getVisibility());
        assertEquals(name, ((TextView) activity.findViewById(R.id.playertitle)).getText().toString());
        ImageView barImage = activity.findViewById(R.id.playerimage);
        // getCreatedFromResId names the resource the drawable was built from, so the check
        // compares drawable ids.
        assertEquals(image, shadowOf(barImage.getDrawable()).getCreatedFromResId());

        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // There is still exactly one notification after several starts, so each start updates the
        // same notification rather than adding another.
        assertEquals(1, posted.size());
        assertEquals(name, posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(genre, posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // This consumes the preview intent, so the next start's check sees only its own.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(previewactivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(image, preview.getIntExtra("image", 0));
        assertEquals(image, preview.getIntExtra("image2", 0));
        assertEquals(name, preview.getStringExtra("title"));
        assertEquals(genre, preview.getStringExtra("title2"));
    }

    @Test
    public void searchFiltersByNameAndEmptyTextBringsAllBack() throws InterruptedException {
        SearchView search = activity.findViewById(R.id.search_menu);
        RecyclerView list = activity.findViewById(R.id.recview);

        // The filter finishes on a worker thread, so awaitRows polls for the count. "BHAKTI world"
        // matches 9 names, from Bhakti World Shiva to Bhakti World Guruvar.
        search.setQuery("BHAKTI world", false);
        List<String> names = awaitRows(list, 9);
        assertEquals("Bhakti World Shiva", names.get(0));
        assertEquals("Bhakti World Guruvar", names.get(8));

        search.setQuery("no such station", false);
        awaitRows(list, 0);

        // Every header contains the empty string, so all 92 rows come back in their original
        // order.
        search.setQuery("", false);
        assertEquals("Radio Mirchi 98.3 FM", awaitRows(list, 92).get(0));
    }

    private static List<String> awaitRows(RecyclerView list, int count) throws InterruptedException {
        // Polls up to 100 times, 20 ms apart, which is about 2 s. Each pass idles the looper so
        // publishResults can run once the worker thread is done.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(MainActivityTest.rowTitle(list, i));
        }
        // If the wait times out, this assertion reports the wrong count.
        assertEquals(count, names.size());
        return names;
    }

    @Test
    public void previewShowsWhatItWasGiven() {
        // Builds the intent by hand, so the preview is checked apart from MainActivity.
        Intent intent = new Intent(activity, previewactivity.class)
                .putExtra("image", R.drawable.yo_punjabi)
                .putExtra("image2", R.drawable.bhakti)
                .putExtra("title", "Yo Punjabi")
                .putExtra("title2", "Punjabi");
        previewactivity preview = Robolectric.buildActivity(previewactivity.class, intent).setup().get();

        assertEquals(R.drawable.yo_punjabi, shadowOf(((ImageView) preview.findViewById(R.id.previewimage)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.bhakti, shadowOf(((ImageView) preview.findViewById(R.id.previewimage2)).getDrawable()).getCreatedFromResId());
        assertEquals("Yo Punjabi", ((TextView) preview.findViewById(R.id.previewtitle)).getText().toString());
        assertEquals("Punjabi", ((TextView) preview.findViewById(R.id.previewtitle2)).getText().toString());
    }

    @Test
    public void playerButtonPausesAndResumes() {
        activity.findViewById(R.id.yo_punjabi_id).performClick();
        Button button = activity.findViewById(R.id.playclick);
        // Right after a start, the button offers Pause. Each click below flips both the play state
        // and the label.
        assertEquals("Pause", button.getText().toString());

        button.performClick();
        assertFalse(myadapter.player.getPlayWhenReady());
        assertEquals("Play", button.getText().toString());

        button.performClick();
        assertTrue(myadapter.player.getPlayWhenReady());
        assertEquals("Pause", button.getText().toString());
    }
}
