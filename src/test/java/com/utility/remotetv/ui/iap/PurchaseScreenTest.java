/*
 * Reaches the purchase screen as a returning user would. Saved flags mark the language and
 * onboarding as done, SplashActivity gets 20 simulated seconds and hands off to FeatureActivity,
 * and FeatureActivity starts IapActivity. On that screen the plan label and price text are
 * checked. A buy attempt must end with a Canceled toast without closing the screen, and the close
 * button appears only after a delay.
 */
package com.utility.remotetv.ui.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.billing.BillingManager;
import app.databinding.AbstractSubscriptionBinding;
import com.utility.remotetv.ui.feature.FeatureActivity;
import com.utility.remotetv.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The feature chooser's first visit shows the purchase screen: the plan and price billing gives, a buy that stays unpaid, a late close. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreenTest {

    @Test
    public void showsThePlanPriceAndStaysUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        // commit, unlike apply, writes synchronously, so the splash reads both flags when it
        // starts.
        app.getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE).edit()
                .putBoolean("is_done_language", true).putBoolean("is_done_onboarding", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Twenty seconds of simulated time cover the splash's delayed hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Intent toFeature = shadowOf(app).getNextStartedActivity();
        assertEquals(FeatureActivity.class.getName(), toFeature.getComponent().getClassName());
        Robolectric.buildActivity(FeatureActivity.class, toFeature).setup();
        Intent toIap = shadowOf(app).getNextStartedActivity();
        assertEquals(IapActivity.class.getName(), toIap.getComponent().getClassName());

        IapActivity iap = Robolectric.buildActivity(IapActivity.class, toIap).setup().get();
        AbstractSubscriptionBinding screen = iap.getTypedBinding();
        // The label holds the product id string as billing returns it here.
        assertEquals("remotetv.weekly.subs", screen.tvWeekly.getText().toString());
        // The full text serves as the failure message; only the prefix is fixed, so any suffix may
        // follow.
        assertTrue(screen.tvWeeklyPriceDiscount.getText().toString(), screen.tvWeeklyPriceDiscount.getText().toString().startsWith("$4.99 /week"));
        // Close starts invisible, which keeps its layout space.
        assertEquals(View.INVISIBLE, screen.imvClose.getVisibility());

        screen.llConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The purchase flow here ends as canceled, which is reported by a toast.
        assertEquals("Canceled", ShadowToast.getTextOfLatestToast());
        // A canceled buy leaves feedbackShown false and the screen open.
        assertFalse(BillingManager.getInstance().feedbackShown);
        assertFalse(iap.isFinishing());

        // Two more seconds make the close button visible, and a tap on it finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, screen.imvClose.getVisibility());
        screen.imvClose.performClick();
        assertTrue(iap.isFinishing());
    }
}
