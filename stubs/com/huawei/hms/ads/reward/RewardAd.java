// Stand-in for Huawei's ad SDK, which no registry serves: a video loads while the device is online
// and, shown, plays to its end, earns its reward and is used up.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final ConnectivityManager network;
    private volatile boolean loaded;

    public RewardAd(Context context, String adId) {
        network = context.getSystemService(ConnectivityManager.class);
    }

    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        if (network.getActiveNetworkInfo() == null) {
            listener.onRewardAdFailedToLoad(2); // network error
            return;
        }
        loaded = true;
        listener.onRewardedLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This stub fires every callback at once and never fails, unlike the SDK, which plays the
     * video first.
     */
    public void show(Activity activity, RewardAdStatusListener listener) {
        loaded = false;
        listener.onRewardAdOpened();
        listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
