package com.android.ads.sdk.media.display;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.android.gs.sdk.ads.GemAds;

/**
 * Stand-in for the GS banner view: no ad server is reached; loadAd fills it with a blank grey
 * banner of its size and reports it prepared and shown (or fails while GemAds.fail is set).
 */
public class GSBanner extends View {
    private GSEventListener listener;

    public GSBanner(Context context, GSAdSize size) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
    }

    public void setUnitID(String gameId, String channelId) {
    }

    public void setRefresh(int seconds) {
    }

    public void setEventListener(GSEventListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (GemAds.fail) {
            listener.onAdsPrepareFailed(GSErrorCode.NO_FILL);
            return;
        }
        setBackgroundColor(Color.GRAY);
        listener.onAdsPrepared();
        listener.onAdsExposure();
    }

    public void hideBanner() {
        setVisibility(GONE);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }
}
