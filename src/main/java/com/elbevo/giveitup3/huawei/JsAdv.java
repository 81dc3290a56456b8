/*
 * Connects an ad SDK's interstitial, banner and splash ads to a Unity game, with MainActivity.inst
 * supplying the context and the GameID and ChannelID used by each ad. The interstitial is built
 * once by jsAdvInit, then reloads itself after each close, and reports its state to the Unity
 * object "XPlugin" through callSendMessage. showBanner and closeBanner share the banner,
 * windowManager and isdel fields, so the banner can be attached as an overlay window and later
 * detached. useSplash is self-contained: it creates its own overlay window and removes it when the
 * splash ad fails or closes.
 */
package com.elbevo.giveitup3.huawei;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.ads.sdk.media.display.GSAdSize;
import com.android.ads.sdk.media.display.GSBanner;
import com.android.ads.sdk.media.display.GSErrorCode;
import com.android.ads.sdk.media.display.GSEventListener;
import com.android.ads.sdk.media.display.GSInterstitial;
import com.android.ads.sdk.media.display.GSSplash;
import com.unity3d.player.UnityPlayer;

public class JsAdv {
    private static final String TAG =  "晶石广告日志提醒";
    GSInterstitial interstitial;
    /**
     * Must run before ShowInterstit, because until then interstitial is null and ShowInterstit
     * does nothing.
     */
    public void jsAdvInit(){
        InterstitEventList(MainActivity.inst.GameID,MainActivity.inst.ChannelID);
    }
    //插屏广告
    void InterstitEventList(String ID,String ChnneID){
        // Each call creates a new interstitial and listener and replaces the previous one in the
        // field.
        interstitial = new GSInterstitial(MainActivity.inst);
        interstitial.setUnitID(ID, ChnneID);
        Log.e(TAG, "Interstit ok77"+interstitial.hasValidAd());
        interstitial.setEventListener(new GSEventListener() {
            @Override
            public void onAdsPrepared() {
                //广告数据缓存完成，可以展示
                Log.e(TAG, "插屏广告准备完成"+interstitial.hasValidAd());
                // Unity receives the event name as the method to call on "XPlugin", with "suc" or
                // "fail" as its single string argument.
                callSendMessage("XPlugin","video_State","suc");
            }

            @Override
            public void onAdsPrepareFailed(GSErrorCode gsErrorCode) {
                //广告数据加载失败
                Log.e(TAG, "插屏广广告加载失败"+interstitial.hasValidAd());
                callSendMessage("XPlugin","video_State","fail");
            }

            @Override
            public void onAdsExposure() {
                //广告展示
                Log.e(TAG, "插屏广告展示"+interstitial.hasValidAd());
                callSendMessage("XPlugin","video_Show","suc");
            }

            @Override
            public void onAdsClicked() {
                //广告点击
                Log.e(TAG, "插屏广告点击"+interstitial.hasValidAd());

            }

            @Override
            public void onAdsClosed() {
                //广告关闭
                Log.e(TAG, "插屏关闭");
                // Reloading on close caches the next ad, so a later ShowInterstit can pass its
                // hasValidAd check; without it, only the first ad would ever show.
                interstitial.loadAd();
                callSendMessage("XPlugin","video_Close","suc");
            }
        });
        // This is the first load; onAdsPrepared or onAdsPrepareFailed reports its result.
        interstitial.loadAd();
    }
    WindowManager windowManager ;
    GSBanner banner ;
    /**
     * Is true only while the banner is attached to windowManager, so that closeBanner removes the
     * view just once.
     */
    boolean isdel = false;
    void showBanner(){
        //Shows a banner ad.
        closeBanner();
        banner = new GSBanner(MainActivity.inst, GSAdSize.BANNER);
//add the Banner to the window
        windowManager = (WindowManager) MainActivity.inst.getSystemService(Context.WINDOW_SERVICE);
        final WindowManager.LayoutParams window = new WindowManager.LayoutParams();
        // These two flags let key input and touches outside the banner reach the game window
        // underneath.
        window.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        window.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        window.alpha = 1.0f;
        window.format = PixelFormat.RGBA_8888;
        // Together with WRAP_CONTENT size, this pins a banner-sized window to the bottom centre of
        // the screen.
        window.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        windowManager.addView(banner, window);
        banner.setUnitID(MainActivity.inst.GameID, MainActivity.inst.ChannelID);
        banner.setRefresh(30);
        banner.setEventListener(new GSEventListener() {
            @Override
            public void onAdsPrepared() {
                //广告数据缓存完成，可以展示
                Log.e(TAG, "广告准备完成");
            }

            @Override
            public void onAdsPrepareFailed(GSErrorCode errorCode) {
                //广告数据加载失败
                Log.e(TAG, "广告加载失败");

            }

            @Override
            public void onAdsExposure() {
                //广告展示
                Log.e(TAG, "广告展示");
            }

            @Override
            public void onAdsClicked() {
                //广告点击
                Log.e(TAG, "广告点击");
            }

            @Override
            public void onAdsClosed() {
                //广告关闭
                Log.e(TAG, "广告关闭");
            }
        });
        banner.loadAd();
        Log.e(TAG, "Banner ok");
        // Set only after addView has succeeded, so closeBanner knows there is a view to remove.
        isdel = true;
    }
    /**
     * Does nothing when no banner exists. A second call still hides the banner but skips
     * removeView, because isdel is already false.
     */
    public void closeBanner(){
        if (banner == null) {
            return;
        }
        banner.hideBanner();
        if (windowManager != null && isdel) {
            Log.e(TAG, "删除了BannerViwe");
            windowManager.removeView(banner);
            isdel = false;
        }
    }
    public void callSendMessage(String objName,String funtionName,String data) {
        UnityPlayer.UnitySendMessage(objName,funtionName,data);
    }
    public void ShowInterstit(){
        // Shows nothing when jsAdvInit has not run or no ad is cached yet; the call is simply
        // dropped, not queued.
        if(interstitial != null && interstitial.hasValidAd()){
            interstitial.showAd(MainActivity.inst);
        }
    }
    /**
     * Creates a transparent full-screen overlay window and gives it to GSSplash to draw the splash
     * ad into.
     */
    public void useSplash(){
        //Splash ad
        final FrameLayout layout = new FrameLayout(MainActivity.inst);
        layout.setBackgroundColor(Color.TRANSPARENT);
        // This local variable shadows the field; the listener captures it, so the banner's
        // windowManager field is left unchanged.
        WindowManager windowManager = (WindowManager) MainActivity.inst.getSystemService(Context.WINDOW_SERVICE);
        final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        windowParams.alpha = 1.0f;
        windowParams.format = PixelFormat.RGBA_8888;
        windowParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        windowManager.addView(layout, windowParams);
        //Displays the splash ad.
        new GSSplash(MainActivity.inst, layout, MainActivity.inst.GameID, MainActivity.inst.ChannelID, new GSEventListener() {
            @Override
            public void onAdsPrepared() {
                //广告缓存完成
                Log.e(TAG, "useSplash 1");
            }

            @Override
            public void onAdsPrepareFailed(GSErrorCode errorCode) {
                //广告缓存失败
                windowManager.removeView(layout);
                Log.e(TAG, "useSplash 5");
            }

            @Override
            public void onAdsExposure() {
                //开屏广告展示结果回调
                Log.e(TAG, "useSplash 2");
            }

            @Override
            public void onAdsClicked() {
                //开屏广告点击结果回调
                Log.e(TAG, "useSplash 3");
            }

            @Override
            public void onAdsClosed() {
                //开屏广告关闭结果回调
                windowManager.removeView(layout);
                Log.e(TAG, "useSplash 4");
            }

        });
    }
}
