// Stand-in for Huawei's ad SDK, which no registry serves.
package com.huawei.hms.ads.reward;

public interface RewardAdStatusListener {
    void onRewardAdOpened();

    void onRewarded(Reward reward);

    void onRewardAdClosed();

    void onRewardAdFailedToShow(int errorCode);
}
