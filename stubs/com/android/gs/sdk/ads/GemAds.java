package com.android.gs.sdk.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Gem ad SDK's entry point: no ad server is reached, every request is filled
 * with a blank ad. fail, which only a test sets, makes this SDK and the GS one report failure.
 */
public class GemAds {
    public static boolean fail = false;

    public static void runOnDebug() {
        Log.i("GemAds", "runOnDebug");
    }

    public static void initAPI(Activity activity, String gameId, String channelId, IGemInitListener listener) {
        Log.i("GemAds", "initAPI " + gameId + "," + channelId);
        listener.onInitDone(fail ? GemErrorCode.INIT_FAILED : GemErrorCode.INIT_CONFIG_DONE);
    }

    public static void onActivityResume(Activity activity) {
        Log.i("GemAds", "onActivityResume " + activity.getClass().getSimpleName());
    }

    public static void onActivityPause(Activity activity) {
        Log.i("GemAds", "onActivityPause " + activity.getClass().getSimpleName());
    }
}
