/*
 * Shows a full-screen splash ad through GemSplash and closes itself once the ad is closed or fails
 * to prepare, or at once when the API reports no support. Ad lifecycle calls follow the activity's
 * resume, pause and destroy, and the static inst reference lives only between onCreate and
 * onDestroy.
 */
package com.elbevo.giveitup3.huawei;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.gs.sdk.ads.GemAds;
import com.android.gs.sdk.ads.GemErrorCode;
import com.android.gs.sdk.ads.GemSplash;
import com.android.gs.sdk.ads.IGemSplashAdsListener;

public class SplashActivity extends Activity{
    private static final String TAG = "聚合广告日志提醒";
    static SplashActivity inst = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        inst = this;
        // The window feature and fullscreen flags are set before setContentView, which Android
        // requires for requestWindowFeature.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout frameLayout = new FrameLayout(this);
        setContentView(frameLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (GemSplash.getAPI().isSupport()){
            buildSplash();
        } else {
            gotoMainActivity();
        }

    }

    private void buildSplash(){
        ViewGroup container = new FrameLayout(this);
        // The ad container is added on top of the empty frame set in onCreate and handed to
        // GemSplash as the area to draw in.
        this.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GemSplash splash = GemSplash.getAPI();
        splash.setSplashContainer(container);
        GemSplash.getAPI().setSplashAdsListener(new IGemSplashAdsListener() {
            @Override
            public void onSplashShown() {
                Log.e(TAG, "开屏展示成功");
            }

            @Override
            public void onSplashClosed() {
                Log.e(TAG, "关闭了开屏广告");
                gotoMainActivity();
            }

            @Override
            public void onSplashClicked() {
                Log.e(TAG, "开屏点击");
            }

            @Override
            public void onSplashPreparedFailed(GemErrorCode errorCode) {
                Log.d("devlog","Splash failed "+errorCode);
                Log.e(TAG, "开屏显示失败");
                gotoMainActivity();
            }
        });
    }

    //关闭开屏页，回到主界面
    private  void gotoMainActivity(){
        // Only finishes this activity and starts no intent, so what shows next is the activity
        // beneath this one in the task.
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GemAds.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GemAds.onActivityPause(this);
    }

    @Override
    protected void onDestroy() {
        // Uses the same support check as onCreate before releasing the splash.
        if (GemSplash.getAPI().isSupport()){
            GemSplash.getAPI().onSplashDestroy(this);
        }
        super.onDestroy();
        inst = null;
    }
}
