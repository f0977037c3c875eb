/*
 * Keeps one rewarded video ad loaded and shows it on request, granting the game reward only after
 * the ad closes. A repeating timer calls loadRewardAd while couldLoadAD is true, and a successful
 * load clears that flag so polling stops. Closing a shown ad sets it again, so the next ad is
 * fetched. rewardAdShow is guarded by a 500 ms debounce and by isLoaded.
 */
package org.cocos2dx.huaWeiAD;

import android.util.Log;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;

public class hwVideo {
    public static hwVideo instance;
    private final String TAG = "shiPin";
    private RewardAd rewardAd;
    private Boolean couldLoadAD = true;
    private Boolean couldReward = false;
    private Boolean couldShowAD = true;
    //防抖延迟
    private static final long CLICK_INTERVAL = 500;
    //上次点击的时间
    private static long mLastClickTime;
    /**
     * Creates the shared instance on the first call; later calls return that same object.
     */
    public static hwVideo getInstance(){
        if(instance == null){
            instance = new hwVideo();
        }
        return instance;
    }
    //每秒检查一次，需要时加载激励视频
    public void init(){
        rewardAd = new RewardAd(AppActivity.instance,"your_reward_ad_id");
        // The first run is after 1000 ms and then every 1000 ms, on the timer's own background
        // thread rather than the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(couldLoadAD){
                    Log.e(TAG,"加载视频2...");
                    loadRewardAd();
                }
            }
        },1000,1000);
    }

    public void loadRewardAd () {
        // Creates the ad object if loadRewardAd runs before init has made one.
        if(rewardAd == null){
            rewardAd = new RewardAd(AppActivity.instance,"your_reward_ad_id");
        }
        RewardAdLoadListener rewardAdLoadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                // The flag stays true after a failure, so the timer retries one second later.
                couldLoadAD = true;
                Log.e(TAG,"视频加载失败 errorCode = "+errorCode);
            }
            @Override
            public void onRewardedLoaded() {
                couldLoadAD = false;
                Log.e(TAG,"视频加载成功");
            }
        };
        rewardAd.loadAd(new AdParam.Builder().build(), rewardAdLoadListener);
    }
    public void rewardAdShow () {
        if(isFastClick()){
            return;
        }
        else if(couldShowAD){
            if (rewardAd.isLoaded()) {
                RewardAdStatusListener rewardAdStatusListener = new RewardAdStatusListener() {
                    @Override
                    public void onRewardAdClosed() {
                        couldShowAD = true;
                        couldLoadAD = true;
                        // onRewarded only sets this flag, so the reward is paid once, when the ad
                        // closes. Clearing the flag first stops a later close without a reward
                        // from paying again.
                        if(couldReward){
                            couldReward = false;
                            AppActivity.reward();
                        }
                        Log.e(TAG,"激励广告被关闭  ");
                    }
                    @Override
                    public void onRewardAdFailedToShow(int errorCode) {
                        Log.e(TAG,"激励广告展示失败 errorCode   "+errorCode);
                        couldShowAD = true;
                    }
                    @Override
                    public void onRewardAdOpened() {
                        Log.e(TAG,"激励广告被打开  ");
                    }
                    @Override
                    public void onRewarded(Reward reward) {
                        couldReward = true;
                        Log.e(TAG,"激励广告奖励达成  ");
                    }
                };
                rewardAd.show(AppActivity.instance, rewardAdStatusListener);
            } else {
                Log.e(TAG,"视频展示失败 请先加载游戏");
                AppActivity.instance.runOnUiThread(new Runnable(){
                    public void run() {
                        Toast.makeText(AppActivity.instance,"广告请求失败，请稍后重试",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Rejected calls leave mLastClickTime unchanged, so calls at 0, 300 and 600 ms are accepted,
     * rejected and accepted.
     */
    protected static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - mLastClickTime) < CLICK_INTERVAL) {
            Log.e("shiPin","点击过快");
            return true;
        }
        mLastClickTime = System.currentTimeMillis();
        return false;
    }
}
