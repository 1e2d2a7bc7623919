/*
 * Builds the main screen under Robolectric and runs its main looper two seconds forward. It then
 * reads the lines logged under the AppUpdate tag to show that the update check started and then
 * reported an error. The helper matches by substring, so extra text around either message still
 * passes.
 */
package com.utility.remotetv.ui.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The main screen checks Play for an update once; without the Play Store the library's own failure reaches the check's log. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Test
    public void mainScreenChecksForAnUpdateAndLogsPlaysAnswer() {
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        // Two seconds of looper time let the check's posted work and its failure callback run
        // before the log is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(logged("start checking update in app"));
        assertTrue(logged("Error checking for update"));
    }

    private static boolean logged(String text) {
        // Each log entry's message is searched with contains, so one matching line anywhere under
        // the tag is enough.
        return ShadowLog.getLogsForTag("AppUpdate").stream().anyMatch(l -> l.msg.contains(text));
    }
}
