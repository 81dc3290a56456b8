/*
 * Drives an ad aggregation SDK for the Unity game. advInit starts SDK init, which completes
 * asynchronously, and opens SplashActivity. Once init succeeds, it registers interstitial and
 * video listeners for the single "pause" position. Banner and splash ads are rendered into overlay
 * windows added through WindowManager, and those windows are removed on close or on failure.
 * Interstitial and video events send the same three messages to the XPlugin object. The static
 * initsuc flag gates loadInterstitl and loadSplsh, while container, windowManager and isdel carry
 * the current banner window from showBanner to closeBanner.
 */
package com.elbevo.giveitup3.huawei;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.gs.sdk.ads.GemAds;
import com.android.gs.sdk.ads.GemBanner;
import com.android.gs.sdk.ads.GemErrorCode;
import com.android.gs.sdk.ads.GemInterstitial;
import com.android.gs.sdk.ads.GemSplash;
import com.android.gs.sdk.ads.GemVideo;
import com.android.gs.sdk.ads.IGemBannerAdsListener;
import com.android.gs.sdk.ads.IGemInitListener;
import com.android.gs.sdk.ads.IGemInterstitialAdsListener;
import com.android.gs.sdk.ads.IGemSplashAdsListener;
import com.android.gs.sdk.ads.IGemVideoAdsListener;
import com.unity3d.player.UnityPlayer;

public class JhAdv {
    /**
     * Holds the current banner window, which each showBanner call replaces with a new one.
     */
    private FrameLayout container;
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    /**
     * Is static and is set only inside the init callback, so it stays false when init fails and
     * the load methods then do nothing.
     */
    public static boolean initsuc = false;
    /**
     * Is set once the splash is shown and decides whether a later prepare failure still removes
     * the overlay.
     */
    public boolean openshowSlsh = false;
    private static final String TAG = "聚合广告日志提醒";
    /**
     * Is true while a banner window is attached, so closeBanner removes that window at most once;
     * calling removeView on a view that is not attached throws IllegalArgumentException.
     */
    boolean isdel = false;



    public void advInit(){
        GemAds.runOnDebug();
        // Init completes asynchronously. initsuc and the interstitial and video listeners are set
        // only when the callback reports INIT_CONFIG_DONE; any other code leaves every loader here
        // doing nothing.
        GemAds.initAPI(MainActivity.inst, MainActivity.inst.GameID, MainActivity.inst.ChannelID, new IGemInitListener() {
            @Override
            public void onInitDone(GemErrorCode gemErrorCode) {
                Log.e(TAG,"初始化结果"+MainActivity.inst.GameID+"ddd"+MainActivity.inst.ChannelID);
                if(gemErrorCode == GemErrorCode.INIT_CONFIG_DONE){
                    Log.e(TAG,"初始化成功");
                    initsuc = true;
                    // Both listeners are registered only after a successful init, so an earlier
                    // showInterstital or showVideo has no listener from this class.
                    loadInterstitl();
                    buildVideoAds();
                }
            }
        });
        // The activity is started as soon as initAPI returns, without waiting for the init
        // callback.
        Intent intent =new Intent(MainActivity.inst,SplashActivity.class);
        MainActivity.inst.startActivity(intent);

    }

    private void buildSplash(){
        Log.e(TAG,"展示开屏广告啦啦1");
        // Resetting the flag here stops a value left over from an earlier splash from deciding
        // this splash's failure handling.
        openshowSlsh = false;
        final ViewGroup layout=new FrameLayout(MainActivity.inst);
        layout.setBackgroundColor(Color.TRANSPARENT);
        WindowManager wm = (WindowManager) MainActivity.inst.getSystemService(Context.WINDOW_SERVICE);



        WindowManager.LayoutParams params = new WindowManager.LayoutParams();


        //参数设置
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        //设置宽高
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        // This is an application-level window type, so it needs no system overlay permission.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;

        params.alpha = 1.0f;
        params.format = PixelFormat.RGBA_8888;

        // Removed again when the splash closes, or when it fails before it was shown.
        wm.addView(layout, params);


        // The SDK renders the splash into this full-screen transparent layout.
        GemSplash.getAPI().setSplashContainer(layout);

        GemSplash.getAPI().setSplashAdsListener(new IGemSplashAdsListener() {
            @Override
            public void onSplashShown() {
                Log.e(TAG,"开屏展示成功");
                openshowSlsh = true;
            }

            @Override
            public void onSplashClosed() {
                Log.e(TAG,"关闭了开屏广告");
                // wm and layout are captured from buildSplash, so closing removes exactly the
                // window added above.
                wm.removeView(layout);
            }

            @Override
            public void onSplashClicked() {
                Log.e(TAG,"开屏点击");
            }

            @Override
            public void onSplashPreparedFailed(GemErrorCode gemErrorCode) {
                Log.d("mikoto","Splash failed "+gemErrorCode);
                Log.e(TAG,"开屏显示失败");
                //展示无效则不盖住unity界面
                if(!openshowSlsh){
                    wm.removeView(layout);
                }
            }
        });

    }




