/*
 * Runs Main2Activity under Robolectric, started as a tap on row 3 would start it. One test checks
 * the clip and the banner request; the others count ad log lines to trace the interstitial cycle,
 * where each finished load is shown and another is requested.
 */
package com.landelix.fortnewapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /** Started as a tap on the fourth row starts it. */
    private static Main2Activity startAtRow3() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class);
        intent.putExtra("position", 3);
        return Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
    }

    private static long adLogs(String message) {
        // Counts entries under the Ads tag whose message begins with the given text.
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.startsWith(message)).count();
    }

    @Test
    public void playsTheClipOfTheTappedRow() {
        Main2Activity activity = startAtRow3();
        ShadowVideoView video = shadowOf(activity.videoView);
        Resources res = activity.getResources();

        assertEquals("android.resource://com.landelix.fortnewapp/2131427331", video.getVideoURIString());
        // Links the id at the end of vp[3] to the raw resource named like Name[3], so vp and Name
        // are checked to share one index order.
        assertEquals("raw/confused", res.getResourceTypeName(2131427331) + "/" + res.getResourceEntryName(2131427331));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(1, adLogs("banner requested"));
    }

    @Test
    public void finishedLoadShowsTheInterstitialAndLoadsTheNext() {
        Main2Activity activity = startAtRow3();
        // Idling the main looper lets the first load finish; onAdLoaded then shows it and requests
        // the next, so there is one show and two requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, adLogs("interstitial shown"));
        assertEquals(2, adLogs("interstitial requested"));
        assertFalse(activity.mInterstitialAd.isLoaded());
        // A second idle lets the second load finish, and it is shown as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, adLogs("interstitial shown"));
    }

    @Test
    public void displayWithNothingLoadedShowsNothingAndStillLoads() {
        Main2Activity activity = startAtRow3();
        // The looper has not been idled, so no ad is loaded: show is skipped, yet a second request
        // is still sent.
        activity.displayInterstitial();

        assertEquals(0, adLogs("interstitial shown"));
        assertEquals(2, adLogs("interstitial requested"));
    }
}
