package com.android.gs.sdk.ads;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Gem video ad: a blank ad per position, prepared when its listener is set. */
public class GemVideo {
    private static final GemVideo API = new GemVideo();
    private final Map<String, IGemVideoAdsListener> listeners = new HashMap<>();

    public static GemVideo getAPI() {
        return API;
    }

    public void setVideoAdsListener(String position, IGemVideoAdsListener listener) {
        listeners.put(position, listener);
        if (GemAds.fail) {
            listener.onVideoPreparedFailed(position, GemErrorCode.NO_FILL);
        } else {
            listener.onVideoPrepared(position);
        }
    }

    public void showVideo(Activity activity, String position) {
        IGemVideoAdsListener listener = listeners.get(position);
        if (listener != null) {
            listener.onVideoShown(position);
            listener.onVideoClosed(position);
        }
    }
}
