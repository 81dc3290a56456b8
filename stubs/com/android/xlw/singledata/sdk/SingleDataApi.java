package com.android.xlw.singledata.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the SingleData analytics SDK: sends nothing; each call is one log line under tag
 * "SingleDataApi", the method name then its values, an activity given by its class name.
 */
public class SingleDataApi {
    private static final SingleDataApi INSTANCE = new SingleDataApi();

    public static SingleDataApi getInstance() {
        return INSTANCE;
    }

    private static void log(String call, Object... values) {
        Log.i("SingleDataApi", call + " " + TextUtils.join(",", values));
    }

    public void isDebug(boolean debug) { log("isDebug", debug); }

    public void init(Activity activity) { log("init", activity.getClass().getSimpleName()); }

    public void onLoginStart(Activity activity) { log("onLoginStart", activity.getClass().getSimpleName()); }

    public void onEixtGame(Activity activity) { log("onEixtGame", activity.getClass().getSimpleName()); }

    public void onResume(Activity activity) { log("onResume", activity.getClass().getSimpleName()); }

    public void onPause(Activity activity) { log("onPause", activity.getClass().getSimpleName()); }

    public void onCustom(String key, String value) { log("onCustom", key, value); }

    public void onReward(String reason, String amount, String type, String remaining) {
        log("onReward", reason, amount, type, remaining);
    }

    public void onBeginMission(String mission) { log("onBeginMission", mission); }

    public void onComplateMission(String mission) { log("onComplateMission", mission); }

    public void onFailedMission(String reason, String mission) { log("onFailedMission", reason, mission); }
}
