/*
 * Records the launched activity as a static instance and calls init() on the hwVideo singleton.
 * reward() can then be called from any thread and posts a confirmation toast to the UI thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import org.cocos2dx.huaWeiAD.hwVideo;

public class AppActivity extends Activity {
    public static AppActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // reward() reads this static, so it throws until onCreate has run.
        instance = this;
        hwVideo.getInstance().init();
    }

    //发放玩家看完视频获得的奖励
    public static void reward() {
        instance.runOnUiThread(new Runnable(){
            public void run() {
                Toast.makeText(instance,"奖励已发放",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
