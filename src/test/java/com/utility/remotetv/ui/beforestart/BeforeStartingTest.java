/*
 * Starts BeforeStartingActivity as the cast tab does, with IS_REMOTE_KEY false, and reads the step
 * texts through its typed binding. Clicking thirdText must start DevicesScanningActivity and
 * finish the guide.
 */
package com.utility.remotetv.ui.beforestart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.databinding.AbstractQuadTextBinding;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cast tab's first connect shows the guide's three steps; Start goes on to the device picker. */
@RunWith(RobolectricTestRunner.class)
public class BeforeStartingTest {

    @Test
    public void showsTheThreeStepsThenOpensTheDevicePicker() {
        Application app = RuntimeEnvironment.getApplication();
        Intent fromCastTab = new Intent(app, BeforeStartingActivity.class).putExtra("IS_REMOTE_KEY", false);
        BeforeStartingActivity guide = Robolectric.buildActivity(BeforeStartingActivity.class, fromCastTab).setup().get();
        AbstractQuadTextBinding steps = guide.getTypedBinding();
        // Each step text joins a title and its content, so only a prefix, a suffix or a contained
        // part is compared, not the whole text.
        assertTrue(steps.firstText.getText().toString().startsWith(app.getString(R.string.before_title_1)));
        assertTrue(steps.secondText.getText().toString().endsWith(app.getString(R.string.before_content_2)));
        // The third step's title appears in fourthText, while thirdText is the view that gets
        // clicked below.
        assertTrue(steps.fourthText.getText().toString().contains(app.getString(R.string.before_title_3)));

        steps.thirdText.performClick();
        // getNextStartedActivity pops the intent that the click started.
        assertEquals(DevicesScanningActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
