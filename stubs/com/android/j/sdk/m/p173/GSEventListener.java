package com.android.j.sdk.m.p173;

/** Stand-in for the GS ad SDK's ad callbacks. */
public interface GSEventListener {
    void onAdsPrepared();

    void onAdsPrepareFailed(GSErrorCode errorCode);

    void onAdsExposure();

    void onAdsClicked();

    void onAdsClosed();
}
