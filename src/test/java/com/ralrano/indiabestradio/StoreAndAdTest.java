/*
 * Robolectric tests of the interstitial-ad counter, the update snackbar and the delayed review
 * request. Ads are counted from MainActivity's log lines. The update and review behaviour is
 * swapped by assigning subclasses to the activity's public fields before the code under test runs.
 */
package com.ralrano.indiabestradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import eu.dkaratzas.android.inapp.update.InAppUpdateStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreAndAdTest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyThirdStationStartShowsTheInterstitial() {
        // adint is static and outlives each activity, so it is reset to start the count from zero.
        MainActivity.adint = 0;
        List<Integer> shown = new ArrayList<>();
        // Starting from 0, the ad shows on calls 2, 5 and 8: every third call, beginning with the
        // second.
        for (int start = 1; start <= 8; start++) {
            int before = displayedAds();
            MainActivity.instad();
            if (displayedAds() > before) {
                shown.add(start);
            }
        }
        assertEquals(Arrays.asList(2, 5, 8), shown);
    }

    /**
     * ShadowLog keeps every line logged in the test, so the count only grows and a rise marks one
     * new display.
     */
    private static int displayedAds() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            if (item.msg.equals("Interstitial ad displayed.")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void downloadedUpdateShowsSnackbarWhoseActionInstallsIt() {
        assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_action));

        final boolean[] completed = {false};
        // Overriding completeUpdate records the call instead of installing anything.
        activity.inAppUpdateManager = new InAppUpdateManager(activity, 101) {
            @Override
            public void completeUpdate() {
                completed[0] = true;
            }
        };
        // A true status stands for a downloaded update, which should bring up the snackbar with
        // its RESTART action.
        activity.onInAppUpdateStatus(new InAppUpdateStatus(true));
        shadowOf(Looper.getMainLooper()).idle();

        Button action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("RESTART", action.getText().toString());
        action.performClick();
        assertTrue(completed[0]);
    }

    @Test
    public void reviewIsRequestedThreeMinutesAfterLaunch() {
        // No review exists after 179 s and one exists after 181 s, so the request fires at about
        // 180 s after launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(179));
        assertNull(activity.reviewInfo);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(activity.reviewInfo);
    }

    @Test
    public void failedReviewRequestShowsAToast() {
        activity.reviewManager = new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                // A failed task with no result, to drive the failure path.
                return new Task<>(false, null);
            }
        };
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertNull(activity.reviewInfo);
        // The failure path shows a toast whose text is "back".
        assertEquals("back", ShadowToast.getTextOfLatestToast());
    }
}