    //加载banner
    public void showBanner(){
        // Each call builds and adds a new container window; the one shown before is removed first.
        closeBanner();
        container = new FrameLayout(MainActivity.inst);
        container.setBackgroundColor(Color.YELLOW);

        windowManager = (WindowManager) MainActivity.inst.getSystemService(Context.WINDOW_SERVICE);

        //设置LayoutParam
        layoutParams = new WindowManager.LayoutParams();

        //参数设置
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        //设置宽高
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;

        layoutParams.alpha = 1.0f;
        layoutParams.format = PixelFormat.RGBA_8888;

        // Anchors the wrap-content banner window at the bottom centre of the screen.
        layoutParams.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;



        windowManager.addView(container, layoutParams);
        // The flag is set even when banners are unsupported, so closeBanner still removes the
        // empty container window.
        isdel = true;

        Log.e(TAG,"进入Banner");
        if (GemBanner.getAPI().isSupport()){

            // The SDK receives the same params that were used to add the window.
            GemBanner.getAPI().setBannerContainer(container,layoutParams);

            GemBanner.getAPI().setBannerAdsListener(new IGemBannerAdsListener() {
                @Override
                public void onBannerPrepared() {
                    Log.e(TAG,"onBannerPrepared");
                }

                @Override
                public void onBannerPreparedFailed(GemErrorCode gemErrorCode) {
                    Log.e(TAG,"onBannerPreparedFailed");
                }

                @Override
                public void onBannerShown() {
                    Log.e(TAG,"onBannerShown");
                }

                @Override
                public void onBannerClicked() {
                    Log.e(TAG,"onBannerClicked");
                }
            });
        }
    }

    //关闭Banner
    public void closeBanner(){
        // The SDK banner is hidden on every call, but the window is removed only if one is
        // attached; before the first showBanner, windowManager is null and only the hide runs.
        GemBanner.getAPI().hiddenBannerView();
            if(windowManager != null && isdel){

                Log.e(TAG,"删除了BannerViwe");
                windowManager.removeView(container);
                isdel = false;
            }

    }



    //加载插屏广告
    public void loadInterstitl(){
        if(initsuc) {
            // Only the pause position is checked, which matches showInterstital and the listener
            // that interstital registers.
            if (GemInterstitial.getAPI().isSupport("pause")) {

                interstital();

            }
        }
    }

    public void loadSplsh(){
        // Before init succeeds, nothing happens and no splash window is built.
        if(initsuc){
            Log.e(TAG,"展示开屏广告啦啦");
            //加载开屏广告
            if (GemSplash.getAPI().isSupport()) {
                buildSplash();
            }


        }
    }
    //显示插屏广告
    public void showInterstital(){
        Log.e(TAG,"展示插屏广告");
        // The result of showing arrives through the listener set in interstital, if init
        // succeeded.
        GemInterstitial.getAPI().showInterstitial(MainActivity.inst,"pause");
    }

    //调用视频
    public void showVideo(){
        Log.e(TAG,"展示视频广告");
        // The result arrives through the listener set in buildVideoAds, if init succeeded.
        GemVideo.getAPI().showVideo(MainActivity.inst,"pause");
    }

    public void interstital(){

        Log.e(TAG, "oppo interstital" + GemInterstitial.getAPI().isSupport("pause"));
        GemInterstitial.getAPI().setInterstitialAdsListener("pause", new IGemInterstitialAdsListener() {
            @Override
            public void onInterstitialPrepared(String position) {
                Log.e(TAG,"插页式广告加载完成");
                // Sends the same video_State message as the video listener, so a ready
                // interstitial also reaches Unity as suc.
                callSendMessage("XPlugin", "video_State", "suc");

            }

            @Override
            public void onInterstitialPreparedFailed(String position, GemErrorCode gemErrorCode) {
                Log.e("mikoto", " video prepared failed " + gemErrorCode);
                Log.e(TAG,"插页式广告加载失败"+gemErrorCode);
                callSendMessage("XPlugin", "video_State", "fail");

            }

            @Override
            public void onInterstitialShown(String position) {
                Log.e(TAG,"插页式广告展示");
                callSendMessage("XPlugin", "video_Show", "suc");


            }

            @Override
            public void onInterstitialClosed(String position) {
                Log.e(TAG,"插页式广告关闭");
                callSendMessage("XPlugin", "video_Close", "suc");

            }

            @Override
            public void onInterstitialClicked(String position) {
                Log.e(TAG,"插页式广告被点击");

            }
        });
    }
    //unity方法
    public void callSendMessage(String objName, String funtionName, String value){
        // Calls the method named funtionName on the Unity GameObject objName, passing value as its
        // single string argument.
        UnityPlayer.UnitySendMessage(objName, funtionName, value);
    }

    private void buildVideoAds() {
        GemVideo.getAPI().setVideoAdsListener("pause", new IGemVideoAdsListener() {
            @Override
            public void onVideoPrepared(String position) {
                Log.e("mikoto", position + " video prepared ");
                Log.e(TAG,"视频广告加载完成");
                // Unity learns through suc or fail whether the pause-position video loaded.
                callSendMessage("XPlugin", "video_State", "suc");
            }

            @Override
            public void onVideoPreparedFailed(String position, GemErrorCode gemErrorCode) {
                Log.e("mikoto", position + " video prepared failed " + gemErrorCode);
                Log.e(TAG,"视频失败");
                callSendMessage("XPlugin", "video_State", "fail");
            }

            @Override
            public void onVideoShown(String position) {
                Log.e(TAG,"视频展示");
                Log.e("mikoto", position + " video shown");
                callSendMessage("XPlugin", "video_Show", "suc");
            }

            @Override
            public void onVideoClosed(String position) {
                Log.e(TAG,"视频关闭");
                Log.e("mikoto", position + " video closed ");
                // Unity is told only that the video closed; the reward callback below only logs,
                // so no separate reward message reaches Unity.
                callSendMessage("XPlugin", "video_Close", "suc");
            }

            @Override
            public void onVideoClicked(String position) {
                Log.e(TAG,"视频点击");
                Log.e("mikoto", position + " video clicked ");
            }

            @Override
            public void onVideoIncentive(String position) {
                Log.e(TAG,"视频奖励");
                Log.e("mikoto", position + " video get incentive");
            }
        });
    }




}
