package com.android.gs.sdk.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

/** Stand-in for the Gem splash ad: a blank grey ad in the container, shown then closed once the listener is set. */
public class GemSplash {
    private static final GemSplash API = new GemSplash();
    private ViewGroup container;

    public static GemSplash getAPI() {
        return API;
    }

    public boolean isSupport() {
        return true;
    }

    public void setSplashContainer(ViewGroup container) {
        this.container = container;
    }

    public void setSplashAdsListener(IGemSplashAdsListener listener) {
        if (GemAds.fail) {
            listener.onSplashPreparedFailed(GemErrorCode.NO_FILL);
            return;
        }
        container.setBackgroundColor(Color.GRAY);
        listener.onSplashShown();
        listener.onSplashClosed();
    }

    public void onSplashDestroy(Activity activity) {
        container = null;
    }
}
