package com.android.ads.sdk.media.display;

/** Stand-in for the GS ad SDK's ad callbacks. */
public interface GSEventListener {
    void onAdsPrepared();

    void onAdsPrepareFailed(GSErrorCode errorCode);

    void onAdsExposure();

    void onAdsClicked();

    void onAdsClosed();
}
