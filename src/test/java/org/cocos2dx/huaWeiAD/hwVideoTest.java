/*
 * Tests hwVideo under Robolectric through the AppActivityTest helpers. Each test relaunches the
 * app, taps the ad with showVideo and checks the toasts. The cases are an offline failure, the
 * fast-click guard and a reward after a video closes.
 */
package org.cocos2dx.huaWeiAD;

import static org.cocos2dx.javascript.AppActivityTest.showVideo;
import static org.cocos2dx.javascript.AppActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class hwVideoTest {
    @Test
    public void offlineTapShowsFailureAndRetriedLoadGrantsRewardOnceOnline() throws InterruptedException {
        ConnectivityManager manager = start().getSystemService(ConnectivityManager.class);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network the RewardAd stub fails every load, so the first tap must show
        // the failure toast and not the reward.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(showVideo());
        assertEquals("广告请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        shadowOf(manager).setActiveNetworkInfo(online);
        // showVideo keeps tapping, so this passes only if a later tap loads a video and grants its
        // reward once the network is back.
        assertTrue(showVideo());
    }

    @Test
    public void tapWithinFastClickIntervalDoesNothing() throws InterruptedException {
        start();
        assertTrue(showVideo());
        // This tap comes right after a rewarded one, inside the fast-click interval. showVideo
        // reset the toasts before its last tap, so a count of 1 proves this tap showed nothing.
        hwVideo.getInstance().rewardAdShow();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void closedVideoLoadsNextThatGrantsOneMoreReward() throws InterruptedException {
        start();
        assertTrue(showVideo());
        // The stub clears loaded when it shows a video, so this second reward needs a video loaded
        // after the first one closed.
        assertTrue(showVideo());
    }
}
