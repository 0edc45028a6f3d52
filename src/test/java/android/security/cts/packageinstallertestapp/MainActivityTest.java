/*
 * Checks, under Robolectric, that the package's launcher intent resolves to MainActivity and that
 * the activity reaches the resumed state both on first setup and after recreation. Teardown then
 * destroys the recreated instance.
 */
package android.security.cts.packageinstallertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivityWhichSurvivesRecreation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when no activity declares the launcher category, which the next line
        // reports.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest declares no launcher activity", launch);

        // Loads whatever class the manifest names; asSubclass throws if it is not an Activity.
        Class<? extends Activity> launched =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start and resume.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launched, launch).setup();
        Activity first = controller.get();
        assertEquals(MainActivity.class, first.getClass());
        assertResumed(first);

        // Recreation swaps in a new instance, so get() now returns a different object.
        Activity recreated = controller.recreate().get();
        assertNotSame(first, recreated);
        assertResumed(recreated);
        // Pause and stop must come before destroy, matching the real lifecycle order.
        controller.pause().stop().destroy();
        assertTrue(recreated.isDestroyed());
    }

    private static void assertResumed(Activity activity) {
        assertTrue(activity.isResumed());
        assertFalse(activity.isFinishing());
        assertNotNull(activity.getWindow());
    }
}
