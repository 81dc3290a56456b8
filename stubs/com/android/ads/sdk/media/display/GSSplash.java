package com.android.ads.sdk.media.display;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.android.gs.sdk.ads.GemAds;

/** Stand-in for the GS splash ad: fills the container with a blank grey ad, reported shown then closed. */
public class GSSplash {
    public GSSplash(Activity activity, ViewGroup container, String gameId, String channelId, GSEventListener listener) {
        if (GemAds.fail) {
            listener.onAdsPrepareFailed(GSErrorCode.NO_FILL);
            return;
        }
        container.setBackgroundColor(Color.GRAY);
        listener.onAdsPrepared();
        listener.onAdsExposure();
        listener.onAdsClosed();
    }
}
