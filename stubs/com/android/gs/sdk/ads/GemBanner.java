package com.android.gs.sdk.ads;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** Stand-in for the Gem banner ad: a blank grey banner in the container, reported prepared and shown. */
public class GemBanner {
    private static final GemBanner API = new GemBanner();
    private ViewGroup container;

    public static GemBanner getAPI() {
        return API;
    }

    public boolean isSupport() {
        return true;
    }

    public void setBannerContainer(ViewGroup container, WindowManager.LayoutParams params) {
        this.container = container;
    }

    public void setBannerAdsListener(IGemBannerAdsListener listener) {
        if (GemAds.fail) {
            listener.onBannerPreparedFailed(GemErrorCode.NO_FILL);
            return;
        }
        listener.onBannerPrepared();
        container.setBackgroundColor(Color.GRAY);
        container.setVisibility(View.VISIBLE);
        listener.onBannerShown();
    }

    public void hiddenBannerView() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
