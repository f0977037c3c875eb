/*
 * Launches AppActivity from the package's launch intent and taps the hwVideo ad until it pays out.
 * hwVideoTest shares the static start and showVideo helpers. The one test here checks that a fresh
 * launch yields a reward.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.cocos2dx.huaWeiAD.hwVideo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    public static final String REWARD = "奖励已发放";

    // Launches the app as a device does, with a new hwVideo as in a new process.
    public static AppActivity start() {
        hwVideo.instance = null;
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("org.cocos2dx.javascript");
        // Fails early if the launcher entry is not AppActivity, which would mean these tests drive
        // an activity a device never opens.
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    // Taps every 600 ms, past the fast-click interval, until a tap grants a reward (ten at most);
    // true when that tap granted exactly one and showed nothing else.
    public static boolean showVideo() throws InterruptedException {
        int taps = 0;
        do {
            Thread.sleep(600);
            // Reset before each tap so that the final check sees only the toasts from the last
            // tap.
            ShadowToast.reset();
            hwVideo.getInstance().rewardAdShow();
            // Runs the tasks posted with runOnUiThread, such as the reward toast, before the loop
            // checks for that toast.
            shadowOf(Looper.getMainLooper()).idle();
        } while (!ShadowToast.showedToast(REWARD) && ++taps < 10);
        return ShadowToast.showedToast(REWARD) && ShadowToast.shownToastCount() == 1;
    }

    @Test
    public void launchedAppLoadsVideoThatGrantsReward() throws InterruptedException {
        start();
        assertTrue(showVideo());
    }
}
