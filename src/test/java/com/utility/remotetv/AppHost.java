/*
 * Walks the app's screen chain from the launcher intent onward. Each round loads the activity
 * class that the current intent names, sets it up, gives it looper time and then pops the next
 * intent it started. The walk ends when no intent is left or the screen count runs out.
 */
package com.utility.remotetv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start in its host (README: "Start the app"): Robolectric creates the Application named in the
 * manifest, this starts the launcher activity, runs the main looper and follows each screen that the
 * current one opens, printing it. Not a test of its own: surefire runs it only when asked with -Dtest=AppHost.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // -Dscreens caps the walk, with a default of 5; -Dseconds sets the simulated time per
        // screen, with a default of 15.
        int screens = Integer.getInteger("screens", 5);
        // A null intent ends the walk early, for example when a screen opens nothing within its
        // time.
        for (int i = 0; i < screens && next != null; i++) {
            // asSubclass throws ClassCastException when the named class is not an Activity.
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Screen: " + screen.getName());
            Robolectric.buildActivity(screen, next).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Integer.getInteger("seconds", 15)));
            // Pops one started intent; if a screen started several, the rest are followed in later
            // rounds.
            next = shadowOf(app).getNextStartedActivity();
        }
    }
}
