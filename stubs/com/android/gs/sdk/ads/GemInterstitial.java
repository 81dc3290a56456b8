package com.android.gs.sdk.ads;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Gem interstitial ad: a blank ad per position, prepared when its listener is set. */
public class GemInterstitial {
    private static final GemInterstitial API = new GemInterstitial();
    private final Map<String, IGemInterstitialAdsListener> listeners = new HashMap<>();

    public static GemInterstitial getAPI() {
        return API;
    }

    public boolean isSupport(String position) {
        return true;
    }

    public void setInterstitialAdsListener(String position, IGemInterstitialAdsListener listener) {
        listeners.put(position, listener);
        if (GemAds.fail) {
            listener.onInterstitialPreparedFailed(position, GemErrorCode.NO_FILL);
        } else {
            listener.onInterstitialPrepared(position);
        }
    }

    public void showInterstitial(Activity activity, String position) {
        IGemInterstitialAdsListener listener = listeners.get(position);
        if (listener != null) {
            listener.onInterstitialShown(position);
            listener.onInterstitialClosed(position);
        }
    }
}
