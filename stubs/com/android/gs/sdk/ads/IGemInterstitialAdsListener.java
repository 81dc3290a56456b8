package com.android.gs.sdk.ads;

/** Stand-in for the Gem ad SDK's interstitial callbacks. */
public interface IGemInterstitialAdsListener {
    void onInterstitialPrepared(String position);

    void onInterstitialPreparedFailed(String position, GemErrorCode gemErrorCode);

    void onInterstitialShown(String position);

    void onInterstitialClosed(String position);

    void onInterstitialClicked(String position);
}
