package com.android.ads.sdk.media.display;

import android.content.Context;
import android.util.Log;

import com.android.gs.sdk.ads.GemAds;

/**
 * Stand-in for the GS interstitial ad: no ad server is reached; loadAd prepares a blank ad (or
 * fails while GemAds.fail is set), and showAd reports it shown, then closed.
 */
public class GSInterstitial {
    private GSEventListener listener;
    private boolean validAd;

    public GSInterstitial(Context context) {
    }

    public void setUnitID(String gameId, String channelId) {
        Log.i("GSInterstitial", "setUnitID " + gameId + "," + channelId);
    }

    public void setEventListener(GSEventListener listener) {
        this.listener = listener;
    }

    public boolean hasValidAd() {
        return validAd;
    }

    public void loadAd() {
        validAd = !GemAds.fail;
        if (validAd) {
            listener.onAdsPrepared();
        } else {
            listener.onAdsPrepareFailed(GSErrorCode.NO_FILL);
        }
    }

    public void showAd(Context context) {
        validAd = false;
        listener.onAdsExposure();
        listener.onAdsClosed();
    }

    public void onDestory() {
        listener = null;
    }
}
