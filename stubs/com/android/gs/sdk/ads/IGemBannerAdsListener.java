package com.android.gs.sdk.ads;

/** Stand-in for the Gem ad SDK's banner callbacks. */
public interface IGemBannerAdsListener {
    void onBannerPrepared();

    void onBannerPreparedFailed(GemErrorCode gemErrorCode);

    void onBannerShown();

    void onBannerClicked();
}
